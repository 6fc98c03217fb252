/*
 * Replaces the suggestions for the ability command argument. It copies every AbilityCore registry
 * key, drops the keys whose registry name matches an entry in FunStuffHelper.hiddenCores, and
 * suggests the rest. Setting the return value at HEAD on a cancellable injection means the
 * original suggestion code never runs.
 */
package net.lormefen.warcars_fruits.mixin;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.command.ISuggestionProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.lormefen.warcars_fruits.helpers.FunStuffHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.commands.AbilityArgument;

@Mixin(AbilityArgument.class)
public abstract class AbilityArgumentMixin {

    @Inject(method = "suggestAbility", remap = false, at = @At("HEAD"), cancellable = true)
    private void suggestAbility(SuggestionsBuilder builder, CallbackInfoReturnable<CompletableFuture<Suggestions>> cir) {
        // The keys are copied into a new set, so removeIf edits only this copy and not the set the
        // registry returned.
        Set<ResourceLocation> reg = new HashSet<>(GameRegistry.findRegistry(AbilityCore.class).getKeys());
        // The hidden-core stream is rebuilt for each key, so the cost is the number of keys times
        // the number of hidden cores.
        reg.removeIf(res -> Arrays.stream(FunStuffHelper.hiddenCores).map(ForgeRegistryEntry::getRegistryName).anyMatch(res::equals));
        cir.setReturnValue(ISuggestionProvider.func_197014_a(reg, builder));
    }
}
