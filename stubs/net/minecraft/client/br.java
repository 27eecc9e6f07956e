// Stand-in for the game's class br (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class br extends aU {
    public br(aU parent, String title, String text, int id) {}
}
