// Stand-in for the game's vertex element type (obfuscated name w), with its size in bytes.
package net.minecraft.client;

public enum w {
    FLOAT(4), UBYTE(1), BYTE(1), USHORT(2), SHORT(2), UINT(4), INT(4);

    public final int size;

    w(int size) {
        this.size = size;
    }
}
