// Stand-in for the game's interaction manager: what the crosshair is on.
package net.minecraft.client;

public class Interactions {
    public final HitResult hitResult = new HitResult();

    public static class HitResult {
        public boolean targeting;

        public boolean isTargeting() {
            return targeting;
        }
    }
}
