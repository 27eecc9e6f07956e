// Stand-in for the game's hit result kind of a block state (part 002_app): whether a ray stops in it.
package net.minecraft;

public class HitResult {
    private final HitType type;

    public HitResult(HitType type) {
        this.type = type;
    }

    public HitType getType() {
        return type;
    }
}
