package unnamed;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.kR;
import net.minecraft.fY;
import net.minecraft.rA;
import net.minecraft.rU;
import net.minecraft.tW;

import org.lwjgl.opengl.GL11;

public class SkeletonEsp
        extends Module {
    private BooleanOption visibleOnly;
    private static Map<rA, float[][]> poses;
    private BooleanOption rainbow;
    private NumberSetting<Float> lineWidth;
    private ColorSetting2 color;
    private static final String[] labels;

    static {
        String[] decoded = new String[5];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int index = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0005';
        int position = -1;
        outer: while (true) {
            int key = 79;
            position++;
            String chunk = packed.substring(position, Math.min(position + chunkLength, packed.length()));
            int segment = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int charIndex = 0;
                while (true) {
                    if (chars.length <= charIndex) {
                        String value = new String(chars).intern();
                        switch (segment) {
                            case 0:
                                decoded[index++] = value;
                                if ((position += chunkLength) < packedLength) {
                                    chunkLength = packed.charAt(position);
                                    break;
                                }
                                labels = decoded;
                                poses = new HashMap<>();
                                break outer;
                            default:
                                decoded[index++] = value;
                                if ((position += chunkLength) < packedLength) {
                                    chunkLength = packed.charAt(position);
                                    continue outer;
                                }
                                packed = "";
                                packedLength = "".length();
                                chunkLength = '\u0007';
                                position = -1;
                                break;
                        }
                        key = 77;
                        position++;
                        chunk = packed.substring(position, Math.min(position + chunkLength, packed.length()));
                        segment = 0;
                        break;
                    }
                    int mask;
                    switch (charIndex % 7) {
                        case 0:
                            mask = 69;
                            break;
                        case 1:
                            mask = 76;
                            break;
                        case 2:
                            mask = 109;
                            break;
                        case 3:
                            mask = 93;
                            break;
                        case 4:
                            mask = 34;
                            break;
                        case 5:
                            mask = 31;
                            break;
                        default:
                            mask = 42;
                            break;
                    }
                    chars[charIndex] = (char) (chars[charIndex] ^ (key ^ mask));
                    charIndex++;
                }
            }
        }
    }

    public SkeletonEsp() {
        super(labels[1], Category.RENDER, new Color(0, 60, 255, 255).getRGB(), 0, false);
        this.visibleOnly = new BooleanOption(labels[2], false);
        this.rainbow = new BooleanOption(labels[3], false);
        this.lineWidth = new NumberSetting<>(labels[0], Float.valueOf(1.0f), Float.valueOf(0.5f), Float.valueOf(10.0f), Float.valueOf(0.1f));
        this.color = new ColorSetting2(labels[4], new Color(0, 255, 0, 255).getRGB());
        this.addSettings(this.lineWidth, this.visibleOnly, this.rainbow, this.color);
    }

    @EventSubscribe
    public void onRender3D(FloatSetting event) {
        this.setupGl(true);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        poses.keySet().removeIf(this::isNotInPlayers);
        DEFAULT_CATEGORY.ad.p.forEach(this::drawSkeleton);
        net.minecraft.client.eo.a(0.0, 0.0, 0.0, 0.0, 0);
        this.setupGl(false);
    }

    private void drawSkeleton(rA entity) {
        String flag = fY.b();
        float[] rainbowColor = DrawUtils.toFloatArray(DrawUtils.hsbToRgb(6000, -15));
        Object lookup = entity;
        if (flag == null) {
            if (entity.as()) {
                return;
            }
            lookup = poses.get(entity);
        }
        // without the pose lookup the entity itself is cast here
        float[][] pose = (float[][]) lookup;
        if (pose != null) {
            if (!DrawUtils.isEntityVisible(entity)) return;
            if (entity.C) return;
            if (entity == DEFAULT_CATEGORY.w) return;
            if (entity.am_2()) return;
            if (this.visibleOnly.isEnabled() && !DEFAULT_CATEGORY.w.b((rU) entity)) return;
            GL11.glPushMatrix();
            GL11.glLineWidth((float) this.lineWidth.getValue().floatValue());
            Color strokeColor = new Color(this.color.getValue());
            float strokeRed = this.rainbow.isEnabled() ? rainbowColor[0] : strokeColor.getRed() / 255.0f;
            float strokeGreen = this.rainbow.isEnabled() ? rainbowColor[1] : strokeColor.getGreen() / 255.0f;
            float strokeBlue = this.rainbow.isEnabled() ? rainbowColor[2] : strokeColor.getBlue() / 255.0f;
            float strokeAlpha = this.color.getAlpha() / 255.0f;
            net.minecraft.client.cU.a(strokeRed, strokeGreen, strokeBlue, strokeAlpha);
            tW pos = this.interpolatePos(entity);
            GL11.glTranslated((double) (pos.c - net.minecraft.client.bM.d), (double) (pos.b - net.minecraft.client.bM.q), (double) (pos.a - net.minecraft.client.bM.c));
            float prevYaw = entity.aJ + (entity.br - entity.aJ) * DEFAULT_CATEGORY.l.i;
            GL11.glRotatef(-prevYaw, 0.0f, 1.0f, 0.0f);
            GL11.glTranslated(0.0, 0.0, entity.aw() ? -0.235 : 0.0);
            float height = entity.aw() ? 0.6f : 0.75f;
            GL11.glPushMatrix();
            float strokeRed2 = this.rainbow.isEnabled() ? rainbowColor[0] : strokeColor.getRed() / 255.0f;
            float strokeGreen2 = this.rainbow.isEnabled() ? rainbowColor[1] : strokeColor.getGreen() / 255.0f;
            float strokeBlue2 = this.rainbow.isEnabled() ? rainbowColor[2] : strokeColor.getBlue() / 255.0f;
            strokeAlpha = this.color.getAlpha() / 255.0f;
            net.minecraft.client.cU.a(strokeRed2, strokeGreen2, strokeBlue2, strokeAlpha);
            GL11.glTranslated(-0.125, (double) height, 0.0);
            if (pose[3][0] != 0.0f) {
                GL11.glRotatef(pose[3][0] * 57.295776f, 1.0f, 0.0f, 0.0f);
            }
            if (pose[3][1] != 0.0f) {
                GL11.glRotatef(pose[3][1] * 57.295776f, 0.0f, 1.0f, 0.0f);
            }
            if (pose[3][2] != 0.0f) {
                GL11.glRotatef(pose[3][2] * 57.295776f, 0.0f, 0.0f, 1.0f);
            }
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex3d(0.0, 0.0, 0.0);
            GL11.glVertex3d(0.0, (double) (-height), 0.0);
            GL11.glEnd();
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            float strokeRed3 = this.rainbow.isEnabled() ? rainbowColor[0] : strokeColor.getRed() / 255.0f;
            float strokeGreen3 = this.rainbow.isEnabled() ? rainbowColor[1] : strokeColor.getGreen() / 255.0f;
            float strokeBlue3 = this.rainbow.isEnabled() ? rainbowColor[2] : strokeColor.getBlue() / 255.0f;
            strokeAlpha = this.color.getAlpha() / 255.0f;
            net.minecraft.client.cU.a(strokeRed3, strokeGreen3, strokeBlue3, strokeAlpha);
            GL11.glTranslated(0.125, (double) height, 0.0);
            if (pose[4][0] != 0.0f) {
                GL11.glRotatef(pose[4][0] * 57.295776f, 1.0f, 0.0f, 0.0f);
            }
            if (pose[4][1] != 0.0f) {
                GL11.glRotatef(pose[4][1] * 57.295776f, 0.0f, 1.0f, 0.0f);
            }
            if (pose[4][2] != 0.0f) {
                GL11.glRotatef(pose[4][2] * 57.295776f, 0.0f, 0.0f, 1.0f);
            }
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex3d(0.0, 0.0, 0.0);
            GL11.glVertex3d(0.0, (double) (-height), 0.0);
            GL11.glEnd();
            GL11.glPopMatrix();
            GL11.glTranslated(0.0, 0.0, entity.aw() ? 0.25 : 0.0);
            GL11.glPushMatrix();
            net.minecraft.client.cU.a(1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glTranslated(0.0, entity.aw() ? -0.05 : 0.0, entity.aw() ? -0.01725 : 0.0);
            GL11.glPushMatrix();
            float strokeRed4 = this.rainbow.isEnabled() ? rainbowColor[0] : strokeColor.getRed() / 255.0f;
            float strokeGreen4 = this.rainbow.isEnabled() ? rainbowColor[1] : strokeColor.getGreen() / 255.0f;
            float strokeBlue4 = this.rainbow.isEnabled() ? rainbowColor[2] : strokeColor.getBlue() / 255.0f;
            strokeAlpha = this.color.getAlpha() / 255.0f;
            net.minecraft.client.cU.a(strokeRed4, strokeGreen4, strokeBlue4, strokeAlpha);
            GL11.glTranslated(-0.375, (double) (height + 0.55), 0.0);
            if (pose[1][0] != 0.0f) {
                GL11.glRotatef(pose[1][0] * 57.295776f, 1.0f, 0.0f, 0.0f);
            }
            if (pose[1][1] != 0.0f) {
                GL11.glRotatef(pose[1][1] * 57.295776f, 0.0f, 1.0f, 0.0f);
            }
            if (pose[1][2] != 0.0f) {
                GL11.glRotatef(-pose[1][2] * 57.295776f, 0.0f, 0.0f, 1.0f);
            }
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex3d(0.0, 0.0, 0.0);
            GL11.glVertex3d(0.0, -0.5, 0.0);
            GL11.glEnd();
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glTranslated(0.375, (double) (height + 0.55), 0.0);
            if (pose[2][0] != 0.0f) {
                GL11.glRotatef(pose[2][0] * 57.295776f, 1.0f, 0.0f, 0.0f);
            }
            if (pose[2][1] != 0.0f) {
                GL11.glRotatef(pose[2][1] * 57.295776f, 0.0f, 1.0f, 0.0f);
            }
            if (pose[2][2] != 0.0f) {
                GL11.glRotatef(-pose[2][2] * 57.295776f, 0.0f, 0.0f, 1.0f);
            }
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex3d(0.0, 0.0, 0.0);
            GL11.glVertex3d(0.0, -0.5, 0.0);
            GL11.glEnd();
            GL11.glPopMatrix();
            GL11.glRotatef((float) (prevYaw - entity.bo), 0.0f, 1.0f, 0.0f);
            GL11.glPushMatrix();
            float strokeRed5 = this.rainbow.isEnabled() ? rainbowColor[0] : strokeColor.getRed() / 255.0f;
            float strokeGreen5 = this.rainbow.isEnabled() ? rainbowColor[1] : strokeColor.getGreen() / 255.0f;
            float strokeBlue5 = this.rainbow.isEnabled() ? rainbowColor[2] : strokeColor.getBlue() / 255.0f;
            strokeAlpha = this.color.getAlpha() / 255.0f;
            net.minecraft.client.cU.a(strokeRed5, strokeGreen5, strokeBlue5, strokeAlpha);
            GL11.glTranslated(0.0, (double) (height + 0.55), 0.0);
            if (pose[0][0] != 0.0f) {
                GL11.glRotatef(pose[0][0] * 57.295776f, 1.0f, 0.0f, 0.0f);
            }
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex3d(0.0, 0.0, 0.0);
            GL11.glVertex3d(0.0, 0.3, 0.0);
            GL11.glEnd();
            GL11.glPopMatrix();
            GL11.glPopMatrix();
            GL11.glRotatef((float) (entity.aw() ? 25.0f : 0.0f), 1.0f, 0.0f, 0.0f);
            GL11.glTranslated(0.0, entity.aw() ? -0.16175 : 0.0, entity.aw() ? -0.48025 : 0.0);
            GL11.glPushMatrix();
            GL11.glTranslated(0.0, (double) height, 0.0);
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex3d(-0.125, 0.0, 0.0);
            GL11.glVertex3d(0.125, 0.0, 0.0);
            GL11.glEnd();
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            float strokeRed6 = this.rainbow.isEnabled() ? rainbowColor[0] : strokeColor.getRed() / 255.0f;
            float strokeGreen6 = this.rainbow.isEnabled() ? rainbowColor[1] : strokeColor.getGreen() / 255.0f;
            float strokeBlue6 = this.rainbow.isEnabled() ? rainbowColor[2] : strokeColor.getBlue() / 255.0f;
            strokeAlpha = this.color.getAlpha() / 255.0f;
            net.minecraft.client.cU.a(strokeRed6, strokeGreen6, strokeBlue6, strokeAlpha);
            GL11.glTranslated(0.0, (double) height, 0.0);
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex3d(0.0, 0.0, 0.0);
            GL11.glVertex3d(0.0, 0.55, 0.0);
            GL11.glEnd();
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glTranslated(0.0, (double) (height + 0.55), 0.0);
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex3d(-0.375, 0.0, 0.0);
            GL11.glVertex3d(0.375, 0.0, 0.0);
            GL11.glEnd();
            GL11.glPopMatrix();
            GL11.glPopMatrix();
            net.minecraft.client.cU.a(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    private tW interpolatePos(rA entity) {
        float part = DEFAULT_CATEGORY.l.i;
        double x = entity.ai + (entity.am - entity.ai) * (double) part;
        double y = entity.ak + (entity.z - entity.ak) * (double) part;
        double z = entity.as + (entity.T_2 - entity.as) * (double) part;
        return new tW(x, y, z);
    }

    public static void storePose(rA entity, kR model) {
        poses.put(entity, new float[][]{{model.n.t, model.n.l, model.n.q}, {model.p.t, model.p.l, model.p.q}, {model.j.t, model.j.l, model.j.q}, {model.r.t, model.r.l, model.r.q}, {model.k.t, model.k.l, model.k.q}});
    }

    private boolean isNotInPlayers(rA entity) {
        String flag = fY.b();
        boolean contains = DEFAULT_CATEGORY.ad.p.contains(entity);
        if (flag == null) {
            contains = !contains;
        }
        return contains;
    }

    private void setupGl(boolean start) {
        String flag = fY.b();
        int cap = start ? 1 : 0;
        if (flag == null && start) {
            net.minecraft.client.cU.s();
            net.minecraft.client.cU.r();
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            net.minecraft.client.cU.c();
            net.minecraft.client.cU.h();
            net.minecraft.client.cU.a(770, 771);
            GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        } else {
            if (flag == null) {
                net.minecraft.client.cU.e();
                net.minecraft.client.cU.m();
                cap = 2848;
            }
            GL11.glDisable(cap);
            net.minecraft.client.cU.b();
            net.minecraft.client.cU.I();
        }
        boolean depthMask = start;
        if (flag == null) {
            depthMask = !depthMask;
        }
        net.minecraft.client.cU.a(depthMask);
    }
}
