/*
 * Registers a render entry for entity class j9 and supplies the context and binding objects its
 * base class asks for. The static block sets REGISTRY_NAME at class load, before any constructor
 * passes it up. createContext returns a fresh c_, and createBinding wraps a new g7 around the
 * dispatcher, links it to the context and stores the partial tick.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.c5;
import net.minecraft.client.c_;
import net.minecraft.client.g7;
import net.minecraft.client.gK;
import net.minecraft.client.hP;
import net.minecraft.j9;

public class AnimatedEntityRenderEntry extends TexturedEntityRenderer {
    private static final String REGISTRY_NAME;

    // Decodes the obfuscated registry name.
    static {
        char[] chars = "".toCharArray();
        int key = 25;
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 113;
                    break;
                case 1:
                    mask = 15;
                    break;
                case 2:
                    mask = 126;
                    break;
                case 3:
                    mask = 124;
                    break;
                case 4:
                    mask = 116;
                    break;
                case 5:
                    mask = 126;
                    break;
                default:
                    mask = 6;
                    break;
            }
            // The mask follows index % 7, so index 8 uses case 1 and XORs with 25 ^ 15 = 22;
            // applying the same XOR twice gives back the input.
            chars[index] = (char) (chars[index] ^ (key ^ mask));
        }
        REGISTRY_NAME = new String(chars).intern();
    }

    public AnimatedEntityRenderEntry() {
        super(j9.class, REGISTRY_NAME, 0.5F);
    }

    @Override
    public c2 createContext() {
        return new c_();
    }

    @Override
    public Binding createBinding(c2 context, float partialTicks) {
        hP renderDispatcher = K.N().as();
        g7 binding = new g7(renderDispatcher);
        // The cast throws ClassCastException for any context that is not a c5, and each call
        // builds a new binding, so no binding is shared between calls.
        gK.a(binding, (c5) context);
        binding.j = context;
        binding.c = partialTicks;
        return binding;
    }
}
