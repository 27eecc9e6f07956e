package Taltadex;

import java.awt.Color;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.a9;
import net.minecraft.client.j3;
import net.minecraft.client.kb;
import net.minecraft.client.qp;
import net.minecraft.client.wu;
import net.minecraft.client.xp;
import net.minecraft.client.yc;
import net.minecraft.dab;
import net.minecraft.dx;
import net.minecraft.gu;
import net.minecraft.gv;
import net.minecraft.h2;
import net.minecraft.inb;
import net.minecraft.kab;
import net.minecraft.klb;
import net.minecraft.mab;
import net.minecraft.xnb;
import net.minecraft.yu;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;
import org.lwjgl.util.glu.Sphere;

public class EspRenderer {
    static float defaultPitch;
    static kb mc;
    private static wu itemRenderer;
    public static int debugMode;
    private static final String[] STRINGS;

    static {
        String[] encoded = {
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        };
        String[] decoded = new String[encoded.length];
        for (int k = 0; k < encoded.length; k++) {
            decoded[k] = decode(encoded[k]);
        }
        STRINGS = decoded;

        defaultPitch = -90.0F;
        mc = Client.getMinecraft();
        itemRenderer = new wu(Client.getMinecraft().Z(), Client.getMinecraft().Cb);
    }

    // Every character is XORed with a repeating five-value key
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int k = 0; k < chars.length; k++) {
            int key;
            switch (k % 5) {
                case 0:
                    key = 99;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 25;
                    break;
                case 3:
                    key = 120;
                    break;
                default:
                    key = 16;
                    break;
            }
            chars[k] = (char) (chars[k] ^ key);
        }
        return new String(chars).intern();
    }

    public static void drawOutlinedRect(float x, float y, float x2, float y2, int inside, int outline, float width) {
        drawFilledRect(x, y, x + width, y2, Color.black.hashCode()); // left
        drawFilledRect(x2 - width, y, x2, y2, Color.black.hashCode()); // right
        drawFilledRect(x + width, y, x2 - width, y + width, Color.black.hashCode()); // top
        drawFilledRect(x + width, y2 - width, x2 - width, y2, Color.black.hashCode()); // bot
        drawGradientRect(x + width, y + width, x2 - width, y2 - width, inside, outline);

    }

    private static void drawFilledRect(float x, float y, float x1, float y1, int color) {
        if(x < x1) { float i = x;  x = x1; x1 = i; }
        if(y < y1) { float j = y;  y = y1; y1 = j; }
        float f3 = (float)(color >> 24 & 255) / 255.0F;
        float f = (float)(color >> 16 & 255) / 255.0F;
        float f1 = (float)(color >> 8 & 255) / 255.0F;
        float f2 = (float)(color & 255) / 255.0F;
        xp tessellator = xp.c;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        qp.c(770, 771, 1, 0);
        GL11.glColor4f(f, f1, f2, f3);
        tessellator.c().b();
        tessellator.c().b((double) x, (double) y1, 0.0D);
        tessellator.c().b((double) x1, (double) y1, 0.0D);
        tessellator.c().b((double) x1, (double) y, 0.0D);
        tessellator.c().b((double) x, (double) y, 0.0D);
        tessellator.b();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }
    public static void drawGradientRect(float x, float y, float x2, float y2, int top, int bot) {
        float f = (float)(top >> 24 & 255) / 255.0F;
        float f1 = (float)(top >> 16 & 255) / 255.0F;
        float f2 = (float)(top >> 8 & 255) / 255.0F;
        float f3 = (float)(top & 255) / 255.0F;
        float f4 = (float)(bot >> 24 & 255) / 255.0F;
        float f5 = (float)(bot >> 16 & 255) / 255.0F;
        float f6 = (float)(bot >> 8 & 255) / 255.0F;
        float f7 = (float)(bot & 255) / 255.0F;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        qp.c(770, 771, 1, 0);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        xp tessellator = xp.c;
        tessellator.c().b();
        tessellator.c().b(x2, y, 0.0D);
        tessellator.c().b(x, y, 0.0D);
        tessellator.c().b(x, y2, 0.0D);
        tessellator.c().b(x2, y2, 0.0D);
        tessellator.b();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }


    public static void drawEntitySphere(boolean player, dx entity) {
        Sphere s = new Sphere();
        GL11.glPushMatrix();
        if(entity == null)
            GL11.glTranslated(0,1,0);
        else
            GL11.glTranslated(entity.m - Client.getMinecraft().ob().e, entity.n - Client.getMinecraft().ob().f, entity.o - Client.getMinecraft().ob().g);
        if (player) {
            GL11.glColor4f(1.0F, 0.0F, 0.0F, 1f);
            if (debugMode != 0)
                GlUtil.setAlpha(1);
        } else {
            GlUtil.setAlpha(1);
        }
        if (entity != null) GL11.glRotatef(-entity.s + 90, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glLineWidth(0.5f);
        s.setDrawStyle(GLU.GLU_LINE);
        s.draw(4, 32, 32);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glPopMatrix();
    }

    public static void drawColoredBox(double x, double y, double z, double r, double g, double b) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.5f);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glColor4d(r, b, g, 0.1825f);
        klb aabb = new klb(x, y, z, x + 1.0, y + 1.0, z + 1.0);
        drawBoxFaces(aabb);
        GL11.glColor4d(r, b, g, 1);
        drawBoxLines(aabb);
        GL11.glLineWidth(2);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public static void drawBlockBox(double x, double y, double z) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.5F);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GlUtil.setAlpha(0.1825f);
        klb aabb = new klb(x, y - 1, z, x + 1.0D, y + 1.0D, z + 1.0D);
        drawBoxFaces(aabb);
        GlUtil.setAlpha(1);
        drawBoxLines(aabb);
        GL11.glLineWidth(2.0F);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public static void drawBoxFaces(klb aabb) {
        xp a = xp.c;

        a.c().b();
        a.c().b(aabb.a, aabb.b, aabb.c);
        a.c().b(aabb.a, aabb.e, aabb.c);
        a.c().b(aabb.d, aabb.b, aabb.c);
        a.c().b(aabb.d, aabb.e, aabb.c);
        a.c().b(aabb.d, aabb.b, aabb.f);
        a.c().b(aabb.d, aabb.e, aabb.f);
        a.c().b(aabb.a, aabb.b, aabb.f);
        a.c().b(aabb.a, aabb.e, aabb.f);
        a.b();

        a.c().b();
        a.c().b(aabb.d, aabb.e, aabb.c);
        a.c().b(aabb.d, aabb.b, aabb.c);
        a.c().b(aabb.a, aabb.e, aabb.c);
        a.c().b(aabb.a, aabb.b, aabb.c);
        a.c().b(aabb.a, aabb.e, aabb.f);
        a.c().b(aabb.a, aabb.b, aabb.f);
        a.c().b(aabb.d, aabb.e, aabb.f);
        a.c().b(aabb.d, aabb.b, aabb.f);
        a.b();

        a.c().b();
        a.c().b(aabb.a, aabb.e, aabb.c);
        a.c().b(aabb.d, aabb.e, aabb.c);
        a.c().b(aabb.d, aabb.e, aabb.f);
        a.c().b(aabb.a, aabb.e, aabb.f);
        a.c().b(aabb.a, aabb.e, aabb.c);
        a.c().b(aabb.a, aabb.e, aabb.f);
        a.c().b(aabb.d, aabb.e, aabb.f);
        a.c().b(aabb.d, aabb.e, aabb.c);
        a.b();

        a.c().b();
        a.c().b(aabb.a, aabb.b, aabb.c);
        a.c().b(aabb.d, aabb.b, aabb.c);
        a.c().b(aabb.d, aabb.b, aabb.f);
        a.c().b(aabb.a, aabb.b, aabb.f);
        a.c().b(aabb.a, aabb.b, aabb.c);
        a.c().b(aabb.a, aabb.b, aabb.f);
        a.c().b(aabb.d, aabb.b, aabb.f);
        a.c().b(aabb.d, aabb.b, aabb.c);
        a.b();

        a.c().b();
        a.c().b(aabb.a, aabb.b, aabb.c);
        a.c().b(aabb.a, aabb.e, aabb.c);
        a.c().b(aabb.a, aabb.b, aabb.f);
        a.c().b(aabb.a, aabb.e, aabb.f);
        a.c().b(aabb.d, aabb.b, aabb.f);
        a.c().b(aabb.d, aabb.e, aabb.f);
        a.c().b(aabb.d, aabb.b, aabb.c);
        a.c().b(aabb.d, aabb.e, aabb.c);
        a.b();

        a.c().b();
        a.c().b(aabb.a, aabb.e, aabb.f);
        a.c().b(aabb.a, aabb.b, aabb.f);
        a.c().b(aabb.a, aabb.e, aabb.c);
        a.c().b(aabb.a, aabb.b, aabb.c);
        a.c().b(aabb.d, aabb.e, aabb.c);
        a.c().b(aabb.d, aabb.b, aabb.c);
        a.c().b(aabb.d, aabb.e, aabb.f);
        a.c().b(aabb.d, aabb.b, aabb.f);
        a.b();
        if (debugMode != 0)
            gv.ub++;
    }

    public static void drawBoxOutline(klb aabb) {
        if (aabb == null)
            return;

        GL11.glBegin(GL11.GL_LINES);
        GL11.glEnd();

        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glEnd();

        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glEnd();

        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);

        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);

        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);

        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glEnd();
    }

    public static void drawLabeledBox(double x, double y, double z, String label) {
        // Get box color
        double r = GlUtil.getColor().getRed() / 255f,
                g = GlUtil.getColor().getGreen() / 255f,
                b = GlUtil.getColor().getBlue() / 255f;

        // Set up GL state
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.5f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDepthMask(false);

        // Draw box
        GL11.glColor4d(r, g, b, 0.1825f);
        klb aabb = new klb(
                x - .25, y - .1, z - .25,
                x + .25, y + .35, z + .25
        );
        drawBoxFaces(aabb);
        GL11.glColor4d(r, g, b, 1);
        drawBoxOutline(aabb);
        GL11.glLineWidth(2);

        GL11.glLineWidth(2);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        drawNameTag(label, x + .25, y + .5, z + .25);
    }

    public static void drawBoxWithLabel(double x, double y, double z, String fuck) {
        // Get box color
        double r = GlUtil.getColor().getRed() / 255f,
                g = GlUtil.getColor().getGreen() / 255f,
                b = GlUtil.getColor().getBlue() / 255f;

        // Set up GL state
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.5f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDepthMask(false);

        // Draw box
        GlUtil.setAlpha(0.5f);

        klb aabb = new klb(x, y, z, x + 1
                , y + 1, z + 1);

        xp playerTessellator = xp.c;

        // FILLED BOX
        playerTessellator.c().b();
        playerTessellator.c().b(aabb.a, aabb.e + .01, aabb.c);
        playerTessellator.c().b(aabb.d, aabb.e + .01, aabb.c);
        playerTessellator.c().b(aabb.d, aabb.e + .01, aabb.f);
        playerTessellator.c().b(aabb.a, aabb.e + .01, aabb.f);
        playerTessellator.c().b(aabb.a, aabb.e + .01, aabb.c);
        playerTessellator.c().b(aabb.a, aabb.e + .01, aabb.f);
        playerTessellator.c().b(aabb.d, aabb.e + .01, aabb.f);
        playerTessellator.c().b(aabb.d, aabb.e + .01, aabb.c);

        // Draw filled box
        playerTessellator.b();

        GlUtil.setAlpha(1);

        GL11.glLineWidth(4);

        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glEnd();

        // end
        GL11.glLineWidth(2);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        drawNameTag(fuck, x + .25, y + .5, z + .25);
        if (gv.ub != 0)
            debugMode ++;
    }

    public static void drawEspBox(double x, double y, double z, String label) {
        // Get box color
        double r = GlUtil.getColor().getRed() / 255f,
                g = GlUtil.getColor().getGreen() / 255f,
                b = GlUtil.getColor().getBlue() / 255f;
        // Set up GL state
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.5f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDepthMask(false);
        // Draw box
        GL11.glColor4d(r, g, b, 0.1825f);
        klb aabb = new klb(
                x, y, z, x + 1
                , y + 1, z + 1

        );
        drawBoxFaces(aabb);
        GL11.glColor4d(r, g, b, 1);
        drawBoxOutline(aabb);

        GL11.glLineWidth(2);

        GL11.glLineWidth(2);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        drawNameTag(label, x + .25, y + .5, z + .25);
    }

    public static void drawColoredLabeledBox(double x, double y, double z, final String label, double r, double g, double b) {
        // Set up GL state
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.5f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDepthMask(false);

        // Draw box
        GL11.glColor4d(r, g, b, 0.1825f);
        klb aabb = new klb(
                x, y, z, x + 1
                , y + 1, z + 1
        );
        drawBoxFaces(aabb);
        GL11.glColor4d(r, g, b, 1);
        drawBoxOutline(aabb);

        GL11.glLineWidth(2);

        GL11.glLineWidth(2);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        drawNameTag(label, x + .25, y + .5, z + .25);
    }

    public static void drawNameTag(String label, double x, double y, double z) {
        double textScale = 5;
        x += .5;
        z += .5;

        yc fr = EspRenderer.mc.E;
        int textColor = -1;
        float scale = (float) textScale / 100.0F;

        GL11.glPushMatrix();

        // Rotate the view
        GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z - .5f);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-Client.getMinecraft().ob().l, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(Client.getMinecraft().ob().m, 1.0F, 0.0F, 0.0F);

        // Scale
        GL11.glScalef(-scale, -scale, scale);

        // Enable gl
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // Draw the label
        int yPos = 0;
        int xPos = fr.b(label) / 2;

        fr.a(label,  (float) -(fr.b(label) / 2),
                (float) yPos,GlUtil.getColor().hashCode());

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);

        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glPopMatrix();
    }

    public static void drawCircle(float x, float y, float radius, int sides) {
        // Draw circle
        GL11.glBegin(GL11.GL_LINE_LOOP);
        for (int i = 0; i < sides; i++) {
            float angle = (float) (Math.PI * 2 * i / sides);
            GL11.glVertex2f((float) (radius * Math.cos(angle)) + x, (float) (radius * Math.sin(angle)) + y);
        }
        GL11.glEnd();
    }

    public static void drawFilledCircle(float x, float y, float radius, int sides) {
        // Enable antialiasing
        GL11.glEnable(GL11.GL_POLYGON_SMOOTH);

        // Draw filled circle
        GL11.glBegin(GL11.GL_POLYGON);
        for (int i = 0; i < sides; i++) {
            float angle = (float) (Math.PI * 2 * i / sides);
            GL11.glVertex2f((float) (radius * Math.cos(angle)) + x, (float) (radius * Math.sin(angle)) + y);
        }
        GL11.glEnd();

        // Disable antialiasing
        GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
    }

    public static void drawBoxLines(klb aabb) {
        xp a = xp.c;

        a.c().b(3);
        a.c().b(aabb.a, aabb.b, aabb.c);
        a.c().b(aabb.d, aabb.b, aabb.c);
        a.c().b(aabb.d, aabb.b, aabb.f);
        a.c().b(aabb.a, aabb.b, aabb.f);
        a.c().b(aabb.a, aabb.b, aabb.c);
        a.b();

        a.c().b(3);
        a.c().b(aabb.a, aabb.e, aabb.c);
        a.c().b(aabb.d, aabb.e, aabb.c);
        a.c().b(aabb.d, aabb.e, aabb.f);
        a.c().b(aabb.a, aabb.e, aabb.f);
        a.c().b(aabb.a, aabb.e, aabb.c);
        a.b();

        a.c().b(1);
        a.c().b(aabb.a, aabb.b, aabb.c);
        a.c().b(aabb.a, aabb.e, aabb.c);
        a.c().b(aabb.d, aabb.b, aabb.c);
        a.c().b(aabb.d, aabb.e, aabb.c);
        a.c().b(aabb.d, aabb.b, aabb.f);
        a.c().b(aabb.d, aabb.e, aabb.f);
        a.c().b(aabb.a, aabb.b, aabb.f);
        a.c().b(aabb.a, aabb.e, aabb.f);
        a.b();
    }

    public static void drawEntityInfo(int baseY, gv entity) {
        int yOffset = 0;
        if (Client.getConfig().getModule(Slider.class).isEnabled()) {
            yOffset = baseY - 10;
            double z = yOffset;
            Color c = Color.RED;
            TexturedRect leftBar = new TexturedRect(STRINGS[3]);
            TexturedRect rightBar =  new TexturedRect(STRINGS[1]);
            if(entity instanceof dx){
                dx e = (dx) entity;

                e.b();
                for (int segment = 0; segment < e.a(); ++segment) {
                    if (segment < e.b()) {
                        if ((int) ((segment / 2.0)) - (segment / 2.0) == 0) {
                            c = Client.getStatsTracker().isTracked(e.a_4()) ? GlUtil.textColor : Color.RED;
                            leftBar.draw(-26 + segment * 2.5, z, 2.5, 5, c);

                        }else {
                            c = Client.getStatsTracker().isTracked(e.a_4()) ? GlUtil.textColor : Color.RED;
                            rightBar.draw(-26 + segment * 2.5, z, 2.5, 5, c);
                        }
                    } else {
                        if ((int) ((segment / 2.0)) - (segment / 2.0) == 0) {
                            leftBar.draw(-26 + segment * 2.5, z, 2.5, 5, Color.DARK_GRAY.darker());
                        }else
                            rightBar.draw(-26 + segment * 2.5, z, 2.5, 5, Color.DARK_GRAY.darker());
                    }

                }
            }
        }

        yOffset-=Client.getConfig().getModule(ScaleModule.class).isEnabled() ? 10*ScaleModule.range : 0;

        if (Client.getConfig().getModule(RenderModule.class).isEnabled()) {
            if ((entity!=null) && (entity instanceof dx)) {
                GL11.glRotatef(Client.getMinecraft().ob().m, 1, 0, 0);
                dx elb = (dx) entity;

                a9 stack = elb.O_2();

                if (stack != null && stack.a() != null) {
                    try {
                        double damage = 0.5;
                        try {
                            stack.a(mc.y, true);

                            h2 modifier = (h2) ((Map.Entry) stack.B().entries().iterator().next()).getValue();
                            damage=modifier.d() + (stack.t() ?  yu.a(mc.y, stack) : 0.0F);
                        } catch (Exception ignored) {}


                        GL11.glPushMatrix();
                        GL11.glTranslated(0, yOffset-2, 0);
                        int yy = 0;
                        GL11.glScaled(0.5, 0.5, 0.5);

                        if (stack.t()) {
                            for (String s : getEnchantmentLines(stack)) {
                                yy -= 10;
                                mc.E.a(s, -(mc.E.b(s) / 2), yy, Color.white.hashCode());
                            }
                        }

                        yy -= 10;
                        mc.E.a(xnb.a(STRINGS[0]) + STRINGS[2]
                                +damage,-(mc.E.b(xnb.a(STRINGS[0])+STRINGS[2]
                                +damage)/2),yy, GlUtil.textColor.hashCode());
                        yy -= 10;
                        mc.E.a(stack.q() + "", -(mc.E.b(stack.q() + "") / 2),
                                yy, GlUtil.textColor.hashCode());

                        GL11.glPopMatrix();
                    } catch (Exception ignored) {}
                }

                stack = elb.Bc.c_4(3);
                if (stack != null && stack.a() != null) {
                    try {
                        if (stack.t()) {
                            GL11.glPushMatrix();
                            ArrayList<String> ench = getEnchantmentLines(stack);

                            GL11.glTranslated(-20, 15, 0);
                            int subLevel = 0;
                            int yy = 0;
                            GL11.glScaled(0.5, 0.5, 0.5);
                            mc.E.a(stack.q() + "", (float) -(mc.E.b(stack.q() + "") - subLevel), (float) yy, GlUtil.textColor.hashCode());

                            for (String s : ench) {
                                yy += 10;
                                mc.E.a(s, (float) -(mc.E.b(s) - subLevel), (float) yy, Color.white.hashCode());
                                if(debugMode!=0)
                                    break;
                            }

                            GL11.glPopMatrix();
                        }
                    } catch (Exception ignored) {}
                }

                stack = elb.Bc.c_4(2);
                if (stack != null && stack.a() != null) {
                    try {
                        if (stack.t()) {
                            GL11.glPushMatrix();
                            ArrayList<String> ench = getEnchantmentLines(stack);

                            GL11.glTranslated(20, 35, 0);
                            int subLevel = 0;
                            int yy = 0;
                            GL11.glScaled(0.5, 0.5, 0.5);
                            mc.E.a(stack.q() + "", 0, (float) yy, GlUtil.textColor.hashCode());

                            for (String s : getEnchantmentLines(stack)) {
                                yy += 10;
                                mc.E.a(s, 0, (float) yy, Color.white.hashCode());
                                if(debugMode!=0)
                                    break;
                            }

                            GL11.glPopMatrix();
                        }
                    } catch (Exception ignored) {}
                }

                stack = elb.Bc.c_4(1);
                if (stack != null && stack.a() != null) {
                    try {
                        if (stack.t()) {
                            GL11.glPushMatrix();
                            ArrayList<String> ench = getEnchantmentLines(stack);

                            GL11.glTranslated(-20, 55, 0);
                            int subLevel = 0;
                            int yy = 0;
                            GL11.glScaled(0.5, 0.5, 0.5);
                            mc.E.a(stack.q() + "", (float) -(mc.E.b(stack.q() + "") - subLevel), (float) yy, GlUtil.textColor.hashCode());

                            for (String s : ench) {
                                yy += 10;
                                mc.E.a(s, (float) -(mc.E.b(s) - subLevel), (float) yy, Color.white.hashCode());
                                if(debugMode!=0)
                                    break;
                            }

                            GL11.glPopMatrix();
                        }
                    } catch (Exception ignored) {}
                }

                stack = elb.Bc.c_4(0);
                if (stack != null && stack.a() != null) {
                    try {
                        if (stack.t()) {
                            GL11.glPushMatrix();

                            GL11.glTranslated(20, 70, 0);
                            int subLevel = 0;
                            int yy = 0;
                            GL11.glScaled(0.5, 0.5, 0.5);
                            mc.E.a(stack.q() + "", 0, (float) yy, GlUtil.textColor.hashCode());

                            for (String s : getEnchantmentLines(stack)) {
                                yy += 10;
                                mc.E.a(s, 0, (float) yy, Color.white.hashCode());
                                if(debugMode!=0)
                                    break;
                            }

                            GL11.glPopMatrix();
                        }
                    } catch (Exception ignored) {}
                }
            }

            GL11.glRotatef(-Client.getMinecraft().ob().m, 1, 0, 0);
        }
        if (Client.getConfig().getModule(ScaleModule.class).isEnabled()&&(entity!=null) && (entity instanceof dx)) {
            GL11.glPushMatrix();

            int foo = 0;
            dx elb = (dx) entity;

            GL11.glTranslated(-9, yOffset, 0);

            GL11.glScaled(ScaleModule.range/2.0,ScaleModule.range/2.0,ScaleModule.range/2.0);


            a9 item1 = null;
            a9 item2 = null;
            a9 item3 = null;
            a9 item4 = null;
            a9 iheld = null;
            item1 = elb.Bc.c_4(0);
            item2 = elb.Bc.c_4(1);
            item3 = elb.Bc.c_4(2);
            item4 = elb.Bc.c_4(3);
            iheld =  elb.O_2();

            if (item1 != null) {
                foo++;
            }
            if (item2 != null) {
                foo++;
            }
            if (item3 != null) {
                foo++;
            }
            if (item4 != null) {
                foo++;
            }
            if (iheld != null) {
                foo++;
            }
            int three = 0;
            foo = foo * 16;


            if (item1 != null) {


                itemRenderer.a(item1,(foo / 2) -(16 * three),0);
                three++;

            }
            if (item2 != null) {


                itemRenderer.a(item2,(foo / 2) - (16 * three),0);
                three++;

            }
            if (item3 != null) {


                itemRenderer.a(item3,(foo / 2) - (16 * three),0);
                three++;

            }
            if (item4 != null) {


                itemRenderer.a(item4,(foo / 2) - (16 * three),0);
                three++;
            }
            if (iheld != null) {


                itemRenderer.a(iheld,(foo / 2) - (16 * three),0);
                three++;
            }
            GL11.glDisable(GL11.GL_LIGHTING);

            GL11.glPopMatrix();

        }



    }

    public static ArrayList<String> getEnchantmentLines(a9 item) {
        final List<dab> encs = item.p().d;
        final ArrayList<String> enchs = new ArrayList<String>();

        for (final Object o : encs) {
            if (o instanceof mab) {
                final mab tag = (mab) o;
                final dab idtag = tag.a(STRINGS[5]);
                final dab leveltag = tag.a(STRINGS[4]);

                if (idtag instanceof kab && leveltag instanceof kab) {
                    final int id = ((kab) idtag).b_3();
                    final int level = ((kab) leveltag).b_3();
                    for (final gu ench : gu.b) {
                        if(debugMode!=0)
                            break;
                        if (ench != null && ench.C == id) {
                            enchs.add(ench.d(level));
                        }
                    }
                }
            }
            if (debugMode != 0)
                return enchs;
        }
        return enchs;
    }

    public static void drawItemStack(int x, int y, a9 stack) {

        itemRenderer.a(stack, x, y);
        itemRenderer.b(stack, x, y);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);

    }

    public static void drawRadar(Module2 radar) {
        if(radar.isMinimized() || !radar.isOpen()) return;

        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        float scaling = 2.3654F;

        NumberFormat df = new DecimalFormat(STRINGS[6]);
        df.setRoundingMode(RoundingMode.DOWN);
        Client.getMinecraft().E.a(df.format(Client.getEventBus().guiScale) + "",
                (float) (radar.getX() + 2),
                (float) (radar.getY() + 15), GlUtil.textColor.hashCode());

        GL11.glDisable(GL11.GL_TEXTURE_2D);

        GL11.glTranslated(radar.getX() + radar.getWidth() / 2, radar.getY() + radar.getHeight() / 2 - 1, 0);
        GL11.glRotated(-Client.getMinecraft().y.s, 0, 0, 1);
        GL11.glColor4d(1, 1, 1, 1);
        EspRenderer.drawCircle(0, 0, 2, 20);
        EspRenderer.drawCircle(0, 0, radar.getWidth() / 2 - 2, 90);
        j3 entityPlayerSP = Client.getMinecraft().y;
        for (Object entity : Client.getMinecraft().t.b) {
            if (entity != null && entity instanceof dx && entity != Client.getMinecraft().y
                    && (!Client.getConfig().getModule(MinerLevelModule.class).isEnabled() || AimHelper.hasDifferentArmor((dx) entity))) {
                if (radar.getWidth() / 2 < distanceToEntity((dx) entity) * Client.getEventBus().guiScale + 4 && debugMode==0)
                    continue;

                GL11.glPushMatrix();
                GlUtil.setAlpha(1);

                GL11.glTranslated((entityPlayerSP.m - ((dx) entity).m) * Client.getEventBus().guiScale, (entityPlayerSP.o - ((dx) entity).o) * Client.getEventBus().guiScale, 0);
                GL11.glRotated(Client.getMinecraft().y.s, 0, 0, 1);
                EspRenderer.drawCircle(0, 0, 2, 20);
                GL11.glDisable(GL11.GL_LINE_SMOOTH);
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                Client.getMinecraft().E.a(((dx) entity).a_4(), 0 - Client.getMinecraft().E.b((((dx) entity).a_4())) / 2, -12, GlUtil.textColor.hashCode());
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glPopMatrix();
            }
        }
        Client.getEventBus();
        for (Object entry : ClickGuiScreen.instances) {
            Menu menu = (Menu) entry;
            if (!menu.isEnabled())
                continue;
            for (Setting setting : (ArrayList<Setting>) menu.getSettings()) {
                if (!setting.isEnabled() || (radar.getWidth() / 2 < distanceToTarget(setting) * Client.getEventBus().guiScale + 3 && debugMode==0))
                    continue;
                GL11.glPushMatrix();
                GL11.glTranslated(((entityPlayerSP.m - setting.getX()) - 0.5) * Client.getEventBus().guiScale, ((entityPlayerSP.o - setting.getZ()) - 0.5) * Client.getEventBus().guiScale, 0);
                GL11.glRotated(Client.getMinecraft().y.s, 0, 0, 1);
                GlUtil.setAlpha(1);
                GL11.glBegin(GL11.GL_QUADS);
                GL11.glVertex2d(-1, -1);
                GL11.glVertex2d(1, -1);
                GL11.glVertex2d(1, 1);
                GL11.glVertex2d(-1, 1);
                GL11.glEnd();
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                Client.getMinecraft().E.a(setting.getName(), 0 - Client.getMinecraft().E.b((setting.getName())) / 2, -12, GlUtil.textColor.hashCode());
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glPopMatrix();
                if(debugMode!=0)
                    break;
            }
        }
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_CULL_FACE);

        GL11.glDisable(GL11.GL_BLEND);

        GL11.glPopMatrix();
    }

    public static float distanceToEntity(gv elb) {
        final float distx = (float) (mc.y.m - elb.m);
        final float disty = (float) (mc.y.o - elb.o);
        return inb.c(distx * distx + disty * disty);
    }
    public static float distanceToTarget(Setting target) {
        final float distx = (float) (mc.y.m - target.getX());
        final float disty = (float)(mc.y.o - target.getZ());
        return inb.c(distx * distx + disty * disty);
    }

}
