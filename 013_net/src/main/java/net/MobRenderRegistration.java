package net;

import net.minecraft.Wk;
import net.minecraft.client.I9;
import net.minecraft.client.Il;
import net.minecraft.client._F;
import net.minecraft.client._i;
import net.minecraft.client._q;
import net.minecraft.client.z0;

public class MobRenderRegistration extends EntityRenderFactory {

    private static final String name;

    static {
        // Decodes the registration name
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 61;
                    break;
                case 1:
                    key = 58;
                    break;
                case 2:
                    key = 115;
                    break;
                case 3:
                    key = 37;
                    break;
                case 4:
                    key = 98;
                    break;
                case 5:
                    key = 116;
                    break;
                default:
                    key = 53;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (112 ^ key));
        }
        name = new String(chars).intern();
    }

    public MobRenderRegistration() {
        super(Wk.class, name, 0.7f);
    }

    @Override
    public _q createModel() {
        return new _i();
    }

    @Override
    public EntityRenderer createRenderer(_q renderFactory, float shadowSize) {
        net.minecraft.client.T entityRenderer = z0.K7().B();
        Il renderLivingBase = new Il(entityRenderer);
        I9.S(renderLivingBase, (_F) renderFactory);
        renderLivingBase.J = renderFactory;
        renderLivingBase.X = shadowSize;
        return renderLivingBase;
    }
}
