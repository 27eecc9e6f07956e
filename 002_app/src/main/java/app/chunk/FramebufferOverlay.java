/*
 * Keeps a left-right mirrored, rear-facing picture of the scene in an off-screen texture and draws
 * it as a quad at the component's position. After a POST render event, and at most once per timer
 * interval, renderToFramebuffer turns the player by 180 degrees and overrides several client
 * fields. It then draws the scene into the framebuffer and restores every field it changed.
 * drawTexture later binds that texture and draws it as a screen quad. Both paths do nothing while
 * the BooleanSetting passed to the constructor is false, and GL enums and other integer constants
 * come from the table read by wrapInt.
 */
package app.chunk;

import java.io.UnsupportedEncodingException;
import java.nio.IntBuffer;

import net.minecraft.client.u90edu660eu6770_F;
import net.minecraft.client.u90edu660eu6770_Pc;
import net.minecraft.client.u90edu660eu6770_SB;
import net.minecraft.client.u90edu660eu6770_Zr;
import net.minecraft.client.u90edu660eu6770_yY;
import net.minecraft.client.u90edu660eu6770_yg;
import net.minecraft.u90edu660eu6770_yf;

import org.lwjgl.opengl.ARBFramebufferObject;
import org.lwjgl.opengl.GL11;

public class FramebufferOverlay extends Component
{
    private static final String label;

    private static final long[] encodedValues;

    private static final Integer[] valueCache;

    private final StateSync stateSaver = new StateSync();

    private final BooleanSetting source;

    /**
     * Size in pixels of both textures and of the drawn quad. renderToFramebuffer also copies it
     * into the client's size fields while drawing.
     */
    int width = wrapInt(23935, 6038690829594379594L);
    int height = wrapInt(11601, 834798187019777393L);

    /**
     * Limits how often renderToFramebuffer runs from onRenderPost.
     */
    private final Stopwatch timer = new Stopwatch();

    /**
     * GL names created once in the constructor. texture and backTexture are attached to the
     * framebuffer on every capture, and drawTexture shows texture.
     */
    private final int framebuffer;
    private final int texture;
    private final int backTexture;

    /**
     * Lets the one-time call at the start of renderToFramebuffer run only on the first capture.
     */
    private boolean initialized;

    private long lastTime;

    // Decodes the label and the table of integer constants read by wrapInt
    static
    {
        try
        {
            final char[] chars = "".toCharArray();
            int index = 0;
            while (index < chars.length)
            {
                final int mask;
                // The mask repeats with period 7, so characters 0, 7 and 14 share one mask.
                switch (index % 7)
                {
                    case 0:
                        mask = 44;
                        break;
                    case 1:
                        mask = 121;
                        break;
                    case 2:
                        mask = 69;
                        break;
                    case 3:
                        mask = 80;
                        break;
                    case 4:
                        mask = 12;
                        break;
                    case 5:
                        mask = 68;
                        break;
                    default:
                        mask = 6;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (93 ^ mask));
                index++;
            }
            label = new String(chars).intern();

            final long key = 6516563771507484771L;
            final long[] values = new long[26];
            int count = 0;
            // Each chunk is read in 8-character slices. Its length must be a multiple of 8 or
            // substring throws, and the slices across both chunks must not exceed the 26 table
            // slots.
            for (final String chunk : new String[] {"", ""})
            {
                int offset = 0;
                while (offset < chunk.length())
                {
                    final byte[] bytes = chunk.substring(offset, offset + 8).getBytes("");
                    offset += 8;

                    // Eight bytes, big-endian
                    long value = 0L;
                    for (int i = 0; i < 8; i++)
                    {
                        value = value << 8 | bytes[i] & 0xFFL;
                    }
                    // Each packed slice is XORed with the fixed key before storage. wrapInt XORs
                    // again with its own per-call key.
                    values[count++] = value ^ key;
                }
            }
            encodedValues = values;
            // Same length as encodedValues, filled lazily by wrapInt.
            valueCache = new Integer[26];
        }
        catch (final UnsupportedEncodingException e)
        {
            // A static initializer cannot throw a checked exception, so the encoding failure is
            // wrapped and class loading fails.
            throw new ExceptionInInitializerError(e);
        }
    }

