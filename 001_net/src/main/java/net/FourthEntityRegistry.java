/*
 * Registers jN with 0.7f and a name computed by fourth. It supplies a dz context and an hq binding
 * built from K.N().as(), the given context and offset. The name is set during static
 * initialization, which finishes before the constructor passes it to the base class.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dz;
import net.minecraft.client.hq;
import net.minecraft.jN;

public class FourthEntityRegistry extends EntityRegistryBase {
    public FourthEntityRegistry() {
        super(jN.class, entityName, 0.7f);
    }

    @Override
    public c2 createContext() {
        return new dz();
    }

    private static final String entityName = fourth("");

    @Override
    public Binding createBinding(c2 context, float offset) {
        return new hq(
                K.N().as(),
                context,
                offset
        );
    }
    /**
     * XORs each char with a char constant picked by position modulo 7, combined with 41, so index
     * 3 uses '0' (48) ^ 41 = 25. The mask depends only on position and XOR undoes itself, so
     * applying fourth twice returns the input. The output always keeps the input's length and is
     * interned.
     */
    private static String fourth(String packed) {
        char[] chars = packed.toCharArray();
        int length = chars.length;
        int t = 0;
        while (true) {
            if (length <= t) break;
            else {
                int mask;
                switch (t % 7) {
                    case 0: {
                        mask = '7';
                        break;
                    }
                    case 1:{
                        mask = 'U';
                        break;
                    }
                    case 2:{
                        mask = 'k';
                        break;
                    }
                    case 3: {
                        mask = '0';
                        break;
                    }
                    case 4: {
                        mask = 'T';
                        break;
                    }
                    case 5: {
                        mask = '@';
                        break;
                    }
                    default: {
                        mask = '{';
                        break;
                    }
                }
                chars[t] ^= mask ^ 41;
            }
            t++;
        }
        return new String(chars).intern();
    }
}
