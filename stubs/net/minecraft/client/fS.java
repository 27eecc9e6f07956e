// Stand-in for the game's class fS (obfuscated name): allocates direct buffers for GL.
package net.minecraft.client;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class fS {
    /** In 015_renronor the translation of a key: no language files here, so the key itself. */
    public static String a(String key) {
        return key;
    }

    public static IntBuffer a_5(int capacity) {
        return ByteBuffer.allocateDirect(capacity * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
    }

    public static ByteBuffer a_4(int capacity) {
        return ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
    }
}
