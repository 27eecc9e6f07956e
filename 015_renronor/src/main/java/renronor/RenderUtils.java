package renronor;

import java.awt.Color;

import net.minecraft.nG;

import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.GL11;

public class RenderUtils {
    private static final String shaderErrorPrefix;

    public static final net.minecraft.client.a5 getScaledResolution() {
        return new net.minecraft.client.a5(net.minecraft.client.g.M(), net.minecraft.client.g.M().p, net.minecraft.client.g.M().q_2);
    }

    public static boolean isPointInRect(final int x1, final int y1, final int x2, final int y2, final int mx, final int my) {
        return mx >= x1 && mx <= x2 && my >= y1 && my <= y2;
    }

    public static void drawCircle(final double x, final double y, final float radius, final int color) {
        final float alpha = (color >> 24 & 0xFF) / 255.0f;
        final int flag = Flags.loopFlag();
        GL11.glColor4f((color >> 16 & 0xFF) / 255.0f, (color >> 8 & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, alpha);
        GL11.glBegin(GL11.GL_POLYGON);
        for (int i = 0; i <= 360; ++i) {
            GL11.glVertex2d(x + Math.sin(i * 3.141526 / 180.0) * radius, y + Math.cos(i * 3.141526 / 180.0) * radius);
        }
        // only a non-zero flag leaves after the end call
        do {
            GL11.glEnd();
        } while (flag == 0);
    }

    public static String capitalizeWords(final String text, final String separator) {
        final int flag = Flags.loopFlag();
        String result = "";
        final String[] split = text.split(separator, -1);
        if (split.length > 0) {
            for (final String word : split) {
                if (word.isEmpty()) {
                    continue;
                }
                final String capitalized = word.substring(0, 1).toUpperCase() + word.substring(1, word.length()).toLowerCase();
                result = result + capitalized + " ";
            }
            if (flag != 0) {
                return result.trim();
            }
        }
        result = split[0].substring(0, 1).toUpperCase() + split[0].substring(1, split[0].length()).toLowerCase();
        return result.trim();
    }

    public static Color getRainbowColor(final long time, final float brightness) {
        final Color color = new Color((int)Long.parseLong(Integer.toHexString(Color.HSBtoRGB((System.nanoTime() + time) / 10000000000.0f % 1.0f, 1.0f, 1.0f)), 16));
        return new Color(color.getRed() / 255.0f * brightness, color.getGreen() / 255.0f * brightness, color.getBlue() / 255.0f * brightness, color.getAlpha() / 255.0f);
    }

    public static void drawCorners(final float left, final float top, final float right, final float bottom, final float thickness, final int color, final boolean centered) {
        final int flag = Flags.branchFlag();
        final float extend = thickness / 2.0f;
        final float halfWidth = thickness / 2.0f;
        if (centered) {
            drawTranslucentRect(left - halfWidth, top - extend, left + halfWidth, bottom + extend, color);
            drawTranslucentRect(right - halfWidth, top - extend, right + halfWidth, bottom + extend, color);
            drawTranslucentRect(left - extend, top - halfWidth, right + extend, top + halfWidth, color);
            drawTranslucentRect(left - extend, bottom - halfWidth, right + extend, bottom + halfWidth, color);
            if (flag == 0) {
                return;
            }
        }
        drawTranslucentRect(left - thickness, top - extend, left, bottom + extend, color);
        drawTranslucentRect(right, top - extend, right + thickness, bottom + extend, color);
        drawTranslucentRect(left - extend, top - thickness, right + extend, top, color);
        drawTranslucentRect(left - extend, bottom, right + extend, bottom + thickness, color);
    }

    public static double interpolate(final double current, final double previous) {
        return previous + (current - previous) * net.minecraft.client.g.M().r.d;
    }

    public static double[] getInterpolatedPosition(final net.minecraft.by entity) {
        return new double[] { interpolate(entity.m, entity.M) - net.minecraft.client.cF.e, interpolate(entity.n, entity.N) - net.minecraft.client.cF.f, interpolate(entity.o, entity.O) - net.minecraft.client.cF.g };
    }

    public static int compileShader(final String source, final int type) throws Exception {
        int shader = 0;
        try {
            shader = ARBShaderObjects.glCreateShaderObjectARB(type);
            if (shader == 0) {
                return 0;
            }
            ARBShaderObjects.glShaderSourceARB(shader, source);
            ARBShaderObjects.glCompileShaderARB(shader);
            if (ARBShaderObjects.glGetObjectParameteriARB(shader, 35713) == 0) {
                throw new RuntimeException(RenderUtils.shaderErrorPrefix + getShaderInfoLog(shader));
            }
            return shader;
        }
        catch (Exception ex) {
            ARBShaderObjects.glDeleteObjectARB(shader);
            throw ex;
        }
    }

    public static String getShaderInfoLog(final int shader) {
        return ARBShaderObjects.glGetInfoLogARB(shader, ARBShaderObjects.glGetObjectParameteriARB(shader, 35716));
    }

    public static void drawGradientCorners(final float left, final float top, final float right, final float bottom, final float thickness, final int color, final int bottomColor, final int topColor, final boolean centered) {
        drawGradientRect(left, top, right, bottom, bottomColor, topColor);
        drawCorners(left, top, right, bottom, thickness, color, centered);
    }

    public static void beginStencilSetup() {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(2.0f);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_STENCIL_TEST);
        GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
        GL11.glClearStencil(15);
        GL11.glStencilFunc(GL11.GL_NEVER, 1, 15);
        GL11.glStencilOp(GL11.GL_REPLACE, GL11.GL_REPLACE, GL11.GL_REPLACE);
        GL11.glPolygonMode(GL11.GL_FRONT, GL11.GL_LINE);
    }

