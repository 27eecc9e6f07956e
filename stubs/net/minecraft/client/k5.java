// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class k5 {
    public Object n_4() { return null; }
    public Object j_3() { return null; }
    public boolean X_3() { return false; }
}