    @SuppressWarnings("unused")
    public FramebufferOverlay(final BooleanSetting source)
    {
        super(label);

        this.source = source;

        // The GL calls here need a current GL context on the constructing thread.
        framebuffer = ARBFramebufferObject.glGenFramebuffers();

        texture = GL11.glGenTextures();
        backTexture = GL11.glGenTextures();

        GL11.glBindTexture(wrapInt(25225, 9200226145054489278L), texture);
        {
            GL11.glTexParameteri(wrapInt(20913, 1741048121130371480L), wrapInt(4057, 2648169980307347453L), wrapInt(25274, 6810390763878185611L));
            GL11.glTexParameteri(wrapInt(20913, 1741048121130371480L), wrapInt(12618, 6201025662478363000L), wrapInt(21119, 4398457643603970633L));

            // A null pixel buffer only allocates storage, so the contents stay undefined until the
            // first capture draws into them.
            GL11.glTexImage2D(wrapInt(20913, 1741048121130371480L),  // target
                    0,                        // level
                    wrapInt(313, 7998369284786362641L),  // internal format
                    width,                    // width
                    height,                   // height
                    0,                        // border
                    wrapInt(14380, 6271852163484786697L),  // format
                    wrapInt(3974, 1465518486245218239L), // type
                    (IntBuffer) null);        // texels

            GL11.glBindTexture(wrapInt(20913, 1741048121130371480L), backTexture);
            {
                GL11.glTexParameteri(wrapInt(20913, 1741048121130371480L), wrapInt(580, 541262302976514661L),
                        wrapInt(21119, 4398457643603970633L));
                GL11.glTexParameteri(wrapInt(20913, 1741048121130371480L), wrapInt(28348, 2348473683152696982L),
                        wrapInt(21119, 4398457643603970633L));
                GL11.glTexImage2D(wrapInt(20913, 1741048121130371480L),  // target
                        0,                        // level
                        wrapInt(2330, 4411405522981490998L),  // internal format
                        width,                    // width
                        height,                   // height
                        0,                        // border
                        wrapInt(17126, 3329925522959817430L),  // format
                        wrapInt(27903, 1520959444840674521L), // type
                        (IntBuffer) null);        // texels
            }
            // Resets the binding to 0 so later texture calls elsewhere do not change backTexture.
            GL11.glBindTexture(wrapInt(20913, 1741048121130371480L), 0);
        }

        lastTime = mc.郭明杰_Tl.郭明杰_R();
    }

    @Priority
    @SuppressWarnings("unused")
    public void onRenderPost(final RenderEvent event)
    {
        // The null check also protects renderToFramebuffer, which dereferences the same value as
        // player without checking it.
        if (event.getType() != EventType.POST || mc.郭明杰_y_3() == null || !isReady())
        {
            return;
        }

        // The threshold is 1000/30, about 33.33. If the stopwatch counts milliseconds, this gives
        // roughly 30 captures a second. Resetting before rendering makes the capture's own time
        // count toward the next interval.
        if (timer.hasElapsed(1000.0f / 30.0f))
        {
            timer.reset();

            renderToFramebuffer();
        }
    }

