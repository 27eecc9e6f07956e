package app.chunk;

import net.minecraft.ItemBlock;

import org.lwjgl.input.Mouse;

@ModuleInfo(
        name = "FastPlace",
        description = "Place blocks faster",
        category = Category.MISC
)
public class FastPlace extends Module
{
    Stopwatch timer;

    public FastPlace() {
        this.timer = new Stopwatch();
    }

    @Priority
    public void onMouseUpdate(final TickEvent event) {
        // LWJGL reports mouse buttons as key codes offset by -100
        if (Mouse.isButtonDown(mc.gameSettings.keyBindUseItem.getKeyCode() + 100) && this.timer.isElapsedSeconds(new Object[]{(double) (1000.0f / 15.0f)})) {
            if (!isHoldingBlock(new Object[0])) {
                return;
            }
            if (mc.currentScreen != null) {
                return;
            }
            net.minecraft.client.KeyBinding.setKeyBindState(mc.gameSettings.keyBindUseItem.getKeyCode(), true);
            net.minecraft.client.KeyBinding.onTick(mc.gameSettings.keyBindUseItem.getKeyCode());
            net.minecraft.client.KeyBinding.setKeyBindState(mc.gameSettings.keyBindUseItem.getKeyCode(), false);
            this.timer.reset(new Object[0]);
        }
    }

    public boolean isHoldingBlock(final Object[] args) {
        if (mc.thePlayer != null && mc.thePlayer.getHeldItem() != null) {
            return mc.thePlayer.getHeldItem().getItem() instanceof ItemBlock;
        }
        return false;
    }
}
