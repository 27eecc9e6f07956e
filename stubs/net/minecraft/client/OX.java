// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class OX {
    public int id;
    public int stackSize;
    public int M() { return id; }
    public void s(int size) { stackSize = size; }
}