    @Priority
    @SuppressWarnings("unused")
    public void drawTexture(final HandleWrapper scaledResolution)
    {
        if (!isReady())
        {
            return;
        }

        final float x = getXPosition().val;
        final float y = getYPosition().val;

        u90edu660eu6770_Zr.郭明杰__();

        final u90edu660eu6770_yY tessellator = u90edu660eu6770_yY.郭明杰_z();
        final u90edu660eu6770_F buffer = tessellator.郭明杰_A();

        // Only the position is multiplied by scale, while width and height are added unscaled. For
        // example, x = 10 with scale 2 puts the left edge at 20 and the right edge at 20 + width.
        final int scale = scaledResolution.getHandle().郭明杰_P();

        // The attribute push here is undone by glPopAttrib after the quad is drawn.
        GL11.glPushAttrib(wrapInt(10758, 8240723891345895986L));
        GL11.glMatrixMode(wrapInt(12448, 2436576840241752216L));
        GL11.glLoadIdentity();
        // The orthographic projection spans the current client size with y growing downward.
        // Translating to z = -2000 places the quad midway between the near plane at 1000 and the
        // far plane at 3000.
        GL11.glOrtho(0.0, mc.郭明杰_Td, mc.郭明杰_x, 0.0, 1000.0, 3000.0);
        GL11.glMatrixMode(wrapInt(32257, 8086214439162832430L));
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        GL11.glBlendFunc(wrapInt(5863, 2078405883533102788L), wrapInt(18292, 7770442713437429587L));
        GL11.glDisable(wrapInt(20913, 1741048121130371480L));
        GL11.glDisable(wrapInt(2178, 7841611682432618671L));
        GL11.glColor3ub((byte) 0xFF, (byte) 0xFF, (byte) 0xFF);

        GL11.glBindTexture(wrapInt(20913, 1741048121130371480L), texture);
        GL11.glEnable(wrapInt(20913, 1741048121130371480L));

        // The left vertices get u = 1 and the right vertices get u = 0, so the image is mirrored
        // left to right. The lower edge gets v = 0, matching GL's bottom-up row order, so it is
        // not flipped vertically.
        buffer.郭明杰_U(wrapInt(32356, 1286254034648917574L),
                u90edu660eu6770_yg.郭明杰_q);
        buffer.郭明杰_v(x * scale,
                y * scale + height, 0.0D).郭明杰_E(1D,
                        0D).郭明杰_G();
        buffer.郭明杰_v(x * scale + width,
                y * scale + height, 0.0D).郭明杰_E(0D,
                        0D).郭明杰_G();
        buffer.郭明杰_v(x * scale + width,
                y * scale, 0.0D).郭明杰_E(0D,
                        1D).郭明杰_G();
        buffer.郭明杰_v(x * scale,
                y * scale, 0.0D).郭明杰_E(1D,
                        1D).郭明杰_G();

        tessellator.郭明杰_C();

        u90edu660eu6770_Zr.郭明杰_I(0);
        GL11.glPopAttrib();

        mc.郭明杰_Tl.郭明杰_j();
        u90edu660eu6770_Zr.郭明杰_R();
    }

