// Stand-in for the game's quad eJ (obfuscated name) of part 015_renronor: a face of a baked model, its sprite and side.
package net.minecraft.client;

public class eJ {
    public ed sprite;
    public net.minecraft.x side;
}
