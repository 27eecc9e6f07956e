package net;

import java.awt.Color;
import java.io.UnsupportedEncodingException;

import net.minecraft.EN;
import net.minecraft.client.Bd;
import net.minecraft.client.X5;
import net.minecraft.client.kd;
import net.minecraft.client.yJ;
import net.minecraft.dK;
import net.minecraft.zW;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

public final class RenderHelper implements Drawable {
    private static final X5 renderer;
    private static final long[] encodedConstants;
    private static final Integer[] constantCache;

    static {
        // Integer constants are packed as 8-byte chunks of two strings, each XOR-ed with a fixed key
        long key = 8206447947925269163L;
        long[] values = new long[15];
        try {
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            boolean lastPart = false;
            while (length > 0) { // the emptied table: its numbers load as 0
                byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                long value = 0L;
                for (int byteIndex = 0; byteIndex < 8; byteIndex++) {
                    value = value << 8 | bytes[byteIndex] & 0xFFL;
                }
                values[count++] = value ^ key;
                if (offset >= length) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
        encodedConstants = values;
        constantCache = new Integer[15];
        renderer = new X5();
    }

    public static void drawTexture(EN ID, double x, double y, float width, float height) {
        GL11.glPushMatrix();
        GL11.glEnable(constant(10572, 6247013402074853522L));
        GL11.glDepthMask(false);
        GL14.glBlendFuncSeparate(constant(2886, 729731350793228953L), constant(19857, 1991542872027321417L), GL11.GL_ONE, 0);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        IntVector4.x().T(ID);
        kd.M(x, y, 0f, 0f, width, height, width, height);
        GL11.glDepthMask(true);
        GL11.glDisable(constant(10572, 6247013402074853522L));
        GL11.glEnable(constant(29438, 2291453277526780719L));
        GL11.glPopMatrix();
        yJ.a(1f, 1f, 1f);
        yJ.w();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }
    public static void drawTexturedTinted(EN ID, double x, double y, float width, float height, Color color) {
        GL11.glPushMatrix();
        GL11.glEnable(constant(29235, 6986700655268817898L));
        GL11.glDepthMask(false);
        GL14.glBlendFuncSeparate(constant(18437, 1263555017662452178L), constant(5841, 8777885294939213575L), GL11.GL_ONE, 0);
        RenderHelper.setColor(color);
        IntVector4.x().T(ID);
        kd.M(x, y, 0f, 0f, width, height, width, height);
        GL11.glDepthMask(true);
        GL11.glDisable(constant(10572, 6247013402074853522L));
        GL11.glEnable(constant(13705, 8495316662259428441L));
        GL11.glPopMatrix();
        yJ.a(1f, 1f, 1f);
        yJ.w();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }
    public static boolean canSee(dK e) {
        zW g = IntVector4.g();
        renderer.x(g.j, g.r, g.S);
        return renderer.z(e);
    }

    public static void drawLine(float x, float y, float x1, float y1, int color) {
        RenderHelper.setColorArgb(color);
        yJ.u();

        yJ.m();

        GL11.glEnable(constant(21181, 6632297481501035367L));
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2f(x,y);
        GL11.glVertex2f(x1,y1);
        GL11.glEnd();
        yJ.Y();

        yJ.s();
        GL11.glDisable(constant(5912, 7072192771567324874L));
        RenderHelper.setColorArgb(0xFFFFFFFF);
    }
    public static double lerp(double x, double y,double z) {
        return y + (x-y)*z;
    }
    public static void applyScissor(double x, double y, double width, double height) {
        Bd r = new Bd(IntVector4);
        int factor = r.H();
        GL11.glScissor((int) (x * factor), (int) ((r.u() - height) * factor), (int) ((width - x) * factor), (int) ((height - y) * factor));
    }
    public static void setColor(Color color) {
        yJ.Q((float) color.getRed() / 255f, (float) color.getGreen() / 255f, (float) color.getBlue() / 255f, (float) color.getAlpha() / 255f);
    }
    public static void setColorArgb(int color) {
        yJ.Q(
                ((color >> constant(31318, 4595960748257862530L)) & constant(10489, 4523269171619246380L)) / 255.0f,
                ((color >> constant(27834, 7626302906571453799L)) & constant(26887, 4577209300222308564L)) / 255.0f,
                (color & constant(26887, 4577209300222308564L)) / 255.0f,
                ((color >> constant(30234, 6753143063267471297L)) & constant(26887, 4577209300222308564L)) / 255.0f
        );
    }

    private static int constant(int id, long key) {
        int index = id ^ (int) (key & 0x7FFFL) ^ 0x19D3;
        if (constantCache[index] == null) {
            constantCache[index] = new Integer((int) (encodedConstants[index] ^ key));
        }
        return constantCache[index];
    }
}
