// Stand-in for Mine Mine no Mi AbilityOverlay: how an ability tints or covers its user's body (texture, colour, part, render type)
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class AbilityOverlay {
    public enum OverlayPart { BODY, ARMS, HEAD, LEGS }

    public enum RenderType { NORMAL, ENERGY }

    @Nullable
    private final ResourceLocation texture;
    private final Color color;
    private final OverlayPart part;
    private final RenderType renderType;

    private AbilityOverlay(Builder b) {
        this.texture = b.texture;
        this.color = b.color;
        this.part = b.part;
        this.renderType = b.renderType;
    }

    @Nullable
    public ResourceLocation getTexture() {
        return texture;
    }

    public Color getColor() {
        return color;
    }

    public static class Builder {
        private ResourceLocation texture;
        private Color color = Color.WHITE;
        private OverlayPart part = OverlayPart.BODY;
        private RenderType renderType = RenderType.NORMAL;

        public Builder setTexture(ResourceLocation texture) {
            this.texture = texture;
            return this;
        }

        public Builder setColor(Color color) {
            this.color = color;
            return this;
        }

        /** "#RRGGBB" or "#RRGGBBAA". */
        public Builder setColor(String hex) {
            String h = hex.startsWith("#") ? hex.substring(1) : hex;
            int rgb = Integer.parseInt(h.substring(0, 6), 16);
            int alpha = h.length() >= 8 ? Integer.parseInt(h.substring(6, 8), 16) : 255;
            this.color = new Color((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF, alpha);
            return this;
        }

        public Builder setOverlayPart(OverlayPart part) {
            this.part = part;
            return this;
        }

        public Builder setRenderType(RenderType renderType) {
            this.renderType = renderType;
            return this;
        }

        public AbilityOverlay build() {
            return new AbilityOverlay(this);
        }
    }
}