    public static void enableStencilExclude() {
        GL11.glStencilFunc(GL11.GL_NEVER, 0, 15);
        GL11.glStencilOp(GL11.GL_REPLACE, GL11.GL_REPLACE, GL11.GL_REPLACE);
        GL11.glPolygonMode(GL11.GL_FRONT, GL11.GL_FILL);
    }

    public static void enableStencilInclude() {
        GL11.glStencilFunc(GL11.GL_EQUAL, 1, 15);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
        GL11.glPolygonMode(GL11.GL_FRONT, GL11.GL_LINE);
    }

    public static void applyEntityHealthColor(final net.minecraft.client.g mc, final net.minecraft.by entity) {
        final int flag = Flags.branchFlag();
        float[] rgb = { 0.0f, 0.9f, 0.0f };
        colorSelection: {
            if (entity instanceof net.minecraft.b9) {
                final net.minecraft.b9 livingEntity = (net.minecraft.b9)entity;
                final float distance = mc.y.b((net.minecraft.by)livingEntity);
                if (livingEntity instanceof net.minecraft.ca) {
                    rgb = new float[] { 0.3f, 0.7f, 1.0f };
                    if (flag == 0) {
                        break colorSelection;
                    }
                }
                if (livingEntity.d_7(mc.y)) {
                    rgb = new float[] { 1.0f, 0.9f, 0.0f };
                    if (flag == 0) {
                        break colorSelection;
                    }
                }
                if (livingEntity.aE > 0) {
                    rgb = new float[] { 1.0f, 0.66f, 0.0f };
                    if (flag == 0) {
                        break colorSelection;
                    }
                }
                if (!(distance <= 3.9f)) {
                    break colorSelection;
                }
                rgb = new float[] { 0.9f, 0.0f, 0.0f };
                if (flag == 0) {
                    break colorSelection;
                }
            }
            final float entityDistance = mc.y.b(entity);
            if (entity.d_7(mc.y)) {
                rgb = new float[] { 1.0f, 0.9f, 0.0f };
                if (flag == 0) {
                    break colorSelection;
                }
            }
            if (entityDistance <= 3.9f) {
                rgb = new float[] { 0.9f, 0.0f, 0.0f };
            }
        }
        net.minecraft.client.fe.c(rgb[0], rgb[1], rgb[2], 1.0f);
        beginOverlay();
    }

