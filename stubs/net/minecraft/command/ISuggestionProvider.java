// Stand-in for Minecraft ISuggestionProvider: builds command suggestions from ids
package net.minecraft.command;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import net.minecraft.util.ResourceLocation;

/**
 * Bare paths match every namespace here, but only minecraft ids in Minecraft.
 */
public interface ISuggestionProvider {
    static CompletableFuture<Suggestions> func_197014_a(Iterable<ResourceLocation> ids, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        for (ResourceLocation id : ids) {
            if (id.toString().startsWith(typed) || id.func_110623_a().startsWith(typed)) builder.suggest(id.toString());
        }
        return builder.buildFuture();
    }
}
