/*
 * Registers jJ with 0.7f and a name computed by second. It supplies a dw context and an hm binding
 * built from K.N().as(), the given context and offset. The name is set during static
 * initialization, before the constructor uses it.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dw;
import net.minecraft.client.hm;
import net.minecraft.jJ;

public class SecondEntityRegistry extends EntityRegistryBase {
    public SecondEntityRegistry() {
        super(jJ.class, entityName, 0.7f);
    }

    @Override
    public c2 createContext() {
        return new dw();
    }

    private static final String entityName = second("");

    @Override
    public Binding createBinding(c2 context, float offset) {
        return new hm(
                K.N().as(),
                context,
                offset
        );
    }
    /**
     * XORs each char with a mask picked by position modulo 7, combined with 43, so index 6 uses
     * '\n' (10) ^ 43 = 33, and octal '\013' is 11. Applying second twice returns the input, and
     * the output keeps the input's length.
     */
    private static String second(String packed) {
        char[] chars = packed.toCharArray();
        int length = chars.length;
        int t = 0;
        while (true) {
            if (length <= t) break;
            else {
                int mask;
                switch (t % 7) {
                    case 0: {
                        mask = 109;break;
                    }
                    case 1:{
                        mask = 90;break;
                    }
                    case 2:{
                        mask = 108;break;
                    }
                    case 3: {
                        mask = 119;break;
                    }
                    case 4: {
                        mask = 85;break;
                    }
                    case 5: {
                        mask = '\013';break;
                    }
                    default: {
                        mask = '\n';break;
                    }
                }
                chars[t] ^= mask ^ 43;
            }
            t++;
        }
        return new String(chars).intern();
    }
}
