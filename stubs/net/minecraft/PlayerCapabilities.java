// Stand-in for the game's player abilities (part 002_app): flying and the flying speed.
package net.minecraft;

public class PlayerCapabilities {
    public boolean isFlying;
    public float flySpeed = 0.05F;

    public void setFlySpeed(float speed) {
        this.flySpeed = speed;
    }
}
