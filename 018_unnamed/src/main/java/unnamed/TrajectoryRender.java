package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.arb;
import net.minecraft.asb;
import net.minecraft.client.nv;
import net.minecraft.cpb;
import net.minecraft.e7;
import net.minecraft.frb;
import net.minecraft.hn;
import net.minecraft.kr;
import net.minecraft.kx;
import net.minecraft.l8;
import net.minecraft.m6;
import net.minecraft.m7;
import net.minecraft.p7;
import net.minecraft.u7;
import net.minecraft.v8;
import net.minecraft.yrb;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;
import org.lwjgl.util.glu.GLU;

public class TrajectoryRender extends ModuleBase {
    private static final String[] STRINGS;

    // Decodes the XOR-obfuscated string table
    static {
        String[] result = new String[3];
        String[] target = result;
        int slot = 0;
        String encoded = "";
        int stage = -1;
        decode: while (true) {
            int currentStage = stage;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int end = length;
            char[] buffer = chars;
            int done;
            if (length == 1) {
                done = 0;
            } else {
                done = 1;
            }
            while (true) {
                if (done == 0) {
                    char[] work = buffer;
                    int at = pos;
                    while (true) {
                        char c = work[at];
                        int key;
                        switch (pos % 5) {
                            case 0:
                                key = 59;
                                break;
                            case 1:
                                key = 55;
                                break;
                            case 2:
                                key = 17;
                                break;
                            case 3:
                                key = 90;
                                break;
                            default:
                                key = 125;
                                break;
                        }
                        work[at] = (char) (c ^ key);
                        pos++;
                        if (end != 0) {
                            break;
                        }
                        work = buffer;
                        at = end;
                    }
                    done = 1;
                    continue;
                }
                if (end <= pos) {
                    String decoded = new String(buffer).intern();
                    switch (currentStage) {
                        case 0:
                            target[slot] = decoded;
                            target = result;
                            slot = 2;
                            encoded = "";
                            stage = 1;
                            continue decode;
                        case 1:
                            target[slot] = decoded;
                            STRINGS = result;
                            break decode;
                        default:
                            target[slot] = decoded;
                            target = result;
                            slot = 1;
                            encoded = "";
                            stage = 0;
                            continue decode;
                    }
                }
                done = 0;
            }
        }
    }

    public TrajectoryRender() {
        super(STRINGS[1], Category.RENDER, STRINGS[0]);
    }

    @Override
    public void onEnable() {
        EventBus2.register(this);
    }

    @Override
    public void onDisable() {
        EventBus2.unregister(this);
    }

