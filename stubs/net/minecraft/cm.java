// Stand-in for the game's entity cm (obfuscated name) of part 015_renronor: an entity (by) whose a(partialTicks) is how
// bright it burns (0 when not).
package net.minecraft;

public class cm extends by {
    public float brightness;

    public float a(float partialTicks) { return brightness; }
}
