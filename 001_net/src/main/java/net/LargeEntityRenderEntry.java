/*
 * Registers a render entry for entity class j4 and supplies the context and binding objects its
 * base class asks for. REGISTRY_NAME is set by the static block at class load, before the
 * constructor passes it up. createContext returns a fresh da, and createBinding wraps a new g8
 * around the dispatcher, links it to the context and stores the partial tick.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.c5;
import net.minecraft.client.da;
import net.minecraft.client.g8;
import net.minecraft.client.gK;
import net.minecraft.client.hP;
import net.minecraft.j4;

public class LargeEntityRenderEntry extends TexturedEntityRenderer {
    private static final String REGISTRY_NAME;

    // Decodes the obfuscated registry name.
    static {
        char[] chars = "".toCharArray();
        int key = 82;
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 49;
                    break;
                case 1:
                    mask = 105;
                    break;
                case 2:
                    mask = 43;
                    break;
                case 3:
                    mask = 56;
                    break;
                case 4:
                    mask = 26;
                    break;
                case 5:
                    mask = 37;
                    break;
                default:
                    mask = 92;
                    break;
            }
            // The mask follows index % 7, so index 8 uses case 1 and XORs with 82 ^ 105 = 59; the
            // same XOR applied twice restores the input.
            chars[index] = (char) (chars[index] ^ (key ^ mask));
        }
        REGISTRY_NAME = new String(chars).intern();
    }

    public LargeEntityRenderEntry() {
        // Passes 0.7F where the sibling entries pass 0.5F, along with the entity class and name.
        super(j4.class, REGISTRY_NAME, 0.7F);
    }

    @Override
    public c2 createContext() {
        return new da();
    }

    @Override
    public Binding createBinding(c2 context, float partialTicks) {
        hP renderDispatcher = K.N().as();
        g8 binding = new g8(renderDispatcher);
        // The cast throws ClassCastException for a context that is not a c5, and a new binding is
        // built on every call.
        gK.a(binding, (c5) context);
        binding.j = context;
        binding.c = partialTicks;
        return binding;
    }
}
