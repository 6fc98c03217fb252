// Stand-in for Mine Mine no Mi SlotDecorationComponent: the colours and extra render callbacks of an ability's hotbar slot
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class SlotDecorationComponent extends AbilityComponent {
    @FunctionalInterface
    public interface IRenderEvent {
        void render(LivingEntity entity, Minecraft mc, MatrixStack matrixStack, float x, float y, float partialTicks);
    }

    private final PriorityEventPool<IRenderEvent> postRenderEvents = new PriorityEventPool<>();
    private final float red = 1, green = 1, blue = 1, alpha = 1;

    public SlotDecorationComponent(IAbility ability) {
        super(ModAbilityKeys.SLOT_DECORATION, ability);
    }

    public void addPostRenderEvent(int priority, IRenderEvent event) {
        postRenderEvents.addEvent(priority, event);
    }

    /** Runs the slot's render callbacks after the (absent) slot drawing. */
    public void render(LivingEntity entity, Minecraft mc, MatrixStack matrixStack, float x, float y, float partialTicks) {
        postRenderEvents.dispatch(e -> e.render(entity, mc, matrixStack, x, y, partialTicks));
    }

    public float getIconRed() {
        return red;
    }

    public float getIconGreen() {
        return green;
    }

    public float getIconBlue() {
        return blue;
    }

    public float getIconAlpha() {
        return alpha;
    }
}
