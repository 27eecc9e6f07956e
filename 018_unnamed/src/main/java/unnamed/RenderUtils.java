package unnamed;

import net.minecraft.arb;
import net.minecraft.client.dq;
import net.minecraft.client.fq;
import net.minecraft.client.wo;
import net.minecraft.cpb;
import net.minecraft.lrb;
import net.minecraft.nv;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class RenderUtils {
    public static int nameTagCount;
    public static int drawCount;

    private static final String[] strings = {decode(""), decode("")};

    private static final lrb texture = new lrb(strings[1]);

    // XOR-decodes an entry of the string table with a five-step key
    private static String decode(String s) {
        final char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 67;
                    break;
                case 1:
                    key = 6;
                    break;
                case 2:
                    key = 9;
                    break;
                case 3:
                    key = 112;
                    break;
                default:
                    key = 117;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /*
     * SCISSOR
     */

    public static void enableScissor(float x, float y, float width, float height) {
       final int scale = getScaleFactor();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor((int) (x * scale), (int) ((Display.getHeight() - (y * scale))), (int) (width * scale), (int) (height * scale));
    }

    public static void disableScissor() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    /*
     * 3D LINES
     */

    public static void drawLine3d(double posX1, double posY1, double posZ1, double posX2, double posY2, double posZ2, int color) {
        drawLine3d(posX1, posY1, posZ1, posX2, posY2, posZ2, color, true);
    }

    public static void drawLine3d(double posX1, double posY1, double posZ1, double posX2, double posY2, double posZ2, int color, boolean depth) {
        setupRenderState(depth);

        setColor(color);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3d(posX1, posY1, posZ1);
        GL11.glVertex3d(posX2, posY2, posZ2);
        GL11.glEnd();

        restoreRenderState(depth);
    }

    /*
     * MISC STUFF
     */

    // 017's helpers: its guard array (read by the code to pick its branches; it stays null), interpolation, and
    // rectangles given by their corners
    public static net.minecraft.awa[] getCachedEntities() {
        return null;
    }

    public static double lerp(double previous, double current, float partialTicks) {
        return previous + (current - previous) * partialTicks;
    }

    public static boolean isEntityVisible(net.minecraft.awa entity) {
        return !entity.ax();
    }

    public static void drawQuad(double left, double top, double right, double bottom, int color) {
        drawRect((float) left, (float) top, (float) (right - left), (float) (bottom - top), color);
    }

    /** A filled rectangle with an outline of the given width. */
    public static void drawLineRectInverted(double left, double top, double right, double bottom, float width, int outline, int fill) {
        drawQuad(left, top, right, bottom, fill);
        drawLine2d(left, top, right, top, width, outline);
        drawLine2d(right, top, right, bottom, width, outline);
        drawLine2d(right, bottom, left, bottom, width, outline);
        drawLine2d(left, bottom, left, top, width, outline);
    }

    public static void drawLine2d(double x1, double y1, double x2, double y2, float width, int color) {
        setupShapeState();

        setColor(color);
        GL11.glLineWidth(width);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();

        restoreShapeState();
    }

    public static void drawPoint(int x, int y, float size, int color) {
        setupShapeState();

        setColor(color);
        GL11.glPointSize(size);
        GL11.glEnable(GL11.GL_POINT_SMOOTH);
        GL11.glBegin(GL11.GL_POINTS);
        GL11.glVertex2d(x, y);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_POINT_SMOOTH);

        restoreShapeState();
    }

    public static void drawTexturedQuad(int x, int y, int width, int height, int u, int v, int us, int vs) {
        final float scaleX = 0.00390625F;
        final float scaleY = 0.00390625F;

        final dq tessellator = dq.a();
        final fq worldRenderer = tessellator.c();
        worldRenderer.b();
        worldRenderer.a(x + 0, y + height, 0.0, (u + 0) * scaleX, (v + vs) * scaleY);
        worldRenderer.a(x + width, y + height, 0.0, (u + us) * scaleX, (v + vs) * scaleY);
        worldRenderer.a(x + width, y + 0, 0.0, (u + us) * scaleX, (v + 0) * scaleY);
        worldRenderer.a(x + 0, y + 0, 0.0, (u + 0) * scaleX, (v + 0) * scaleY);
        tessellator.b();
    }

    public static int getScaledWidth() {
        return new net.minecraft.client.ii(Client.getMinecraft(), Client.getMinecraft().p, Client.getMinecraft().q).a();
    }

    public static int getScaledHeight() {
        return new net.minecraft.client.ii(Client.getMinecraft(), Client.getMinecraft().p, Client.getMinecraft().q).b();
    }

    public static int getScaleFactor() {
        return new net.minecraft.client.ii(Client.getMinecraft(), Client.getMinecraft().p, Client.getMinecraft().q).e();
    }

    public static void drawBoxOutline(cpb aabb, int color) {
        drawBoxOutline(aabb, color, true);
    }

    public static void drawBoxOutline(cpb aabb, int color, boolean depth) {
        if (aabb == null) {
            return;
        }

        setupRenderState(depth);

        setColor(color);
        // down
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glEnd();

        // up
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glEnd();

        // vertical edges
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

        restoreRenderState(depth);
    }

    public static void drawBoxFilled(cpb aabb, int color) {
        drawBoxFilled(aabb, color, true);
    }

    public static void drawBoxFilled(cpb aabb, int color, boolean depth) {
        if (aabb == null) {
            return;
        }

        setupRenderState(depth);

        setColor(color);
        // each face is drawn twice, once per winding
        // max z face
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glEnd();

        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        GL11.glEnd();

        // min x face
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glEnd();

        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glEnd();

        // max x face
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        GL11.glEnd();

        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        GL11.glEnd();

        // min z face
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glEnd();

        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        GL11.glEnd();

        // top face
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glEnd();

        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        GL11.glEnd();

        // bottom face
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glEnd();

        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glEnd();

        restoreRenderState(depth);
    }

    public static void drawNameTag(String text, nv entity, int background, double scale2, int color) {
        final net.minecraft.client.nv ac = Client.getMinecraft().v;
        final net.minecraft.client.zc fontRenderer = Client.getFontRenderer();
        final int len = fontRenderer.b(text);
		
        GL11.glPushMatrix();
        setupRenderState(true);

        double[] pos = AimHelper.getInterpolatedPos(entity);
        GL11.glTranslated(pos[0] - net.minecraft.client.nv.e, pos[1] - net.minecraft.client.nv.f + entity.G + 0.5, pos[2] - net.minecraft.client.nv.g);
        GL11.glNormal3f(0, 1, 0);
        GL11.glScaled(-0.027d, -0.027d, 0.027d);

        if(Client.getMinecraft().y.a(entity) > 10 - scale2) {
        	final double scaleNumber = Client.getMinecraft().y.a(entity) / (10 - scale2);
        	
        	GL11.glScaled(scaleNumber, scaleNumber, scaleNumber);
        }
		
		if(Client.getModuleManager().nameTags.settings.isEnabled(strings[0])) {
			double targetX = entity.m;
			double targetY = entity.n;
			double targetZ = entity.o;

			double diffX = targetX - Client.getMinecraft().y.m;
			double diffY = targetY - Client.getMinecraft().y.n;
			double diffZ = targetZ - Client.getMinecraft().y.o;

			double dist = Client.getMinecraft().y.a(entity);

			float newYaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0F;
			float newPitch = (float) -(Math.atan2(diffY, dist) * 180.0D / Math.PI);

			float yawDist = Math.abs(arb.g(newYaw - Client.getMinecraft().y.s));
			float pitchDist = Math.abs(arb.g(newPitch - Client.getMinecraft().y.t));
			
			float targetSize = (float) ((75 - Math.sqrt((yawDist * yawDist) + (pitchDist * pitchDist))) / 50);
			
			if(targetSize > 1) {
				targetSize = 1;
			}
			if(targetSize < 0) {
				targetSize = 0;
			}
			
			GL11.glScaled(targetSize, targetSize, targetSize);
		}

        GL11.glRotatef(ac.l, 0, 1, 0);
        GL11.glRotatef(-ac.m, 1, 0, 0);

        GL11.glColor4f(0F, 0F, 0F, 0.3F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(-len / 2 - 2, -2, 0);
        GL11.glVertex3d(-len / 2 - 2, 9, 0);
        GL11.glVertex3d(len / 2 + 2, 9, 0);
        GL11.glVertex3d(len / 2 + 2, -2, 0);
        GL11.glEnd();

        GL11.glColor3f(1F, 1F, 1F);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        fontRenderer.b(text, -len / 2, 0.0F, color);
        GL11.glDisable(GL11.GL_TEXTURE_2D);

        restoreRenderState(true);
        GL11.glPopMatrix();

        if (nv.vb) {
            nameTagCount++;
        }
    }

    public static void setupRenderState(boolean depth) {
        if (depth) {
            GL11.glDepthMask(false);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
        }
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glLineWidth(1);
    }

    public static void restoreRenderState(boolean depth) {
        if (depth) {
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glColor4f(1, 1, 1, 1);
    }

    public static void setupShapeState() {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1);
    }

    public static void restoreShapeState() {
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glColor4f(1, 1, 1, 1);
        wo.j(7424);
        wo.k();
        wo.u();
    }

    /** Sets up drawing lines in the world, through blocks unless depth is asked for. */
    public static void preRender(boolean depth) {
        setupShapeState();
        GL11.glDepthMask(false);
        if (!depth) {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
        }
    }

    public static void postRender(boolean depth) {
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        restoreShapeState();
    }

    public static void setColor(int color) {
        final float alpha = ((color >> 24) & 0xFF) / (float) 0xFF;
        GL11.glColor4f(((color >> 16) & 0xFF) / (float) 0xFF, ((color >> 8) & 0xFF) / (float) 0xFF, (color & 0xFF) / (float) 0xFF, alpha == 0 ? 1 : alpha);
    }

    public static void drawBorderedRect(float x, float y, float width, float height, float thickness, int background, int color0) {
        drawRect(x + thickness, y + thickness, width - thickness * 2, height - thickness * 2, background);
        drawRect(x, y, width, thickness, color0);
        drawRect(x, y + thickness, thickness, height - thickness, color0);
        drawRect(x + width - thickness, y + thickness, thickness, height - thickness, color0);
        drawRect(x + thickness, y + height - thickness, width - thickness * 2, thickness, color0);
    }

    /** 017's box of a widget: x, y, width, height. */
    public static void drawFilledRect(int x, int y, int width, int height, int color) {
        drawRect(x, y, width, height, color);
    }

    /** 017's rounded box: x, y, width, height, corner radius (013's net.RenderUtils draws it). */
    public static void drawRoundedRect(float x, float y, float width, float height, float radius, int color) {
        net.RenderUtils.drawRoundedRect(x, y, width, height, radius, color);
    }

    public static void drawRect(float x, float y, float width, float height, int color) {
        setupShapeState();

        setColor(color);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x + width, y);
        GL11.glVertex2d(x + width, y + height);
        GL11.glVertex2d(x, y + height);
        GL11.glEnd();

        restoreShapeState();
    }

    public static void drawArrow(float x, float y, float size, int color) {
        //Arrow vertex coordinates
        final float x0l = x + size * 0.0f;
        final float x0_25 = x + size * 0.216f;
        final float x0_5 = x + size * 0.33f;
        final float x1 = x + size * 0.5f;
        final float x1_5 = x + size * 0.67f;
        final float x1_75 = x + size * 0.784f;
        final float x2 = x + size * 1.0f;
        final float y0 = y + size * 0.0f;
        final float y0_5 = y + size * 0.205f;
        final float y1_25 = y + size * 0.525f;
        final float y2 = y + size * 1.139f;

        setupShapeState();
        GL11.glEnable(GL11.GL_POLYGON_SMOOTH); //Antialias the triangle edges

        setColor(color);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        //Middle
        GL11.glVertex2d(x0_5, y1_25);
        GL11.glVertex2d(x1, y2);
        GL11.glVertex2d(x1_5, y1_25);
        GL11.glVertex2d(x1, y0);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        //Left
        GL11.glVertex2d(x0l, y1_25);
        GL11.glVertex2d(x1, y2);
        GL11.glVertex2d(x0_25, y1_25);
        GL11.glVertex2d(x0_25, y0_5);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        //Right
        GL11.glVertex2d(x2, y1_25);
        GL11.glVertex2d(x1, y2);
        GL11.glVertex2d(x1_75, y1_25);
        GL11.glVertex2d(x1_75, y0_5);
        GL11.glEnd();

        GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
        restoreShapeState();
    }

    public static void drawRoundedOutlineRect(float x, float y, float width, float height, float arc, int backgroundColor, float outlineWidth, int outlineColor) {
        if (arc < 0) {
            arc = 0;
        }
        if (arc > width / 2) {
            arc = width / 2;
        }
        if (arc > height / 2) {
            arc = height / 2;
        }

        //Draw 5 Rects to make center rect
        drawRect(x + arc, y + arc, width - arc * 2, height - arc * 2, backgroundColor);
        drawRect(x + arc, y, width - arc * 2, arc, backgroundColor);
        drawRect(x + arc, y + height - arc, width - arc * 2, arc, backgroundColor);
        drawRect(x, y + arc, arc, height - arc * 2, backgroundColor);
        drawRect(x + width - arc, y + arc, arc, height - arc * 2, backgroundColor);

        //Draw Circles to make rounded rect
        //Angles are offset by a fixed step count over sect * 4 steps per turn
        setupShapeState();
        setColor(backgroundColor);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        {
            final float cx = x + (arc);
            final float cy = y + (arc);
            GL11.glVertex2d(cx, cy);
            final int sect = (int) Math.min(Math.max(arc, 10), 90);
            if (nameTagCount != 0) {
                nv.vb = !nv.vb;
            }
            int i = 0;
            while (i < sect + 1) {
                final double rad = Math.PI * 2 * (i + 180) / (sect * 4);
                GL11.glVertex2d(cx + Math.sin(rad) * arc, cy + Math.cos(rad) * arc);
                i++;
            }
        }
        GL11.glEnd();

        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        {
            final float cx = x + width - (arc);
            final float cy = y + (arc);
            GL11.glVertex2d(cx, cy);
            final int sect = (int) Math.min(Math.max(arc, 10), 90);
            int i = 0;
            while (i < sect + 1) {
                final double rad = Math.PI * 2 * (i + 90) / (sect * 4);
                GL11.glVertex2d(cx + Math.sin(rad) * arc, cy + Math.cos(rad) * arc);
                i++;
            }
        }
        GL11.glEnd();

        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        {
            final float cx = x + (arc);
            final float cy = y + height - (arc);
            GL11.glVertex2d(cx, cy);
            final int sect = (int) Math.min(Math.max(arc, 10), 90);
            int i = 0;
            while (i < sect + 1) {
                final double rad = Math.PI * 2 * (i + 270) / (sect * 4);
                GL11.glVertex2d(cx + Math.sin(rad) * arc, cy + Math.cos(rad) * arc);
                i++;
            }
        }
        GL11.glEnd();

        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        {
            final float cx = x + width - (arc);
            final float cy = y + height - (arc);
            GL11.glVertex2d(cx, cy);
            final int sect = (int) Math.min(Math.max(arc, 10), 90);
            int i = 0;
            while (i < sect + 1) {
                final double rad = Math.PI * 2 * i / (sect * 4);
                GL11.glVertex2d(cx + Math.sin(rad) * arc, cy + Math.cos(rad) * arc);
                i++;
            }
        }
        GL11.glEnd();

        //Draw Outline
        setColor(outlineColor);
        GL11.glLineWidth(outlineWidth);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        {
            final float cx = x + (arc);
            final float cy = y + (arc);
            final int sect = (int) Math.min(Math.max(arc, 10), 90);
            int i = sect;
            while (i >= 0) {
                final double rad = Math.PI * 2 * (i + 180) / (sect * 4);
                GL11.glVertex2d(cx + Math.sin(rad) * arc, cy + Math.cos(rad) * arc);
                i--;
            }

            GL11.glVertex2d(x + arc, y);
            GL11.glVertex2d(x + width - arc, y);

            final float cx2 = x + width - (arc);
            final float cy2 = y + (arc);
            i = sect;
            while (i >= 0) {
                final double rad = Math.PI * 2 * (i + 90) / (sect * 4);
                GL11.glVertex2d(cx2 + Math.sin(rad) * arc, cy2 + Math.cos(rad) * arc);
                i--;
            }

            GL11.glVertex2d(x + width, y + arc);
            GL11.glVertex2d(x + width, y + height - arc);

            final float cx3 = x + width - arc;
            final float cy3 = y + height - arc;
            i = sect;
            while (i >= 0) {
                final double rad = Math.PI * 2 * i / (sect * 4);
                GL11.glVertex2d(cx3 + Math.sin(rad) * arc, cy3 + Math.cos(rad) * arc);
                i--;
            }

            GL11.glVertex2d(x + width - arc, y + height);
            GL11.glVertex2d(x + arc, y + height);

            final float cx4 = x + arc;
            final float cy4 = y + height - (arc);
            i = sect;
            while (i >= 0) {
                final double rad = Math.PI * 2 * (i + 270) / (sect * 4);
                GL11.glVertex2d(cx4 + Math.sin(rad) * arc, cy4 + Math.cos(rad) * arc);
                i--;
            }

            GL11.glVertex2d(x, y + height - arc);
            GL11.glVertex2d(x, y + arc);
        }
        GL11.glEnd();
        restoreShapeState();
    }

    public static void drawCircleOutline(float x, float y, float r, float width, int color) {
    	int i;
        setupShapeState();
        setColor(color);
        GL11.glLineWidth(width);
        final int sect = (int) Math.min(Math.max(r, 45), 360);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        {
            i = 0;
            while (i < sect) {
                final double rad = Math.PI * 2 * i / sect;
                GL11.glVertex2d(x + Math.sin(rad) * r, y + Math.cos(rad) * r);
                i += 1;
            }
        }
        GL11.glEnd();
        restoreShapeState();
    }

    public static void drawCircle(float x, float y, float r, int color) {
        setupShapeState();
        setColor(color);
        final int sect = (int) Math.min(Math.max(r, 45), 360);
        GL11.glBegin(GL11.GL_POLYGON);
        {
            int i = 0;
            while (i < sect) {
                final double rad = Math.PI * 2 * i / sect;
                GL11.glVertex2d(x + Math.sin(rad) * r, y + Math.cos(rad) * r);
                i += 1;
            }
        }
        GL11.glEnd();
        restoreShapeState();
        drawCircleOutline(x, y, r, 1.5f, 0xFFFFFF);
    }

    public static int darkenColor(int color, int percent) {
        return (((int) (((float) ((color >> 24) & 0xFF)))) << 24) +

                (((int) (Math.max(((float) ((color >> 16) & 0xFF)) - (((float) ((color >> 16) & 0xFF)) / (100f / (float) percent)), 0))) << 16) +

                (((int) (Math.max(((float) ((color >> 8) & 0xFF)) - (((float) ((color >> 8) & 0xFF)) / (100f / (float) percent)), 0))) << 8) +

                ((int) Math.max(((float) ((color) & 0xFF)) - (((float) ((color) & 0xFF)) / (100f / (float) percent)), 0));
    }
}
