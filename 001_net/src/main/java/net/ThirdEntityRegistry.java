/*
 * Registers jL with 0.7f and a name computed by third. It supplies a dx context and an ho binding
 * built from K.N().as(), the given context and offset. The name is set during static
 * initialization, which finishes before the constructor passes it to the base class.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dx;
import net.minecraft.client.ho;
import net.minecraft.jL;

public class ThirdEntityRegistry extends EntityRegistryBase {
    public ThirdEntityRegistry() {
        super(jL.class, entityName, 0.7f);
    }

    @Override
    public c2 createContext() {
        return new dx();
    }

    private static final String entityName = third("");

    @Override
    public Binding createBinding(c2 context, float offset) {
        return new ho(
                K.N().as(),
                context,
                offset
        );
    }
    /**
     * XORs each char with a char constant picked by position modulo 7, combined with 59, so index
     * 4 uses '\r' (13) ^ 59 = 54. The mask depends only on position and XOR undoes itself, so
     * applying third twice returns the input. The output always keeps the input's length and is
     * interned.
     */
    private static String third(String packed) {
        char[] chars = packed.toCharArray();
        int length = chars.length;
        int t = 0;
        while (true) {
            if (length <= t) break;
            else {
                int mask;
                switch (t % 7) {
                    case 0: {
                        mask = 't';
                        break;
                    }
                    case 1:{
                        mask = '4';
                        break;
                    }
                    case 2:{
                        mask = '!';
                        break;
                    }
                    case 3: {
                        mask = 'k';
                        break;
                    }
                    case 4: {
                        mask = '\r';
                        break;
                    }
                    case 5: {
                        mask = '\b';
                        break;
                    }
                    default: {
                        mask = 'A';
                        break;
                    }
                }
                chars[t] ^= mask ^ 59;
            }
            t++;
        }
        return new String(chars).intern();
    }
}
