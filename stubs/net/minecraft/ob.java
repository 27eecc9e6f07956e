// Stand-in for the game's class ob (obfuscated name): 001's name for the NBT compound NBTTagCompound, with the members the mod calls.
package net.minecraft;

public class ob extends NBTTagCompound {
    public short e(String a0) { return 0; }
}
