// Stand-in for the obfuscated player movement packet (part 002_app): the player is on the ground or not.
package net.minecraft;

public class u90edu660eu6770__4 {
    public final boolean onGround;

    public u90edu660eu6770__4(boolean onGround) {
        this.onGround = onGround;
    }
}
