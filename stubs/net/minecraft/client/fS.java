// Stand-in for the game's class fS (obfuscated name): allocates direct buffers for GL.
package net.minecraft.client;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class fS {
    public static IntBuffer a_5(int capacity) {
        return ByteBuffer.allocateDirect(capacity * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
    }
}
