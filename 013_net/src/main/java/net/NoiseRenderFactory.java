/*
 * Supplies the render factory for one entity type. The static block rebuilds the entity name from
 * a character array. The constructor passes the zS class, that name and 0.7f up to
 * EntityRenderFactory2. The two overrides build a fresh o_ model and wrap a model in an I0
 * renderer.
 */
package net;

import net.minecraft.client.I0;
import net.minecraft.client._q;
import net.minecraft.client.o_;
import net.minecraft.client.z0;
import net.minecraft.zS;

public class NoiseRenderFactory
extends EntityRenderFactory2 {
    private static final String entityName;

    static {
        // xor-decodes the characters with a seven-entry key
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 116;
                    break;
                case 1:
                    mask = 7;
                    break;
                case 2:
                    mask = 68;
                    break;
                case 3:
                    mask = 62;
                    break;
                case 4:
                    mask = 65;
                    break;
                case 5:
                    mask = 68;
                    break;
                default:
                    mask = 120;
                    break;
            }
            // The applied value is 54 ^ mask and the masks repeat every seven characters; for i =
            // 8, i % 7 = 1 selects mask 7, giving 54 ^ 7 = 49.
            chars[i] = (char) (chars[i] ^ (54 ^ mask));
            i++;
        } while (i < length);
        // Interning returns the pooled instance, so an equal name elsewhere shares this String.
        entityName = new String(chars).intern();
    }

    public NoiseRenderFactory() {
        super(zS.class, entityName, 0.7f);
    }

    @Override
    public _q createModel() {
        return new o_();
    }

    @Override
    public StateHolder createRenderer(_q model, float partialTicks) {
        // The buffer is looked up again on every call rather than held in a field.
        net.minecraft.client.T buffer = z0.K7().B();
        return new I0(buffer, model, partialTicks);
    }
}
