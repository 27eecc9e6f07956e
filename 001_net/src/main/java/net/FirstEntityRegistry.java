/*
 * Registers jI with 0.7f and a name computed by first. It supplies a dw context and an hb binding
 * built from K.N().as(), the given context and offset. The name is set during static
 * initialization, which finishes before the constructor passes it to the base class.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dw;
import net.minecraft.client.hb;
import net.minecraft.jI;

public class FirstEntityRegistry extends EntityRegistryBase {
    public FirstEntityRegistry() {
        super(jI.class, entityName, 0.7f);
    }

    @Override
    public c2 createContext() {
        return new dw();
    }

    private static final String entityName = first("");

    @Override
    public Binding createBinding(c2 context, float offset) {
        return new hb(
                K.N().as(),
                context,
                offset
        );
    }
    /**
     * XORs each char with a position-dependent mask combined with 68, and the masks repeat every
     * seven chars, so index 9 uses 126 ^ 68 = 58. The mask depends only on position and XOR undoes
     * itself, so applying first twice returns the input. The output always has the input's length,
     * and intern makes equal results share one instance.
     */
    private static String first(String packed) {
        char[] chars = packed.toCharArray();
        int length = chars.length;
        int t = 0;
        while (true) {
            if (length <= t) break;
            else {
                int mask;
                switch (t % 7) {
                    case 0: {
                        mask = 29;
                        break;
                    }
                    case 1: {
                        mask = 108;
                        break;
                    }
                    case 2:{
                        mask = 126;
                        break;
                    }
                    case 3: {
                        mask = 28;
                        break;
                    }
                    case 4: {
                        mask = 13;
                        break;
                    }
                    case 5: {
                        mask = 89;
                        break;
                    }
                    default: {
                        mask = 82;
                        break;
                    }
                }
                chars[t] ^= mask ^ 68;
            }
            t++;
        }
        return new String(chars).intern();
    }
}
