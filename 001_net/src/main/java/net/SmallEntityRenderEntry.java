/*
 * Registers a render entry for entity class j8 and supplies the context and binding objects its
 * base class asks for. The static block sets REGISTRY_NAME at class load, before the constructor
 * passes it up. createContext returns a fresh c_, and createBinding wraps a new g9 around the
 * dispatcher, links it to the context and stores the partial tick.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.c5;
import net.minecraft.client.c_;
import net.minecraft.client.g9;
import net.minecraft.client.gK;
import net.minecraft.client.hP;
import net.minecraft.j8;

public class SmallEntityRenderEntry extends TexturedEntityRenderer {
    private static final String REGISTRY_NAME;

    // Decodes the obfuscated registry name.
    static {
        char[] chars = "".toCharArray();
        int key = 114;
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 90;
                    break;
                case 1:
                    mask = 56;
                    break;
                case 2:
                    mask = 99;
                    break;
                case 3:
                    mask = 37;
                    break;
                case 4:
                    mask = 108;
                    break;
                case 5:
                    mask = 63;
                    break;
                default:
                    mask = 102;
                    break;
            }
            // The mask follows index % 7, so index 8 uses case 1 and XORs with 114 ^ 56 = 74; the
            // same XOR applied twice gives back the input.
            chars[index] = (char) (chars[index] ^ (key ^ mask));
        }
        REGISTRY_NAME = new String(chars).intern();
    }

    public SmallEntityRenderEntry() {
        super(j8.class, REGISTRY_NAME, 0.5F);
    }

    @Override
    public c2 createContext() {
        return new c_();
    }

    @Override
    public Binding createBinding(c2 context, float partialTicks) {
        hP renderDispatcher = K.N().as();
        g9 binding = new g9(renderDispatcher);
        // The cast throws ClassCastException for any context that is not a c5, and each call
        // returns a new binding, so no binding is shared between calls.
        gK.a(binding, (c5) context);
        binding.j = context;
        binding.c = partialTicks;
        return binding;
    }
}