    public static void beginOverlay() {
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_LINE);
        GL11.glPolygonOffset(1.0f, -2000000.0f);
        net.minecraft.client.fk.a(net.minecraft.client.fk.u, 240.0f, 240.0f);
    }

    public static void endOverlay() {
        GL11.glPolygonOffset(1.0f, 2000000.0f);
        GL11.glDisable(GL11.GL_POLYGON_OFFSET_LINE);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_STENCIL_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_DONT_CARE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glPopAttrib();
    }

    public static void drawBoxFaceDiagonals(final nG box) {
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glEnd();
        GL11.glPopMatrix();
    }

    public static void drawOutlinedRect(final float left, final float top, final float right, final float bottom, final float lineWidth, final int lineColor, final int fillColor) {
        drawTranslucentRect(left, top, right, bottom, fillColor);
        final float alpha = (lineColor >> 24 & 0xFF) / 255.0f;
        final float red = (lineColor >> 16 & 0xFF) / 255.0f;
        final float green = (lineColor >> 8 & 0xFF) / 255.0f;
        final float blue = (lineColor & 0xFF) / 255.0f;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glLineWidth(lineWidth);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d(left, top);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glVertex2d(right, top);
        GL11.glVertex2d(left, top);
        GL11.glVertex2d(right, top);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    public static void drawOutlinedRectSmooth(final float left, final float top, final float right, final float bottom, final float lineWidth, final int lineColor, final int fillColor) {
        drawTranslucentRect(left, top, right, bottom, fillColor);
        final float alpha = (lineColor >> 24 & 0xFF) / 255.0f;
        final float red = (lineColor >> 16 & 0xFF) / 255.0f;
        final float green = (lineColor >> 8 & 0xFF) / 255.0f;
        final float blue = (lineColor & 0xFF) / 255.0f;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glLineWidth(lineWidth);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d(left, top);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glVertex2d(right, top);
        GL11.glVertex2d(left, top);
        GL11.glVertex2d(right, top);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    public static void drawRectOutline(final float left, final float top, final float right, final float bottom, final float lineWidth, final int lineColor, final int fillColor) {
        drawTranslucentRect(left, top, right, bottom, fillColor);
        final float alpha = (lineColor >> 24 & 0xFF) / 255.0f;
        final float red = (lineColor >> 16 & 0xFF) / 255.0f;
        final float green = (lineColor >> 8 & 0xFF) / 255.0f;
        final float blue = (lineColor & 0xFF) / 255.0f;
        drawTranslucentRect(left - 1.0f, top - 1.0f, right + 1.0f, top, lineColor);
        drawTranslucentRect(left - 1.0f, top, left, bottom, lineColor);
        drawTranslucentRect(left - 1.0f, bottom, right + 1.0f, bottom + 1.0f, lineColor);
        drawTranslucentRect(right, top, right + 1.0f, bottom, lineColor);
    }

    public static double lerp(final double start, final double end, final double delta) {
        return start + (end - start) * delta;
    }

    public static double getInterpolatedX() {
        return lerp(net.minecraft.client.g.M().y.M, net.minecraft.client.g.M().y.m, net.minecraft.client.g.M().r.d);
    }

    public static double getInterpolatedY() {
        return lerp(net.minecraft.client.g.M().y.N, net.minecraft.client.g.M().y.n, net.minecraft.client.g.M().r.d);
    }

    public static double getInterpolatedZ() {
        return lerp(net.minecraft.client.g.M().y.O, net.minecraft.client.g.M().y.o, net.minecraft.client.g.M().r.d);
    }

    public static void setColor(final Color color) {
        GL11.glColor4f(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
    }

    public static void setColorFromInt(final int color) {
        GL11.glColor4f((color >> 16 & 0xFF) / 255.0f, (color >> 8 & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, (color >> 24 & 0xFF) / 255.0f);
    }

    public static void drawGradientRect(final float left, final float top, final float right, final float bottom, final int bottomColor, final int topColor) {
        GL11.glEnable(1536);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        setColorFromInt(bottomColor);
        GL11.glVertex2f(left, bottom);
        GL11.glVertex2f(right, bottom);
        setColorFromInt(topColor);
        GL11.glVertex2f(right, top);
        GL11.glVertex2f(left, top);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(1536);
    }

    public static void drawBoxWireframe(final nG box) {
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glEnd();
        GL11.glPopMatrix();
    }

    public static void drawTranslucentRect(final float left, final float top, final float right, final float bottom, final int color) {
        final float alpha = (color >> 24 & 0xFF) / 255.0f;
        final float red = (color >> 16 & 0xFF) / 255.0f;
        final float green = (color >> 8 & 0xFF) / 255.0f;
        final float blue = (color & 0xFF) / 255.0f;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, 0.5f);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(right, top);
        GL11.glVertex2d(left, top);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    public static void drawFilledRect(final float left, final float top, final float right, final float bottom, final int color) {
        final float alpha = (color >> 24 & 0xFF) / 255.0f;
        final float red = (color >> 16 & 0xFF) / 255.0f;
        final float green = (color >> 8 & 0xFF) / 255.0f;
        final float blue = (color & 0xFF) / 255.0f;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(right, top);
        GL11.glVertex2d(left, top);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    public static void drawBoxTessellated(final nG box) {
        final net.minecraft.client.fo tessellator = net.minecraft.client.fo.a();
        final net.minecraft.client.cB buffer = tessellator.c();
        buffer.b(3);
        buffer.b(box.d, box.e, box.c);
        buffer.b(box.a, box.e, box.c);
        buffer.b(box.a, box.b, box.c);
        buffer.b(box.d, box.b, box.c);
        buffer.b(box.d, box.e, box.c);
        tessellator.b();
        buffer.b(3);
        buffer.b(box.d, box.e, box.f);
        buffer.b(box.a, box.e, box.f);
        buffer.b(box.a, box.b, box.f);
        buffer.b(box.d, box.b, box.f);
        buffer.b(box.d, box.e, box.f);
        tessellator.b();
        buffer.b(3);
        buffer.b(box.d, box.e, box.c);
        buffer.b(box.d, box.e, box.f);
        tessellator.b();
        buffer.b(3);
        buffer.b(box.d, box.b, box.c);
        buffer.b(box.d, box.b, box.f);
        tessellator.b();
        buffer.b(3);
        buffer.b(box.a, box.b, box.c);
        buffer.b(box.a, box.b, box.f);
        tessellator.b();
        buffer.b(3);
        buffer.b(box.a, box.e, box.c);
        buffer.b(box.a, box.e, box.f);
        tessellator.b();
    }

    static {
        // XOR-decode the stored prefix character by character
        final char[] charArray = "".toCharArray();
        for (int n = 0; n < charArray.length; ++n) {
            charArray[n] ^= (char)(114 ^ ((n % 7 == 0) ? 61 : ((n % 7 == 1) ? 50 : ((n % 7 == 2) ? 49 : ((n % 7 == 3) ? 69 : ((n % 7 == 4) ? 118 : ((n % 7 == 5) ? 14 : 38)))))));
        }
        shaderErrorPrefix = new String(charArray).intern();
    }
}
