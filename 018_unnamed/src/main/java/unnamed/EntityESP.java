package unnamed;

import java.util.Iterator;

import net.minecraft.cpb;
import net.minecraft.nv;
import net.minecraft.sv;

import org.lwjgl.opengl.GL11;

public class EntityESP extends ModuleBase {
    public EntityESP() {
        super(names[0], Category.RENDER, names[1]);
    }

    @EventHandler(priority = 1)
    public void onRender3D(RenderWorldEvent e) {
        Iterator iterator = Client.getGame().t.b.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if ((obj == Client.getGame().y) || (!(obj instanceof sv)))
                continue;
            sv entity = (sv) obj;
            if (entity.t == 0) continue;
            double[] position = AimHelper.getInterpolatedPos((nv) entity);
            double x = position[0] - net.minecraft.client.nv.e;
            double y = position[1] - net.minecraft.client.nv.f;
            double z = position[2] - net.minecraft.client.nv.g;
            GL11.glPushMatrix();
            GL11.glTranslated(x, y, z);
            GL11.glRotatef(-entity.s, 0.0F, 1.0F, 0.0F);
            cpb box = new cpb(entity.F / 2.0, 0.0, -(entity.F / 2.0), -entity.F / 2.0, entity.G + 0.1, entity.F / 2.0);
            RenderUtils.drawBoxOutline(box, 0xff0000);
            GL11.glPopMatrix();
        }
    }

    private static final String[] names = new String[2];

    static {
        names[0] = decode("rwbk");
        names[1] = decode("Lws");
    }

    // stored strings are XOR-encoded with a repeating five-value key
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 76;
                    break;
                case 1:
                    key = 119;
                    break;
                case 2:
                    key = 115;
                    break;
                case 3:
                    key = 26;
                    break;
                default:
                    key = 55;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
