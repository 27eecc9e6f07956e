// Stand-in for the game's buffer helper ae (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft.client;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class ae {
    public static ByteBuffer b(int size) {
        return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }

    public static IntBuffer c(int size) {
        return b(size << 2).asIntBuffer();
    }

    public static FloatBuffer e(int size) {
        return b(size << 2).asFloatBuffer();
    }
}