    // Renders the view turned around by 180 degrees into the off-screen textures
    private void renderToFramebuffer()
    {
        // Saves each client value before it is overridden, and the end of the method writes back
        // each saved value.
        final int totalWidth = mc.郭明杰_Td;
        final int totalHeight = mc.郭明杰_x;
        final boolean hideGuiInput = mc.郭明杰_I.郭明杰_qo;
        final int fov = mc.郭明杰_I.郭明杰_q0;
        final int hitDelay = mc.郭明杰_I.郭明杰_aT;
        final float eyeHeight = mc.郭明杰_I.郭明杰_qb;
        long timeAfter = 0;

        final u90edu660eu6770_yf player = mc.郭明杰_y_3();
        final u90edu660eu6770_SB pastScreen = mc.郭明杰_T4;

        if (!initialized)
        {
            mc.郭明杰_e.郭明杰_K();

            initialized = true;
        }

        // The framebuffer must be bound with both textures attached before the scene call, or the
        // scene would be drawn to the current target instead.
        attachTextures();

        if (hitDelay != 0)
        {
            timeAfter = lastTime;
        }

        // Turns the player around for the capture, and the same 180 is subtracted after drawing.
        player.郭明杰_L += 180.0f;
        player.郭明杰_eA += 180.0f;

        // The saved reference in pastScreen is put back after drawing.
        mc.郭明杰_T4 = null;

        // The client size is set to the texture size so the scene fills exactly the attached
        // textures.
        mc.郭明杰_Td = width;
        mc.郭明杰_x = height;

        mc.郭明杰_I.郭明杰_qo = true;

        mc.郭明杰_I.郭明杰_q0 = 0;
        mc.郭明杰_I.郭明杰_aT = 0;
        mc.郭明杰_I.郭明杰_qb = 90.0f;

        // sync is called before the draw and clearPending after it, so the two calls bracket the
        // scene call.
        stateSaver.sync();

        GL11.glPushAttrib(wrapInt(2860, 3510600760289694495L));
        // The scene call runs inside a pushed attribute set, and glPopAttrib follows before any
        // field is restored.
        mc.郭明杰_Tl.郭明杰_T(mc.郭明杰_z.郭明杰_t, System.nanoTime());
        mc.郭明杰_Tl.郭明杰_j();

        if (hitDelay != 0)
        {
            lastTime = timeAfter;
        }

        GL11.glPopAttrib();

        stateSaver.clearPending();

        mc.郭明杰_e(player);

        player.郭明杰_L -= 180.0f;
        player.郭明杰_eA -= 180.0f;

        mc.郭明杰_T4 = pastScreen;

        mc.郭明杰_I.郭明杰_aT = hitDelay;
        mc.郭明杰_I.郭明杰_q0 = fov;
        mc.郭明杰_I.郭明杰_qo = hideGuiInput;

        mc.郭明杰_Td = totalWidth;
        mc.郭明杰_x = totalHeight;

        mc.郭明杰_I.郭明杰_qb = eyeHeight;

        // Binds framebuffer name 0 through the same call that attachTextures uses to bind, ending
        // the capture.
        restoreState();
    }

    private void attachTextures()
    {
        u90edu660eu6770_Zr.郭明杰_o();
        u90edu660eu6770_Zr.郭明杰_y();
        u90edu660eu6770_Zr.郭明杰_n();
        u90edu660eu6770_Zr.郭明杰_p();

        // Binds the framebuffer, then attaches texture and backTexture at mip level 0 to two
        // different attachment points.
        u90edu660eu6770_Pc.郭明杰_b(wrapInt(29972, 8413933560544095551L), framebuffer);
        {
            u90edu660eu6770_Pc.郭明杰_w(u90edu660eu6770_Pc.郭明杰_g, u90edu660eu6770_Pc.郭明杰_A,
                    wrapInt(20913, 1741048121130371480L), texture, 0);

            u90edu660eu6770_Pc.郭明杰_w(u90edu660eu6770_Pc.郭明杰_g, u90edu660eu6770_Pc.郭明杰_Su,
                    wrapInt(20913, 1741048121130371480L), backTexture, 0);

        }
    }

    private void restoreState()
    {
        u90edu660eu6770_Pc.郭明杰_b(wrapInt(22124, 3995804407523593794L), 0);

    }

    @Override
    public void onAttach()
    {
    }

    @Override
    public void onDetach()
    {
    }

    @Override
    public float getHalfWidth()
    {
        // Half of the pixel width, so a width of 200 gives 100, with no scale factor applied.
        return width / 2.0f;
    }

    @Override
    public float getHalfHeight()
    {
        return height / 2.0f;
    }

    @Override
    public boolean isReady()
    {
        // Gates onRenderPost and drawTexture, so turning the setting off stops both capturing and
        // drawing.
        return source.getValue();
    }

    // Looks up a decoded integer constant, caching it on first use
    private static int wrapInt(final int id, final long key)
    {
        // The index is the id XORed with the low 15 bits of the key and with 0x1820. Each (id,
        // key) pair used in this class must land in 0..25, or the array access throws.
        final int index = id ^ (int) (key & 0x7FFFL) ^ 0x1820;
        if (valueCache[index] == null)
        {
            // Keeps the low 32 bits of the table entry XORed with the key. Later calls with the
            // same index return the cached Integer and skip the XOR.
            valueCache[index] = (int) (encodedValues[index] ^ key);
        }
        return valueCache[index];
    }

}