    @EventHandler
    public void onRender(RenderEvent event) {
        int mode = Flags.mode;
        double motionX;
        double motionY;
        double motionZ;
        boolean isBow = false;
        double drag = 0.99f;
        float yaw = 0f;
        float velocity = 1.5f;
        kx p = Client.getMinecraft().y;

        if (p.z_4() != null) {
            m6 itm = p.z_4().a();
            float grav;
            float size;

            // Picks the projectile parameters for the held item
            itemCheck: {
                if (itm instanceof e7) {
                    isBow = true;
                    grav = 0.05f;
                    size = 0.3f;
                    float pwr = p.f_5() / 20.0F;
                    float pow = (pwr * pwr + pwr * 2.0F) / 3.0F;
                    if (Client.getInstance().moduleManager.isEnabled(STRINGS[2])) {
                        pow = 1;
                    }

                    if (pow < 0.1D) {
                        return;
                    }

                    if (pow > 1.0F) {
                        pow = 1.0F;
                    }

                    velocity = pow * 3f;
                    if (mode == 0) {
                        break itemCheck;
                    }
                }
                if ((Object) itm instanceof u7) {
                    grav = 0.04f;
                    size = 0.25f;
                    drag = 0.92f;
                    if (mode == 0) {
                        break itemCheck;
                    }
                }
                if (l8.b_3(p.z_4().h())) {
                    grav = 0.05f;
                    size = 0.25f;
                    yaw = -20f;
                    velocity = 0.5f;
                    if (mode == 0) {
                        break itemCheck;
                    }
                }
                if (!(itm instanceof v8) && !(itm instanceof p7) && !(itm instanceof m7)) {
                    return;
                }
                grav = 0.03f;
                size = 0.25f;
                if (mode != 0) {
                    return;
                }
            }

            double posX = nv.e - arb.b(p.s / 180.0F * 3.1415927F) * 0.16F;
            double posY = (nv.f + p.tb()) - 0.10000000149011612D;
            double posZ = nv.g - arb.a(p.s / 180.0F * 3.1415927F) * 0.16F;
            motionX = -arb.a(p.s / 180.0F * 3.1415927F)
                    * arb.b(p.t / 180.0F * 3.1415927F)
                    * (isBow ? 1.0D : 0.4D);
            motionZ = arb.b(p.s / 180.0F * 3.1415927F)
                    * arb.b(p.t / 180.0F * 3.1415927F)
                    * (isBow ? 1.0D : 0.4D);
            motionY = -arb.a((p.t + yaw) / 180.0F * 3.1415927F) * (isBow ? 1.0D : 0.4D);

            float distance = arb.a(motionX * motionX + motionY * motionY + motionZ
                    * motionZ);
            motionX /= distance;
            motionY /= distance;
            motionZ /= distance;
            motionX *= velocity;
            motionY *= velocity;
            motionZ *= velocity;

            frb mop = null;
            boolean flag = false;
            boolean en = false;
            double ox = posX;
            double oy = posY;
            double oz = posZ;

            RenderUtils.setupRenderState(true);
            RenderUtils.setColor(ColorUtil.getPrimaryColor());
            GL11.glLineWidth(2f);
            GL11.glBegin(GL11.GL_LINE_STRIP);
            while (!flag && posY > 0) {
                yrb vec3 = new yrb(posX, posY, posZ);
                yrb vec31 = new yrb(posX + motionX, posY + motionY,
                        posZ + motionZ);
                mop = Client.getMinecraft().t.a(vec3, vec31, false, true, false);
                vec3 = new yrb(posX, posY, posZ);
                vec31 = new yrb(posX + motionX, posY + motionY, posZ
                        + motionZ);

                if (mop != null) {
                    flag = true;
                    vec31 = new yrb(mop.d.a, mop.d.b,
                            mop.d.c);
                }

                List entities = newEntityList(new cpb(posX - size, posY - size, posZ - size,
                        posX + size, posY + size, posZ + size)
                        .a(motionX, motionY, motionZ).b(1.0D, 1.0D, 1.0D));

                for (int i1 = 0; i1 < entities.size(); i1++) {
                    net.minecraft.nv entity = (net.minecraft.nv) entities.get(i1);

                    if (!entity.F()
                            || (entity == p)) {
                        continue;
                    }

                    frb tempMOP = entity.sb()
                            .b(size, size, size).a(vec3, vec31);

                    if (tempMOP == null) {
                        continue;
                    }

                    en = true;
                    flag = true;
                    mop = tempMOP;
                }

                double mx = posX;
                double my = posY;
                double mz = posZ;
                posX += motionX;
                posY += motionY;
                posZ += motionZ;

                asb blockPos = new asb(posX, posY, posZ);
                if (Client.getMinecraft().t
                        .b(blockPos).c().f() == hn.h) {
                    motionX *= 0.6D;
                    motionY *= 0.6D;
                    motionZ *= 0.6D;
                    if (mode != 0) {
                        motionX *= drag;
                        motionY *= drag;
                        motionZ *= drag;
                    }
                } else {
                    motionX *= drag;
                    motionY *= drag;
                    motionZ *= drag;
                }

                motionY -= grav;
                GL11.glVertex3d(posX - nv.e, posY
                        - nv.f, posZ - nv.g);
            }

            GL11.glEnd();
            GL11.glPushMatrix();
            GL11.glTranslated(posX - nv.e, posY - nv.f, posZ
                    - nv.g);

            if (mop != null) {
                switch (mop.c.getAxis().ordinal()) {
                    case 0:
                        GL11.glRotatef(90f, 0f, 0f, 1f);
                        if (mode != 0) {
                            GL11.glRotatef(90f, 1f, 0f, 0f);
                        }
                        break;
                    case 2:
                        GL11.glRotatef(90f, 1f, 0f, 0f);
                        break;
                    default:
                        break;
                }

                if (en) {
                    RenderUtils.setColor(ColorUtil.getSecondaryColor());
                }
            }

            renderAimMarker();
            GL11.glPopMatrix();
            RenderUtils.restoreRenderState(true);
        }
    }

    private void renderAimMarker() {
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3d(-0.5d, 0d, 0d);
        GL11.glVertex3d(0d, 0d, 0d);

        GL11.glVertex3d(0d, 0d, -0.5d);
        GL11.glVertex3d(0d, 0d, 0d);

        GL11.glVertex3d(0.5d, 0d, 0d);
        GL11.glVertex3d(0d, 0d, 0d);

        GL11.glVertex3d(0d, 0d, 0.5d);
        GL11.glVertex3d(0d, 0d, 0d);
        GL11.glEnd();

        Cylinder cylinder = new Cylinder();
        GL11.glRotatef(-90, 1, 0, 0);
        cylinder.setDrawStyle(GLU.GLU_LINE);
        cylinder.draw(0.5f, 0.5f, 0.1f, 24, 1);
    }

    // Collects the entities of all loaded chunks touching the box
    private List newEntityList(cpb boundBox) {
        ArrayList list = new ArrayList();
        int minChunkX = arb.c((boundBox.a - 2.0D) / 16.0D);
        int maxChunkX = arb.c((boundBox.d + 2.0D) / 16.0D);
        int minChunkZ = arb.c((boundBox.c - 2.0D) / 16.0D);
        int maxChunkZ = arb.c((boundBox.f + 2.0D) / 16.0D);
        for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) {
            for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) {
                if (Client.getMinecraft().t.y().a(chunkX, chunkZ)) {
                    Client.getMinecraft().t.a(chunkX, chunkZ).a(Client.getMinecraft().y,
                            boundBox, list, kr.d);
                }
            }
        }
        return list;
    }
}
