// MutablePos: the mod's own class, with the members its callers use.
package net;

public class MutablePos extends net.minecraft.uh {
    public void setPos(int a0, int a1, int a2) {}
    public MutablePos() {}
    public MutablePos(int a0, int a1, int a2) {}
}
