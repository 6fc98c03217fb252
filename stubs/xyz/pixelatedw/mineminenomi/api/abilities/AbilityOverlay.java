// Stand-in for Mine Mine no Mi AbilityOverlay: how an ability tints or covers its user's body; only rendering reads it, so the builder keeps nothing
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;

public class AbilityOverlay {
    public enum OverlayPart { BODY }

    public enum RenderType { ENERGY }

    public static class Builder {
        public Builder setTexture(ResourceLocation texture) {
            return this;
        }

        public Builder setColor(Color color) {
            return this;
        }

        public Builder setColor(String hex) {
            return this;
        }

        public Builder setOverlayPart(OverlayPart part) {
            return this;
        }

        public Builder setRenderType(RenderType renderType) {
            return this;
        }

        public AbilityOverlay build() {
            return new AbilityOverlay();
        }
    }
}
