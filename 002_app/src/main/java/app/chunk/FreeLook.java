/*
 * Turns the camera apart from the player while free-looking is on. Config or motion events set the
 * freeLooking flag, and each update reacts to it. On the first active tick the update saves the
 * perspective and rotation. Later ticks apply mouse-driven yaw and pitch. On release the update
 * restores the saved view. Pitch is stored negated, so it is negated again whenever it is written
 * to the entity.
 */
package app.chunk;

import net.minecraft.Entity;
import net.minecraft.MathHelper;

import org.lwjgl.input.Mouse;

@ModuleInfo(name = "FreeLook", description = "Allows you to look around freely", category = Category.RENDER)
public class FreeLook extends Module {
    public float prevPitch;
    public int savedPerspective;
    public boolean active;
    public float savedPitch;
    public float prevYaw;
    public float pitch;
    public float savedYaw;
    public float yaw;
    public boolean initialized;
    boolean freeLooking;

    @Override
    public void onEnable(Object[] objects) {
        // Enabling goes through only while the current screen is a Bypass; otherwise the call is
        // dropped.
        if (client.currentScreen instanceof Bypass)
            super.onEnable(new Object[0]);
    }

    public boolean isFreeLooking(Object[] objects) {
        return freeLooking;
    }

    @Priority
    public void onConfig(Config config) {
        // A config whose index equals this module's key sets the flag from isEnabled2.
        if (config.getIndex(new Object[0]) == getKey(new Object[0]))
            freeLooking = config.isEnabled2(new Object[0]);
    }

    @Priority
    public void onMotion(MotionEvent motionEvent) {
        // Motion events match against the negated key and follow its pressed state.
        if (motionEvent.getKeyCode(new Object[0]) == -getKey(new Object[0]))
            freeLooking = motionEvent.isPressed(new Object[0]);
    }

    @Priority
    public void onUpdate(Event event) {
        if (client.郭明杰_A == null || client.currentScreen != null)
            return;

        boolean freeLookingNow = isFreeLooking(new Object[0]);

        // active is only set further down, so the first tick saves state without rotating, and
        // rotation starts on the next update.
        if (freeLookingNow && active) {
            applyRotation(new Object[]{event.getType(new Object[0]) == EventType.PRE});
        }

        // On release, the saved yaw, pitch and perspective are restored once, then active is
        // cleared.
        if (!freeLookingNow && active) {
            restoreState(new Object[0]);
            active = false;
        }

        if (freeLookingNow) {
            // saveState runs only on the first tick of a session, because initialized stays true
            // until the release path resets it.
            if (!initialized) {
                saveState(new Object[0]);
            }
            initialized = true;
            active = true;
            return;
        }

        initialized = false;
    }

    public void applyRotation(Object[] objects) {
        boolean pre = (Boolean) objects[0];
        Entity player = client.getRenderViewEntity();
        if (player == null) {
            return;
        }

        updateMouseLook(new Object[0]);
        // PRE writes the free-look angles into both current and previous rotation.
        if (pre) {
            player.rotationYaw = player.prevRotationYaw = yaw;
            player.rotationPitch = player.prevRotationPitch = -pitch;

            return;
        }

        // Otherwise yaw is shifted by prevYaw minus yaw: with 郭明杰_A yaw 100, yaw 30 and prevYaw
        // 10, the result is 80.
        player.rotationYaw = client.郭明杰_A.rotationYaw - yaw + prevYaw;
        player.prevRotationYaw = client.郭明杰_A.prevRotationYaw - yaw + prevYaw;
        player.rotationPitch = -prevPitch;
        player.prevRotationPitch = -prevPitch;
    }

    private void updateMouseLook(Object[] objects) {
        if (!client.inGameHasFocus) {
            return;
        }
        // At a 0.5 setting, sens is 0.5 and gcdSens is 0.5³×8 = 1, so a 10-pixel move adds 1.5
        // degrees.
        float sens = client.gameSettings.mouseSensitivity * 0.6F + 0.2F;
        float gcdSens = sens * sens * sens * 8.0F;
        float deltaX = Mouse.getDX() * gcdSens * 0.15F;
        float deltaY = Mouse.getDY() * gcdSens * 0.15F;
        if (!isFreeLooking(new Object[0])) {
            return;
        }

     
            yaw += deltaX;
            pitch += deltaY;
    
        
        pitch = MathHelper.郭明杰_g(pitch, -90.0F, 90.0F);
    }

    public void restoreState(Object[] objects) {
        this.yaw = this.savedYaw;
        this.pitch = this.savedPitch;
        this.prevYaw = this.savedYaw;
        this.prevPitch = this.savedPitch;
        this.client.gameSettings.thirdPersonView = this.savedPerspective;
    }

    public void saveState(Object[] objects) {
        this.savedPerspective =
                this.client.gameSettings.thirdPersonView;
        // Perspective 1 is forced while free-looking; the previous value comes back in
        // restoreState.
        this.client.gameSettings.thirdPersonView = 1;

        float yaw = this.client.郭明杰_A.rotationYaw;
        this.savedYaw = yaw;
        this.yaw = yaw;
        this.prevYaw = yaw;

        float pitch = -this.client.郭明杰_A.rotationPitch;
        this.savedPitch = pitch;
        this.pitch = pitch;
        this.prevPitch = pitch;
    }
}
