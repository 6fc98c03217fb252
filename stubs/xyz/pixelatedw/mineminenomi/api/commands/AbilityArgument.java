// Stand-in for Mine Mine no Mi AbilityArgument: the ability command's argument: parses a registered ability id and suggests the registered ids
package xyz.pixelatedw.mineminenomi.api.commands;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import net.minecraft.command.ISuggestionProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class AbilityArgument {
    public static AbilityArgument ability() {
        return new AbilityArgument();
    }

    /** The registered ability under "namespace:path" (or "path" in mineminenomi), or null. */
    @Nullable
    public AbilityCore<?> parse(String id) {
        IForgeRegistry<AbilityCore<?>> registry = ModRegistries.ABILITIES;
        ResourceLocation key = id.contains(":") ? new ResourceLocation(id) : new ResourceLocation("mineminenomi", id);
        return registry.containsKey(key) ? registry.getValue(key) : null;
    }

    public CompletableFuture<Suggestions> suggestAbility(SuggestionsBuilder builder) {
        return ISuggestionProvider.func_197014_a(ModRegistries.ABILITIES.getKeys(), builder);
    }
}
