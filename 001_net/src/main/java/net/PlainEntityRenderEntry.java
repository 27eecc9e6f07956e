/*
 * Registers a render entry for entity class jZ and supplies the context and binding objects its
 * base class asks for. The static block fills REGISTRY_NAME at class load so the constructor can
 * pass it up. createContext returns a new c8 built with 0.0F, and createBinding wraps a new he
 * around the dispatcher and stores the context and partial tick.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.c8;
import net.minecraft.client.hP;
import net.minecraft.client.he;
import net.minecraft.jZ;

public class PlainEntityRenderEntry extends TexturedEntityRenderer {
    private static final String REGISTRY_NAME;

    // Decodes the obfuscated registry name.
    static {
        char[] chars = "".toCharArray();
        int key = 57;
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 96;
                    break;
                case 1:
                    mask = 8;
                    break;
                case 2:
                    mask = 46;
                    break;
                case 3:
                    mask = 66;
                    break;
                case 4:
                    mask = 78;
                    break;
                case 5:
                    mask = 114;
                    break;
                default:
                    mask = 116;
                    break;
            }
            // The mask follows index % 7, so index 8 uses case 1 and XORs with 57 ^ 8 = 49;
            // repeating the XOR restores the input.
            chars[index] = (char) (chars[index] ^ (key ^ mask));
        }
        REGISTRY_NAME = new String(chars).intern();
    }

    public PlainEntityRenderEntry() {
        super(jZ.class, REGISTRY_NAME, 0.5F);
    }

    @Override
    public c2 createContext() {
        return new c8(0.0F);
    }

    @Override
    public Binding createBinding(c2 context, float partialTicks) {
        hP renderDispatcher = K.N().as();
        // Unlike the gK-based entries, this binding gets no gK.a call and no cast, so any c2 is
        // accepted as the context.
        he binding = new he(renderDispatcher);
        binding.j = context;
        binding.c = partialTicks;
        return binding;
    }
}
