/*
 * Drives an extra render pass and the GL and client state around it for a Minecraft client,
 * working with shared mutable fields and helpers on GameConstants such as shadowPass, counter,
 * blendEnabled and the framebuffer and texture lists. Many public methods first read
 * TextureUploader.getStringTable() and do their full GL and state work only when it returns null;
 * a non-null table sends them down a shorter path. renderFrame is the central sequence: it binds
 * GameConstants.framebuffer, renders the world layers with GameConstants.shadowPass raised,
 * optionally builds mipmaps, then rebinds GameConstants.previousFramebuffer and pops the matrices
 * it pushed. The smaller hooks around it toggle blend, cull, depth, vertex-array and texture state
 * that this pass relies on. GL enums, offsets and stage labels come from decryptInt, decryptLong
 * and decryptString, which decode and cache entries from tables that the static initializer builds
 * in a fixed order.
 */
package net;

import java.nio.IntBuffer;

import net.minecraft.client.u90edu660eu6770_NY;
import net.minecraft.client.u90edu660eu6770_Pc;
import net.minecraft.client.u90edu660eu6770_Pn;
import net.minecraft.client.u90edu660eu6770_Pv;
import net.minecraft.client.u90edu660eu6770_Zi;
import net.minecraft.client.u90edu660eu6770_Zr;
import net.minecraft.client.u90edu660eu6770_dg;
import net.minecraft.client.u90edu660eu6770_fh;
import net.minecraft.client.u90edu660eu6770_fs;
import net.minecraft.client.u90edu660eu6770_yR;
import net.minecraft.client.u90edu660eu6770_yY;
import net.minecraft.client.u90edu660eu6770_yg;
import net.minecraft.u90edu660eu6770_J6;
import net.minecraft.u90edu660eu6770_Jj;
import net.minecraft.u90edu660eu6770_K7;
import net.minecraft.u90edu660eu6770_Mn;
import net.minecraft.u90edu660eu6770_yf;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;

import app.WrappedException;

public class GlRenderer {
    /**
     * Built as the last step of the static initializer from a decoded string; isBoxVisible hands
     * it to 郭明杰_j on the object returned by u90edu660eu6770_Jj.郭明杰_Y_2() before drawing its quad.
     */
    private static final u90edu660eu6770_K7 shadowTexture;
    /**
     * Passes the three offsets unchanged and in the same order to 郭明杰__ on the given stack, giving
     * callers a static entry point.
     */
    public static void translate(u90edu660eu6770_NY stack, double x, double y, double z) {
        stack.郭明杰__(x, y, z);
    }
    /**
     * Encoded entries filled once by the static initializer; decryptString only reads from it, by
     * an index it derives from its id argument.
     */
    private static final String[] strings;
    /**
     * Forwards every argument unchanged and in order to 郭明杰_v on the given world renderer;
     * renderFrame makes a similar call with its own camera view and frame number.
     */
    public static void renderEntityLayer(u90edu660eu6770_dg worldRenderer, u90edu660eu6770_yf entity, double partialTicks, u90edu660eu6770_NY stack, int layer, boolean flag) {
        worldRenderer.郭明杰_v(entity, partialTicks, stack, layer, flag);
    }
    /**
     * Returns without side effects only when the table is null and blending is off; otherwise it
     * stores the current blendEnabled in savedBlend and applies stateDefault, so with a non-null
     * table savedBlend can be set to false.
     */
    public static void finishRender() {
        String[] table = TextureUploader.getStringTable();
        boolean enabled = GameConstants.blendEnabled;
        if (table == null && !enabled) {
            return;
        }
        GameConstants.savedBlend = enabled;
        GameConstants.setState(GameConstants.stateDefault);
    }
    /**
     * Decoded-string cache parallel to strings, with the same 35 slots; a null slot means that
     * index has not been decoded yet.
     */
    private static final String[] decryptedStrings;
    /**
     * popState and popFramebuffer share this body: stateDefault is applied only while blendEnabled
     * is true, and nothing changes otherwise.
     */
    public static void popState() {
        if (GameConstants.blendEnabled) {
            GameConstants.setState(GameConstants.stateDefault);
        }
    }
    public static void popFramebuffer() {
        if (GameConstants.blendEnabled) {
            GameConstants.setState(GameConstants.stateDefault);
        }
    }
    /**
     * Same shape as popPassState: stateOn is applied only while blendEnabled holds.
     */
    public static void popOverlayState() {
        if (GameConstants.blendEnabled) {
            GameConstants.setState(GameConstants.stateOn);
        }
    }
    /**
     * Copies the current read buffer into a texture, then applies stateRestore. With a null table
     * it returns early when blending is off, skips the copy when fewer than two texture units are
     * reported, and otherwise runs the copy with a decoded target at level 0. With a non-null
     * table the copy always runs, with target 0 or 1 and level 2.
     */
    public static void copyFramebufferToTexture() {
        String[] table = TextureUploader.getStringTable();
        // target starts as a 0/1 flag for blendEnabled and is overwritten with a decoded GL value
        // only on the null-table path; level starts at 2 for the same reason.
        int target = GameConstants.blendEnabled ? 1 : 0;
        int level = 2;
        // The labeled block lets the texture-unit check jump straight to setState(stateRestore),
        // skipping the copy and the calls that bracket it.
        copy: {
            if (table == null) {
                if (target == 0) {
                    return;
                }
                // Example: maxTexUnits of 1 is below level 2, so the copy is skipped; 2 or more
                // proceeds.
                if (GameConstants.maxTexUnits < level) {
                    break copy;
                }
                // On the null-table path a decoded argument goes to 郭明杰_r before the copy, and a
                // different one goes after it, so the copy is bracketed by a matching pair of
                // calls.
                u90edu660eu6770_Zr.郭明杰_r(decryptInt(25399, 8554195351113124700L));
                GameConstants.markStage(decryptString(-12935, -22511));
                target = decryptInt(17236, 3391871536612600636L);
                level = 0;
            }
            // Copies a viewWidth by viewHeight region from the read-buffer origin to offset (0,0)
            // of the bound texture's chosen level.
            GL11.glCopyTexSubImage2D(target, level, 0, 0, 0, 0, GameConstants.viewWidth, GameConstants.viewHeight);
            GameConstants.markStage(decryptString(-12937, -31199));
            u90edu660eu6770_Zr.郭明杰_r(decryptInt(555, 3306686107418831435L));
        }
        // Reached after the copy or after the break out of the block, but never after the early
        // return for disabled blending.
        GameConstants.setState(GameConstants.stateRestore);
    }
    /**
     * Raw 64-bit values that decryptInt XORs with its key; 50 slots, matching intCache.
     */
    private static final long[] longKeys;
    public static void popPassState() {
        if (GameConstants.blendEnabled) {
            GameConstants.setState(GameConstants.stateOn);
        }
    }
    /**
     * Runs one render pass of renderable with flags from readFlagA and readFlagB, but returns
     * early during shadowPass or when both flags are true. The cull flags are set to the negation
     * of the blend flags used for the render, and blend flags are cleared at the end.
     */
    public static void renderWithLighting(u90edu660eu6770_Pv renderable, float partialTicks, int pass) {
        String[] table = TextureUploader.getStringTable();
        boolean first = GameConstants.shadowPass;
        if (table == null) {
            if (first) {
                return;
            }
            // On the null-table path shadowPass only gates entry; the first flag used afterwards
            // comes from readFlagA instead.
            first = GameConstants.readFlagA();
        }
        boolean second = GameConstants.readFlagB();
        boolean cullFirst = first;
        boolean cullSecond = second;
        if (table == null) {
            // Example: A true and B true returns here without touching cull or blend state; A true
            // and B false renders and later sets cull flags (false, true).
            if (first && second) {
                return;
            }
            // The order is fixed: prepare the pass, clear the pass flag, reset the color to opaque
            // white, set blend flags, render, then endLightPass, so blend flags are in place
            // before the draw.
            GameConstants.prepareRenderPass();
            GameConstants.setPassFlag(false);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            GameConstants.setBlendFlags(first, second);
            // Passes true, false, false as the three trailing flags; renderWithoutLighting passes
            // true, false, true and renderOverlay false, true, false.
            renderable.郭明杰_b(partialTicks, pass, true, false, false);
            GameConstants.endLightPass();
            // With a non-null table no render happens and the cull flags receive shadowPass and
            // readFlagB directly, not negated.
            cullFirst = !first;
            cullSecond = !second;
        }
        GameConstants.setCullFlags(cullFirst, cullSecond);
        // Every path that gets this far ends with both blend flags false, so later passes start
        // from a cleared blend state.
        GameConstants.setBlendFlags(false, false);
    }
    /**
     * Memoizes decryptInt results by table index; boxed Integer so that null marks an unfilled
     * slot.
     */
    private static final Integer[] intCache;
    /**
     * Same shape as renderWithLighting, but it sets the pass flag to true, calls 郭明杰_u on
     * u90edu660eu6770_Zr first, takes blend flags from readFlagD and readFlagE, and always sets
     * both cull flags true after rendering; it returns early during shadowPass or when readFlagC
     * is true.
     */
    public static void renderWithoutLighting(u90edu660eu6770_Pv renderable, float partialTicks, int pass) {
        String[] table = TextureUploader.getStringTable();
        boolean flag = GameConstants.shadowPass;
        if (table == null) {
            if (flag) {
                return;
            }
            if (GameConstants.readFlagC()) {
                return;
            }
            GameConstants.prepareRenderPass();
            u90edu660eu6770_Zr.郭明杰_u();
            GameConstants.setPassFlag(true);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            GameConstants.setBlendFlags(GameConstants.readFlagD(), GameConstants.readFlagE());
            renderable.郭明杰_b(partialTicks, pass, true, false, true);
            GameConstants.endLightPass();
            GameConstants.setCullFlags(true, true);
            // Clearing flag makes the final call reset both blend flags; on the non-null path the
            // first blend flag carries the shadowPass value instead.
            flag = false;
        }
        GameConstants.setBlendFlags(flag, false);
    }
    /**
     * Eight raw 64-bit values that decryptLong XORs with its key, matching the size of longCache.
     */
    private static final long[] longKeyTable;
    /**
     * Renders the item once normally, and with overridePass also once beforehand under a swapped
     * matrix buffer. Depth state is set true on entry and, on the null-table path, false on exit.
     */
    public static void renderHeldItem(u90edu660eu6770_yR item, float partialTicks, boolean overridePass) {
        String[] table = TextureUploader.getStringTable();
        GameConstants.setDepthState(true);
        u90edu660eu6770_Zr.郭明杰_G(true);
        // With a non-null table no render happens and the exit depth state simply echoes
        // overridePass.
        boolean depthState = overridePass;
        if (table == null) {
            // The extra render runs inside glPushMatrix/glPopMatrix with GameConstants' matrix
            // buffer replaced by defaultMatrix and matrixOverride raised only for the duration of
            // that one 郭明杰_o call.
            if (overridePass) {
                u90edu660eu6770_Zr.郭明杰_D(decryptInt(626, 7021151412283615774L));
                GL11.glPushMatrix();
                // The previous buffer is saved so it can be put back before the pop, leaving
                // GameConstants.matrixBuffer as the caller had it.
                IntBuffer intBuffer = GameConstants.matrixBuffer;
                GameConstants.setMatrixBuffer(GameConstants.defaultMatrix);
                GameConstants.matrixOverride = true;
                item.郭明杰_o(partialTicks);
                GameConstants.matrixOverride = false;
                GameConstants.setMatrixBuffer(intBuffer);
                GL11.glPopMatrix();
            }
            // This second render runs whether or not overridePass is set, after a differently
            // decoded argument to 郭明杰_D and a reset to opaque white.
            u90edu660eu6770_Zr.郭明杰_D(decryptInt(31288, 2445438774955659871L));
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            item.郭明杰_o(partialTicks);
            depthState = false;
        }
        GameConstants.setDepthState(depthState);
    }
    /**
     * Memoizes decryptLong results by table index; boxed Long so that null marks an unfilled slot.
     */
    private static final Long[] longCache;
    /**
     * beginMaskPass and the render run only when the table is null and shadowPass is off;
     * endMaskPass runs on every path that does not return, including the non-null path where no
     * begin call was made.
     */
    public static void renderOverlay(u90edu660eu6770_Pv renderable, float partialTicks, int pass) {
        String[] table = TextureUploader.getStringTable();
        if (table == null) {
            if (GameConstants.shadowPass) {
                return;
            }
            GameConstants.beginMaskPass();
            renderable.郭明杰_b(partialTicks, pass, false, true, false);
        }
        GameConstants.endMaskPass();
    }
    /**
     * Applies stateRestoreBlend while blending is on and table is null, and then, only if its
     * numeric value equals stateDefault's, also restores the matrix buffer to restoreState and
     * passes false to 郭明杰_G; if the values differ it returns without that call.
     */
    public static void updateBlendState() {
        String[] table = TextureUploader.getStringTable();
        boolean enabled = GameConstants.blendEnabled;
        if (table == null) {
            if (!enabled) {
                return;
            }
            GameConstants.setState(GameConstants.stateRestoreBlend);
            if (GameConstants.stateRestoreBlend.getValue() != GameConstants.stateDefault.getValue()) {
                return;
            }
            GameConstants.setMatrixBuffer(GameConstants.restoreState);
            enabled = false;
        }
        // On the non-null path blendEnabled goes to 郭明杰_G directly, with no state change before
        // it.
        u90edu660eu6770_Zr.郭明杰_G(enabled);
    }
    static {
        // Builds the tables in a fixed order: encoded strings, the int table and the long table,
        // and only then shadowTexture, which depends on decryptString. Any Throwable goes out
        // unchanged through rethrow; the JVM wraps a non-Error thrown from a static initializer in
        // ExceptionInInitializerError, and the class cannot be used afterwards.
        try {
            // packed string table: segments of given length, each masked with a group salt and a seven-entry key
            String[] decoded = new String[35];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            // Length of the first segment; every later length is read from the character that
            // follows the previous segment.
            char segmentLength = '\u001e';
            // Starting at -1 makes the increment at the loop top land on 0 for the first segment
            // and later step past each length character. Example: a first length of 30 covers
            // positions 0 to 29, the character at 30 gives the next length, and the next segment
            // starts at 31.
            int position = -1;
            int salt = 23;
            boolean secondGroup = false;
            while (packedLength > 0) {
                position++;
                char[] chars = packed.substring(position, position + segmentLength).toCharArray();
                int index = 0;
                while (index < chars.length) {
                    int mask;
                    // The seven-entry mask cycles by position within the current segment,
                    // restarting at entry 0 for each segment.
                    switch (index % 7) {
                        case 0:
                            mask = 124;
                            break;
                        case 1:
                            mask = 65;
                            break;
                        case 2:
                            mask = 83;
                            break;
                        case 3:
                            mask = 36;
                            break;
                        case 4:
                            mask = 107;
                            break;
                        case 5:
                            mask = 110;
                            break;
                        default:
                            mask = 57;
                            break;
                    }
                    // Each character is XORed with the group salt combined with the cycled entry;
                    // XOR undoes itself, so the same step turns stored text back into its original
                    // form.
                    chars[index] = (char) (chars[index] ^ (salt ^ mask));
                    index++;
                }
                // Interning lets equal decoded strings share one instance.
                decoded[count++] = new String(chars).intern();
                position += segmentLength;
                // While packed data remains, the character right after the segment is the next
                // segment's length and is skipped by the next increment.
                if (position < packedLength) {
                    segmentLength = packed.charAt(position);
                    continue;
                }
                // The loop ends only after the second group is exhausted; the first exhaustion
                // switches to the second group instead.
                if (secondGroup) {
                    break;
                }
                packed = "";
                packedLength = "".length();
                // The second group restarts with its own initial length 27, salt 87 and position
                // -1, while count keeps growing into the same array.
                segmentLength = '\u001b';
                position = -1;
                salt = 87;
                secondGroup = true;
            }
            // decryptedStrings gets the same 35 slots as strings because decryptString reads and
            // writes both at one index.
            strings = decoded;
            decryptedStrings = new String[35];

            // Each 64-bit value of the int table is XORed with this key once at load time;
            // decryptInt later XORs in its own key as well.
            long intKey = 7994073591960834672L;
            long[] intValues = new long[50];
            int intCount = 0;
            String packedInts = "";
            int packedIntsLength = "".length();
            int intOffset = 0;
            boolean secondIntPart = false;
            while (true) {
                // Each entry takes exactly eight characters, and intOffset moves eight per entry.
                int start = intOffset;
                intOffset += 8;
                byte[] bytes = packedInts.substring(start, intOffset).getBytes("");
                // Assembled big-endian, byte 0 being most significant; the & 0xffL keeps negative
                // bytes from sign-extending, so a byte of -1 contributes 0xFF rather than a run of
                // one bits.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                intValues[intCount++] = value ^ intKey;
                // When a part is used up the loop switches once to the second part, continuing to
                // fill intValues at the next slot, and stops when the second part is used up.
                if (intOffset >= packedIntsLength) {
                    if (secondIntPart) {
                        break;
                    }
                    packedInts = "";
                    packedIntsLength = "".length();
                    intOffset = 0;
                    secondIntPart = true;
                }
            }
            longKeys = intValues;
            // Sized to match the 50-entry int table that decryptInt indexes.
            intCache = new Integer[50];

            // Same eight-byte big-endian scheme as the int table, with its own key and an 8-entry
            // result.
            long longKey = 2547872155258304633L;
            long[] longValues = new long[8];
            int longCount = 0;
            String packedLongs = "";
            int packedLongsLength = "".length();
            int longOffset = 0;
            boolean secondLongPart = false;
            while (true) {
                int start = longOffset;
                longOffset += 8;
                byte[] bytes = packedLongs.substring(start, longOffset).getBytes("");
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                longValues[longCount++] = value ^ longKey;
                if (longOffset >= packedLongsLength) {
                    if (secondLongPart) {
                        break;
                    }
                    packedLongs = "";
                    packedLongsLength = "".length();
                    longOffset = 0;
                    secondLongPart = true;
                }
            }
            longKeyTable = longValues;
            // Sized to match the 8-entry long table that decryptLong indexes.
            longCache = new Long[8];
            // Must come last: decryptString reads strings and decryptedStrings, which are only
            // assigned above.
            shadowTexture = new u90edu660eu6770_K7(decryptString(-12931, 2837));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Does nothing when the table is null and blending is off; otherwise passes blendEnabled to
     * 郭明杰_G and applies stateOn.
     */
    public static void enableDepthTest() {
        String[] table = TextureUploader.getStringTable();
        boolean enabled = GameConstants.blendEnabled;
        if (table == null && !enabled) {
            return;
        }
        u90edu660eu6770_Zr.郭明杰_G(enabled);
        GameConstants.setState(GameConstants.stateOn);
    }
    /**
     * Runs the full extra pass at most once per countdown cycle. It raises shadowPass, forces the
     * client's 郭明杰_q0 to 1, pushes two matrices, renders into GameConstants.framebuffer with a
     * camera positioned at the interpolated entity, draws the SOLID, CUTOUT_MIPPED and CUTOUT
     * layers and optional TRANSLUCENT layer, optionally builds mipmaps, then restores the previous
     * framebuffer, viewport and matrices. Stages are reported through markStage and the
     * profiler-like 郭明杰_q calls between steps.
     */
    public static void renderFrame(u90edu660eu6770_Pv renderable, int pass, float partialTicks, long finishTime) {
        String[] table = TextureUploader.getStringTable();
        // remaining first holds pendingCount; with a null table and a positive count it becomes
        // the decremented counter, and the pass runs only when that reaches zero or below.
        // Example: counter 3 gives 2 and returns, then 1 and returns, then 0 runs and resets to
        // initialCounter.
        int remaining = GameConstants.pendingCount;
        if (table == null) {
            if (remaining <= 0) {
                return;
            }
            remaining = --GameConstants.counter;
        }
        // With a non-null table the decision rests on pendingCount alone: any positive count
        // returns and zero or less runs the pass.
        if (remaining > 0) {
            return;
        }
        u90edu660eu6770_fh clientContext = u90edu660eu6770_fh.郭明杰_o_2();
        clientContext.郭明杰_f.郭明杰_q(decryptString(-12949, -3826));
        u90edu660eu6770_dg worldRenderer = clientContext.郭明杰_e;
        // shadowPass stays true until after the flush further down; while it is set, several
        // null-table hooks in this class return early.
        GameConstants.shadowPass = true;
        GameConstants.counter = GameConstants.initialCounter;
        // The client's previous 郭明杰_q0 is saved here and put back after the flush, so the override
        // to 1 only lasts for this pass on the full path.
        GameConstants.savedLayer = clientContext.郭明杰_I.郭明杰_q0;
        clientContext.郭明杰_I.郭明杰_q0 = 1;
        GameConstants.markStage(decryptString(-12961, 22215));
        // Two matrix modes are pushed here and balanced by the two glPopMatrix calls at the end of
        // the method.
        GL11.glMatrixMode(decryptInt(26718, 3096830678930997297L));
        GL11.glPushMatrix();
        GL11.glMatrixMode(decryptInt(27044, 826041872105783764L));
        GL11.glPushMatrix();
        clientContext.郭明杰_f.郭明杰_q(decryptString(-12939, -7642));
        // Binding GameConstants.framebuffer sends all following draws and the clear into it until
        // previousFramebuffer is rebound at the end.
        EXTFramebufferObject.glBindFramebufferEXT(decryptInt(17224, 7101481568233417516L), GameConstants.framebuffer);
        GameConstants.markStage(decryptString(-12956, -31007));
        clientContext.郭明杰_f.郭明杰_q(decryptString(-12938, 247));
        renderable.郭明杰_M(partialTicks, 2);
        GameConstants.renderOverlayPass(partialTicks);
        GameConstants.markStage(decryptString(-12941, 1512));
        // State, draw-buffer list and read buffer are set together before any texture is attached
        // or the target is cleared.
        GameConstants.setState(GameConstants.drawBuffersState);
        GL20.glDrawBuffers(GameConstants.drawBufferMode);
        GameConstants.markStage(decryptString(-12946, 18446));
        GL11.glReadBuffer(0);
        GameConstants.markStage(decryptString(-12950, -25249));
        // Attaches colorTextures.get(0) at mip level 0 as a framebuffer attachment before the
        // clear.
        EXTFramebufferObject.glFramebufferTexture2DEXT(decryptInt(26987, 8130104996200726798L), decryptInt(23919, 7168940908995441941L), decryptInt(7514, 1622357636328011049L), GameConstants.colorTextures.get(0), 0);
        // With a non-null table clearBits is handed to glClear unchanged; otherwise it only
        // decides whether shadowTextures.get(0) is attached and which of two decoded masks is
        // used.
        int clearMask = GameConstants.clearBits;
        if (table == null) {
            if (clearMask != 0) {
                EXTFramebufferObject.glFramebufferTexture2DEXT(decryptInt(26987, 8130104996200726798L), decryptInt(30354, 7233180362907442932L), decryptInt(7514, 1622357636328011049L), GameConstants.shadowTextures.get(0), 0);
            }
            GameConstants.setTextureUnit(decryptString(-12932, -256));
            GL11.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
            // Example: clearBits 1 picks the first decoded mask, clearBits 0 the second.
            clearMask = GameConstants.clearBits != 0 ? decryptInt(29678, 7569164722479029183L) : decryptInt(6188, 1223108467105738830L);
        }
        GL11.glClear(clearMask);
        GameConstants.markStage(decryptString(-12942, -21593));
        clientContext.郭明杰_f.郭明杰_q(decryptString(-12955, -31559));
        // The camera view wraps the shared ViewFrustum instance and is then placed at the entity's
        // interpolated position.
        u90edu660eu6770_fs frustumData = ViewFrustum.getInstance();
        clientContext.郭明杰_f.郭明杰_q(decryptString(-12951, 14798));
        u90edu660eu6770_Pn cameraView = new u90edu660eu6770_Pn(frustumData);
        u90edu660eu6770_yf entity = clientContext.郭明杰_y_3();
        // Each axis interpolates from the first field to the second by partialTicks. Example: 10
        // and 12 with partialTicks 0.25 gives 10 + 2 × 0.25 = 10.5.
        cameraView.郭明杰__(entity.郭明杰_l + (entity.郭明杰_e7 - entity.郭明杰_l) * partialTicks,
                entity.郭明杰_eu + (entity.郭明杰_j - entity.郭明杰_eu) * partialTicks,
                entity.郭明杰_F + (entity.郭明杰_B - entity.郭明杰_F) * partialTicks);
        u90edu660eu6770_Zr.郭明杰_k(decryptInt(18209, 9094253158393343842L));
        u90edu660eu6770_Zr.郭明杰_M();
        u90edu660eu6770_Zr.郭明杰_D(decryptInt(25797, 3586525303761358011L));
        u90edu660eu6770_Zr.郭明杰_G(true);
        u90edu660eu6770_Zr.郭明杰_N(true, true, true, true);
        u90edu660eu6770_Zr.郭明杰_x();
        clientContext.郭明杰_f.郭明杰_q(decryptString(-12952, -28384));
        clientContext.郭明杰_C().郭明杰_j(u90edu660eu6770_Zi.郭明杰_y);
        clientContext.郭明杰_f.郭明杰_q(decryptString(-12958, 9294));
        // The renderer receives the value before the increment, and renderable.郭明杰_n advances by
        // one for each pass that reaches here.
        int frame = renderable.郭明杰_n;
        renderable.郭明杰_n = frame + 1;
        worldRenderer.郭明杰_v(entity, partialTicks, cameraView, frame, clientContext.郭明杰_A.郭明杰_T_4());
        clientContext.郭明杰_f.郭明杰_q(decryptString(-12959, 20269));
        clientContext.郭明杰_f.郭明杰_q(decryptString(-12963, 1251));
        u90edu660eu6770_Zr.郭明杰_f(decryptInt(29526, 322666965072468754L));
        u90edu660eu6770_Zr.郭明杰__();
        u90edu660eu6770_Zr.郭明杰_s();
        // Solid, cutout-mipped and cutout layers are drawn in that order, each followed by
        // markStage; the texture fetched by 郭明杰_Y gets 郭明杰_a(false, false) before the cutout layer
        // and 郭明杰_v after it.
        worldRenderer.郭明杰_n(u90edu660eu6770_Mn.SOLID, partialTicks, 2, entity);
        GameConstants.markStage(decryptString(-12944, 7890));
        u90edu660eu6770_Zr.郭明杰_q();
        worldRenderer.郭明杰_n(u90edu660eu6770_Mn.CUTOUT_MIPPED, partialTicks, 2, entity);
        GameConstants.markStage(decryptString(-12964, 28629));
        clientContext.郭明杰_C().郭明杰_Y(u90edu660eu6770_Zi.郭明杰_y).郭明杰_a(false, false);
        worldRenderer.郭明杰_n(u90edu660eu6770_Mn.CUTOUT, partialTicks, 2, entity);
        GameConstants.markStage(decryptString(-12929, 16128));
        clientContext.郭明杰_C().郭明杰_Y(u90edu660eu6770_Zi.郭明杰_y).郭明杰_v();
        u90edu660eu6770_Zr.郭明杰_k(decryptInt(30664, 6493954695568056199L));
        u90edu660eu6770_Zr.郭明杰_S(decryptInt(10127, 8216493616325365744L), 0.1f);
        u90edu660eu6770_Zr.郭明杰_f(decryptInt(29526, 322666965072468754L));
        u90edu660eu6770_Zr.郭明杰_R();
        u90edu660eu6770_Zr.郭明杰__();
        clientContext.郭明杰_f.郭明杰_q(decryptString(-12948, 9822));
        // 郭明杰_z gets the same entity, camera view and partialTicks as the layer draws.
        worldRenderer.郭明杰_z(entity, cameraView, partialTicks);
        GameConstants.markStage(decryptString(-12933, -1910));
        u90edu660eu6770_Zr.郭明杰_f(decryptInt(29526, 322666965072468754L));
        u90edu660eu6770_Zr.郭明杰_R();
        u90edu660eu6770_Zr.郭明杰_G(true);
        u90edu660eu6770_Zr.郭明杰_y();
        u90edu660eu6770_Zr.郭明杰_P();
        u90edu660eu6770_Zr.郭明杰_R(decryptInt(3666, 8363498829052913171L), decryptInt(31667, 5560647189645153279L), 1, 0);
        u90edu660eu6770_Zr.郭明杰_S(decryptInt(10831, 4209443635375997497L), 0.1f);
        // With a non-null table the method ends here, so the texture copy, translucent layer,
        // flush, shadowPass reset, 郭明杰_q0 restore, mipmaps, framebuffer rebind and matrix pops all
        // run only on the null-table path.
        if (table != null) {
            return;
        }
        // The copy needs at least two pending entries and uses copyWidth and copyHeight rather
        // than the viewport size.
        if (GameConstants.pendingCount >= 2) {
            u90edu660eu6770_Zr.郭明杰_r(decryptInt(8221, 463607481964595287L));
            GameConstants.markStage(decryptString(-12960, -21897));
            GL11.glCopyTexSubImage2D(decryptInt(7514, 1622357636328011049L), 0, 0, 0, 0, 0, GameConstants.copyWidth, GameConstants.copyHeight);
            GameConstants.markStage(decryptString(-12947, 14158));
            u90edu660eu6770_Zr.郭明杰_r(decryptInt(27442, 8538317751596270414L));
        }
        u90edu660eu6770_Zr.郭明杰_y();
        u90edu660eu6770_Zr.郭明杰_G(true);
        clientContext.郭明杰_C().郭明杰_j(u90edu660eu6770_Zi.郭明杰_y);
        u90edu660eu6770_Zr.郭明杰_k(decryptInt(14211, 4035395459834650573L));
        GameConstants.markStage(decryptString(-12934, -6277));
        GL20.glDrawBuffers(GameConstants.drawBufferMode);
        GameConstants.markStage(decryptString(-12943, -9051));
        GameConstants.setTextureUnit(decryptString(-12936, 23619));
        // The translucent layer is drawn only when readFlagH returns true, again followed by its
        // own stage mark.
        if (GameConstants.readFlagH()) {
            clientContext.郭明杰_f.郭明杰_q(decryptString(-12953, -16356));
            worldRenderer.郭明杰_n(u90edu660eu6770_Mn.TRANSLUCENT, partialTicks, 2, entity);
            GameConstants.markStage(decryptString(-12945, 8055));
        }
        u90edu660eu6770_Zr.郭明杰_k(decryptInt(1094, 2021418370817141761L));
        u90edu660eu6770_Zr.郭明杰_G(true);
        u90edu660eu6770_Zr.郭明杰_P();
        u90edu660eu6770_Zr.郭明杰_y();
        // glFlush runs before shadowPass is cleared and 郭明杰_q0 is restored, so the queued pass
        // commands are submitted while the pass state still holds.
        GL11.glFlush();
        GameConstants.markStage(decryptString(-12957, 12450));
        GameConstants.shadowPass = false;
        clientContext.郭明杰_I.郭明杰_q0 = GameConstants.savedLayer;
        clientContext.郭明杰_f.郭明杰_q(decryptString(-12930, -652));
        // Mipmaps are built only when mipmapsEnabled is set; color textures are gated by
        // pendingCount and useMipmapA, shadow textures by clearBits and useMipmapB.
        if (GameConstants.mipmapsEnabled) {
            if (GameConstants.pendingCount >= 1) {
                // Texture 0 needs pendingCount of at least 1 and texture 1 at least 2, each with
                // its own useMipmapA flag; after glGenerateMipmap a texture parameter is set to
                // one of two decoded values chosen by linearFilter.
                if (GameConstants.useMipmapA[0]) {
                    u90edu660eu6770_Zr.郭明杰_r(decryptInt(5789, 8657667151012806356L));
                    u90edu660eu6770_Zr.郭明杰_I(GameConstants.colorTextures.get(0));
                    GL30.glGenerateMipmap(decryptInt(7514, 1622357636328011049L));
                    int target = decryptInt(7514, 1622357636328011049L);
                    int parameter = decryptInt(20532, 969611178240014463L);
                    int value = GameConstants.linearFilter[0] ? decryptInt(16354, 5898950376359237526L) : decryptInt(6387, 7999209235768881331L);
                    GL11.glTexParameteri(target, parameter, value);
                }
                if (GameConstants.pendingCount >= 2 && GameConstants.useMipmapA[1]) {
                    u90edu660eu6770_Zr.郭明杰_r(decryptInt(9919, 665049587734253298L));
                    u90edu660eu6770_Zr.郭明杰_I(GameConstants.colorTextures.get(1));
                    GL30.glGenerateMipmap(decryptInt(7514, 1622357636328011049L));
                    int target = decryptInt(7514, 1622357636328011049L);
                    int parameter = decryptInt(26928, 3260186128547758417L);
                    int value = GameConstants.linearFilter[1] ? decryptInt(28413, 464949315489613455L) : decryptInt(1033, 7275039503561698430L);
                    GL11.glTexParameteri(target, parameter, value);
                }
                // Closes the block with the same decoded 郭明杰_r argument used after the texture
                // copy above, so any unit change made for mipmapping is followed by that call.
                u90edu660eu6770_Zr.郭明杰_r(decryptInt(27442, 8538317751596270414L));
            }
            // Same pattern for shadowTextures: index 0 needs clearBits of at least 1 and index 1
            // at least 2, and the parameter value is chosen by textureMipFlags.
            if (GameConstants.clearBits >= 1) {
                if (GameConstants.useMipmapB[0]) {
                    u90edu660eu6770_Zr.郭明杰_r(decryptInt(18372, 9135648337319620500L));
                    u90edu660eu6770_Zr.郭明杰_I(GameConstants.shadowTextures.get(0));
                    GL30.glGenerateMipmap(decryptInt(7514, 1622357636328011049L));
                    int target = decryptInt(7514, 1622357636328011049L);
                    int parameter = decryptInt(26928, 3260186128547758417L);
                    int value = GameConstants.textureMipFlags[0] ? decryptInt(28413, 464949315489613455L) : decryptInt(1033, 7275039503561698430L);
                    GL11.glTexParameteri(target, parameter, value);
                }
                if (GameConstants.clearBits >= 2 && GameConstants.useMipmapB[1]) {
                    u90edu660eu6770_Zr.郭明杰_r(decryptInt(21953, 2583567603285622184L));
                    u90edu660eu6770_Zr.郭明杰_I(GameConstants.shadowTextures.get(1));
                    GL30.glGenerateMipmap(decryptInt(7514, 1622357636328011049L));
                    int target = decryptInt(7514, 1622357636328011049L);
                    int parameter = decryptInt(26928, 3260186128547758417L);
                    int value = GameConstants.textureMipFlags[1] ? decryptInt(28413, 464949315489613455L) : decryptInt(1033, 7275039503561698430L);
                    GL11.glTexParameteri(target, parameter, value);
                }
                u90edu660eu6770_Zr.郭明杰_r(decryptInt(27442, 8538317751596270414L));
            }
        }
        GameConstants.markStage(decryptString(-12954, 9291));
        // Drawing returns to previousFramebuffer with the full viewWidth by viewHeight viewport,
        // and matrixBuffer is cleared to null.
        EXTFramebufferObject.glBindFramebufferEXT(decryptInt(26987, 8130104996200726798L), GameConstants.previousFramebuffer);
        GL11.glViewport(0, 0, GameConstants.viewWidth, GameConstants.viewHeight);
        GameConstants.matrixBuffer = null;
        clientContext.郭明杰_C().郭明杰_j(u90edu660eu6770_Zi.郭明杰_y);
        GameConstants.setState(GameConstants.stateDefault);
        // These pops balance the two pushes made at the start of the pass.
        GL11.glMatrixMode(decryptInt(29526, 322666965072468754L));
        GL11.glPopMatrix();
        GL11.glMatrixMode(decryptInt(27234, 6221473347236676119L));
        GL11.glPopMatrix();
        GL11.glMatrixMode(decryptInt(29526, 322666965072468754L));
        GameConstants.markStage(decryptString(-12940, 3035));
    }
    /**
     * attrib first holds the pass flag as 0 or 1; on the null-table path it returns early when
     * u90edu660eu6770_Pc.郭明杰_x() is false, otherwise it enables a client state and the uv and
     * color attributes and then reuses attrib for normalAttrib, so all three attributes end up
     * enabled.
     */
    public static void enableVertexArrays(u90edu660eu6770_Mn pass) {
        String[] table = TextureUploader.getStringTable();
        int attrib = GameConstants.readPassFlag(pass) ? 1 : 0;
        if (table == null) {
            if (attrib != 0) {
                u90edu660eu6770_Zr.郭明杰_x();
            }
            if (!u90edu660eu6770_Pc.郭明杰_x()) {
                return;
            }
            GL11.glEnableClientState(decryptInt(1473, 6231382353605078447L));
            GL20.glEnableVertexAttribArray(GameConstants.uvAttrib);
            GL20.glEnableVertexAttribArray(GameConstants.colorAttrib);
            attrib = GameConstants.normalAttrib;
        }
        // With a non-null table the 0 or 1 pass flag itself is passed here as the attribute index.
        GL20.glEnableVertexAttribArray(attrib);
    }
    /**
     * Mirror of enableVertexArrays: on the null-table path it disables the client state and the
     * uv, color and normal attributes when u90edu660eu6770_Pc.郭明杰_x() is true, then reuses enabled
     * for the pass flag that decides the final 郭明杰_P call.
     */
    public static void disableVertexArrays(u90edu660eu6770_Mn pass) {
        String[] table = TextureUploader.getStringTable();
        boolean enabled = u90edu660eu6770_Pc.郭明杰_x();
        if (table == null) {
            if (enabled) {
                GL11.glDisableClientState(decryptInt(21187, 5942195862490938042L));
                GL20.glDisableVertexAttribArray(GameConstants.uvAttrib);
                GL20.glDisableVertexAttribArray(GameConstants.colorAttrib);
                GL20.glDisableVertexAttribArray(GameConstants.normalAttrib);
            }
            enabled = GameConstants.readPassFlag(pass);
        }
        // With a non-null table the final call depends on u90edu660eu6770_Pc.郭明杰_x() instead of
        // the pass flag.
        if (enabled) {
            u90edu660eu6770_Zr.郭明杰_P();
        }
    }
    /**
     * Describes one interleaved vertex layout to both fixed-function and generic-attribute
     * pointers: position with 3 components at offset 0, color with 4, two texture-coordinate sets
     * with 2 each, and a normal, all offsets decoded by decryptLong.
     */
    public static void setupVertexPointers() {
        decryptInt(2743, 7832543866341892850L);
        // The position pointer's stride comes from a different decoded call from the one shared by
        // every other pointer here.
        GL11.glVertexPointer(3, decryptInt(2956, 3501991802665706465L), decryptInt(23662, 6857661076042707989L), 0L);
        GL11.glColorPointer(4, decryptInt(28387, 4403318767000077985L), decryptInt(5062, 2878322824912878501L), decryptLong(12166, 7636808821959562072L));
        GL11.glTexCoordPointer(2, decryptInt(27894, 2303940679680836764L), decryptInt(5062, 2878322824912878501L), decryptLong(5933, 6370656788135062512L));
        // 郭明杰_b_2 runs between the two texture-coordinate pointers with different arguments, so
        // each glTexCoordPointer call is paired with its own preceding selection.
        u90edu660eu6770_Pc.郭明杰_b_2(u90edu660eu6770_Pc.郭明杰_Z);
        GL11.glTexCoordPointer(2, decryptInt(17762, 6012006037649648922L), decryptInt(5062, 2878322824912878501L), decryptLong(32625, 3292886444508136366L));
        u90edu660eu6770_Pc.郭明杰_b_2(u90edu660eu6770_Pc.郭明杰_N);
        GL11.glNormalPointer(decryptInt(29403, 9011151164035685030L), decryptInt(5062, 2878322824912878501L), decryptLong(16495, 3025323595290836147L));
        // The generic uv, color and normal attributes repeat the layout with 2, 4 and 3
        // components, unnormalized, at offsets of their own.
        GL20.glVertexAttribPointer(GameConstants.uvAttrib, 2, decryptInt(27894, 2303940679680836764L), false, decryptInt(5062, 2878322824912878501L), decryptLong(24005, 8197615644385960222L));
        GL20.glVertexAttribPointer(GameConstants.colorAttrib, 4, decryptInt(23999, 3337002568231450103L), false, decryptInt(5062, 2878322824912878501L), decryptLong(1157, 1477090054364936287L));
        GL20.glVertexAttribPointer(GameConstants.normalAttrib, 3, decryptInt(23999, 3337002568231450103L), false, decryptInt(5062, 2878322824912878501L), decryptLong(4742, 2179043939790990943L));
    }
    /**
     * Applies stateTexture with no checks; bindShadowTexture applies stateShadow the same way.
     */
    public static void bindDefaultTexture() {
        GameConstants.setState(GameConstants.stateTexture);
    }
    /**
     * Throws the argument unchanged, including checked exceptions, because the unchecked cast to T
     * is erased; the RuntimeException return type only lets callers write throw rethrow(t), and
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    public static void reset() {
    }
    public static void init() {
    }
    public static void cleanup() {
    }
    public static void finishRenderPhase() {
        u90edu660eu6770_Zr.郭明杰_y();
    }
    public static void bindShadowTexture() {
        GameConstants.setState(GameConstants.stateShadow);
    }
    /**
     * With a null table exactly one state is applied: stateEnd when blending is off, stateDefault2
     * when blending is on and both readFlagJ and readFlagK hold, else stateRestore2.
     */
    public static void resetTextureState() {
        String[] table = TextureUploader.getStringTable();
        boolean enabled = GameConstants.blendEnabled;
        if (table == null) {
            if (!enabled) {
                GameConstants.setState(GameConstants.stateEnd);
                return;
            }
            if (GameConstants.readFlagJ() && GameConstants.readFlagK()) {
                GameConstants.setState(GameConstants.stateDefault2);
                return;
            }
            GameConstants.setState(GameConstants.stateRestore2);
            return;
        }
        // With a non-null table the calls stack instead: stateDefault2 only when blending is on,
        // then always stateRestore2 followed by stateEnd.
        if (enabled) {
            GameConstants.setState(GameConstants.stateDefault2);
        }
        GameConstants.setState(GameConstants.stateRestore2);
        GameConstants.setState(GameConstants.stateEnd);
    }
    /**
     * Draws one scrolling horizontal quad of unit size at the given position raised by height and
     * returns true; the only false result comes when the table is null, shadowPass is off and
     * statePortal's value is 0. Only the null-table path binds shadowTexture first.
     */
    public static boolean isBoxVisible(u90edu660eu6770_J6 entity, double x, double y, double z, float partialTicks, int stage, float height) {
        String[] table = TextureUploader.getStringTable();
        if (table == null) {
            if (!GameConstants.shadowPass && GameConstants.statePortal.getValue() == 0) {
                return false;
            }
            u90edu660eu6770_Zr.郭明杰_p();
            u90edu660eu6770_Jj.郭明杰_Y_2().郭明杰_j(shadowTexture);
        }
        // Vertices go into the tessellator's buffer after 郭明杰_U starts it with a decoded mode and
        // the 郭明杰_C format, and the shape is submitted by 郭明杰_C on the tessellator.
        u90edu660eu6770_yY tessellator = u90edu660eu6770_yY.郭明杰_z();
        net.minecraft.client.u90edu660eu6770_F vertexBuffer = tessellator.郭明杰_A();
        vertexBuffer.郭明杰_U(decryptInt(25907, 8873091584830655810L), u90edu660eu6770_yg.郭明杰_C);
        float scale = 0.5f;
        // The color is scaled by 0.5, giving red 0.075, green 0.15 and blue 0.2 at full alpha.
        float red = scale * 0.15f;
        float green = scale * 0.3f;
        float blue = scale * 0.4f;
        float low = 0.0f;
        float high = 0.2f;
        // The current time modulo a decoded period, divided by 100000, grows steadily and wraps
        // back to 0. Example: a remainder of 50000 gives scroll 0.5, shifting every texture
        // coordinate by 0.5.
        float scroll = System.currentTimeMillis() % decryptLong(23303, 3550468802462640095L) / 100000.0f;
        // The same decoded value is used for both light components of every vertex.
        int light = decryptInt(24715, 8661386104296720589L);
        // Corners go (x, z+1), (x+1, z+1), (x+1, z), (x, z) with texture coordinates in the 0 to
        // 0.2 range plus scroll, so the texture slides diagonally over time.
        vertexBuffer.郭明杰_v(x, y + height, z + 1.0).郭明杰_b(red, green, blue, 1.0f).郭明杰_E(low + scroll, low + scroll).郭明杰_E(light, light).郭明杰_G();
        vertexBuffer.郭明杰_v(x + 1.0, y + height, z + 1.0).郭明杰_b(red, green, blue, 1.0f).郭明杰_E(low + scroll, high + scroll).郭明杰_E(light, light).郭明杰_G();
        vertexBuffer.郭明杰_v(x + 1.0, y + height, z).郭明杰_b(red, green, blue, 1.0f).郭明杰_E(high + scroll, high + scroll).郭明杰_E(light, light).郭明杰_G();
        vertexBuffer.郭明杰_v(x, y + height, z).郭明杰_b(red, green, blue, 1.0f).郭明杰_E(high + scroll, low + scroll).郭明杰_E(light, light).郭明杰_G();
        tessellator.郭明杰_C();
        u90edu660eu6770_Zr.郭明杰_N();
        return true;
    }
    /**
     * Index is id XOR the key's low 15 bits XOR 10336 and must land in 0 to 49; the value is the
     * low 32 bits of the table entry XOR the key, cached so each index is computed once.
     */
    private static int decryptInt(int id, long key) {
        int index = id ^ ((int) key & 32767) ^ 10336;
        if (intCache[index] == null) {
            // The cast keeps only the low 32 bits of the 64-bit XOR.
            intCache[index] = (int) (longKeys[index] ^ key);
        }
        return intCache[index];
    }
    /**
     * Index is id XOR the key's low 32 bits XOR 15577, masked to 15 bits, and must land in 0 to 7;
     * the full 64-bit entry XOR key is cached per index.
     */
    private static long decryptLong(int id, long key) {
        int index = (id ^ (int) key ^ 15577) & 32767;
        if (longCache[index] == null) {
            longCache[index] = longKeyTable[index] ^ key;
        }
        return longCache[index];
    }
    private static WrappedException wrapException(WrappedException wrappedException) {
        return wrappedException;
    }
    /**
     * Index is id XOR 0xffffcd7d in 16 bits. Example: -12935 is 0xCD79 in its low 16 bits, and
     * 0xCD79 XOR 0xCD7D gives index 4; the decoded string is cached in decryptedStrings.
     */
    private static String decryptString(int id, int key) {
        int index = (id ^ 0xffffcd7d) & 0xffff;
        if (decryptedStrings[index] == null) {
            char[] cArray = strings[index].toCharArray();
            // The seed comes from the low byte of the entry's first character, mapped through the
            // fixed table below.
            int seed = cArray[0] & 0xFF;
            switch (seed) {
                case 0: {
                    seed = 188;
                    break;
                }
                case 1: {
                    seed = 194;
                    break;
                }
                case 2: {
                    seed = 49;
                    break;
                }
                case 3: {
                    seed = 94;
                    break;
                }
                case 4: {
                    seed = 48;
                    break;
                }
                case 5: {
                    seed = 27;
                    break;
                }
                case 6: {
                    seed = 172;
                    break;
                }
                case 7: {
                    seed = 162;
                    break;
                }
                case 8: {
                    seed = 44;
                    break;
                }
                case 9: {
                    seed = 57;
                    break;
                }
                case 10: {
                    seed = 128;
                    break;
                }
                case 11: {
                    seed = 129;
                    break;
                }
                case 12: {
                    seed = 248;
                    break;
                }
                case 13: {
                    seed = 253;
                    break;
                }
                case 14: {
                    seed = 161;
                    break;
                }
                case 15: {
                    seed = 160;
                    break;
                }
                case 16: {
                    seed = 221;
                    break;
                }
                case 17: {
                    seed = 19;
                    break;
                }
                case 18: {
                    seed = 138;
                    break;
                }
                case 19: {
                    seed = 147;
                    break;
                }
                case 20: {
                    seed = 223;
                    break;
                }
                case 21: {
                    seed = 83;
                    break;
                }
                case 22: {
                    seed = 199;
                    break;
                }
                case 23: {
                    seed = 10;
                    break;
                }
                case 24: {
                    seed = 177;
                    break;
                }
                case 25: {
                    seed = 231;
                    break;
                }
                case 26: {
                    seed = 122;
                    break;
                }
                case 27: {
                    seed = 72;
                    break;
                }
                case 28: {
                    seed = 190;
                    break;
                }
                case 29: {
                    seed = 71;
                    break;
                }
                case 30: {
                    seed = 176;
                    break;
                }
                case 31: {
                    seed = 180;
                    break;
                }
                case 32: {
                    seed = 187;
                    break;
                }
                case 33: {
                    seed = 150;
                    break;
                }
                case 34: {
                    seed = 70;
                    break;
                }
                case 35: {
                    seed = 244;
                    break;
                }
                case 36: {
                    seed = 243;
                    break;
                }
                case 37: {
                    seed = 46;
                    break;
                }
                case 38: {
                    seed = 240;
                    break;
                }
                case 39: {
                    seed = 239;
                    break;
                }
                case 40: {
                    seed = 105;
                    break;
                }
                case 41: {
                    seed = 154;
                    break;
                }
                case 42: {
                    seed = 66;
                    break;
                }
                case 43: {
                    seed = 112;
                    break;
                }
                case 44: {
                    seed = 140;
                    break;
                }
                case 45: {
                    seed = 84;
                    break;
                }
                case 46: {
                    seed = 51;
                    break;
                }
                case 47: {
                    seed = 165;
                    break;
                }
                case 48: {
                    seed = 65;
                    break;
                }
                case 49: {
                    seed = 107;
                    break;
                }
                case 50: {
                    seed = 97;
                    break;
                }
                case 51: {
                    seed = 247;
                    break;
                }
                case 52: {
                    seed = 203;
                    break;
                }
                case 53: {
                    seed = 173;
                    break;
                }
                case 54: {
                    seed = 56;
                    break;
                }
                case 55: {
                    seed = 208;
                    break;
                }
                case 56: {
                    seed = 109;
                    break;
                }
                case 57: {
                    seed = 219;
                    break;
                }
                case 58: {
                    seed = 131;
                    break;
                }
                case 59: {
                    seed = 6;
                    break;
                }
                case 60: {
                    seed = 213;
                    break;
                }
                case 61: {
                    seed = 125;
                    break;
                }
                case 62: {
                    seed = 115;
                    break;
                }
                case 63: {
                    seed = 167;
                    break;
                }
                case 64: {
                    seed = 43;
                    break;
                }
                case 65: {
                    seed = 85;
                    break;
                }
                case 66: {
                    seed = 55;
                    break;
                }
                case 67: {
                    seed = 222;
                    break;
                }
                case 68: {
                    seed = 151;
                    break;
                }
                case 69: {
                    seed = 227;
                    break;
                }
                case 70: {
                    seed = 192;
                    break;
                }
                case 71: {
                    seed = 104;
                    break;
                }
                case 72: {
                    seed = 96;
                    break;
                }
                case 73: {
                    seed = 77;
                    break;
                }
                case 74: {
                    seed = 2;
                    break;
                }
                case 75: {
                    seed = 155;
                    break;
                }
                case 76: {
                    seed = 149;
                    break;
                }
                case 77: {
                    seed = 153;
                    break;
                }
                case 78: {
                    seed = 242;
                    break;
                }
                case 79: {
                    seed = 206;
                    break;
                }
                case 80: {
                    seed = 193;
                    break;
                }
                case 81: {
                    seed = 238;
                    break;
                }
                case 82: {
                    seed = 45;
                    break;
                }
                case 83: {
                    seed = 16;
                    break;
                }
                case 84: {
                    seed = 108;
                    break;
                }
                case 85: {
                    seed = 39;
                    break;
                }
                case 86: {
                    seed = 90;
                    break;
                }
                case 87: {
                    seed = 234;
                    break;
                }
                case 88: {
                    seed = 179;
                    break;
                }
                case 89: {
                    seed = 74;
                    break;
                }
                case 90: {
                    seed = 197;
                    break;
                }
                case 91: {
                    seed = 214;
                    break;
                }
                case 92: {
                    seed = 124;
                    break;
                }
                case 93: {
                    seed = 229;
                    break;
                }
                case 94: {
                    seed = 252;
                    break;
                }
                case 95: {
                    seed = 212;
                    break;
                }
                case 96: {
                    seed = 9;
                    break;
                }
                case 97: {
                    seed = 211;
                    break;
                }
                case 98: {
                    seed = 141;
                    break;
                }
                case 99: {
                    seed = 59;
                    break;
                }
                case 100: {
                    seed = 133;
                    break;
                }
                case 101: {
                    seed = 61;
                    break;
                }
                case 102: {
                    seed = 236;
                    break;
                }
                case 103: {
                    seed = 95;
                    break;
                }
                case 104: {
                    seed = 21;
                    break;
                }
                case 105: {
                    seed = 40;
                    break;
                }
                case 106: {
                    seed = 110;
                    break;
                }
                case 107: {
                    seed = 205;
                    break;
                }
                case 108: {
                    seed = 12;
                    break;
                }
                case 109: {
                    seed = 226;
                    break;
                }
                case 110: {
                    seed = 34;
                    break;
                }
                case 111: {
                    seed = 251;
                    break;
                }
                case 112: {
                    seed = 50;
                    break;
                }
                case 113: {
                    seed = 182;
                    break;
                }
                case 114: {
                    seed = 52;
                    break;
                }
                case 115: {
                    seed = 145;
                    break;
                }
                case 116: {
                    seed = 38;
                    break;
                }
                case 117: {
                    seed = 11;
                    break;
                }
                case 118: {
                    seed = 60;
                    break;
                }
                case 119: {
                    seed = 134;
                    break;
                }
                case 120: {
                    seed = 218;
                    break;
                }
                case 121: {
                    seed = 4;
                    break;
                }
                case 122: {
                    seed = 189;
                    break;
                }
                case 123: {
                    seed = 139;
                    break;
                }
                case 124: {
                    seed = 217;
                    break;
                }
                case 125: {
                    seed = 8;
                    break;
                }
                case 126: {
                    seed = 230;
                    break;
                }
                case 127: {
                    seed = 178;
                    break;
                }
                case 128: {
                    seed = 163;
                    break;
                }
                case 129: {
                    seed = 5;
                    break;
                }
                case 130: {
                    seed = 174;
                    break;
                }
                case 131: {
                    seed = 215;
                    break;
                }
                case 132: {
                    seed = 117;
                    break;
                }
                case 133: {
                    seed = 250;
                    break;
                }
                case 134: {
                    seed = 142;
                    break;
                }
                case 135: {
                    seed = 41;
                    break;
                }
                case 136: {
                    seed = 127;
                    break;
                }
                case 137: {
                    seed = 130;
                    break;
                }
                case 138: {
                    seed = 254;
                    break;
                }
                case 139: {
                    seed = 120;
                    break;
                }
                case 140: {
                    seed = 228;
                    break;
                }
                case 141: {
                    seed = 159;
                    break;
                }
                case 142: {
                    seed = 18;
                    break;
                }
                case 143: {
                    seed = 118;
                    break;
                }
                case 144: {
                    seed = 92;
                    break;
                }
                case 145: {
                    seed = 183;
                    break;
                }
                case 146: {
                    seed = 22;
                    break;
                }
                case 147: {
                    seed = 82;
                    break;
                }
                case 148: {
                    seed = 235;
                    break;
                }
                case 149: {
                    seed = 184;
                    break;
                }
                case 150: {
                    seed = 30;
                    break;
                }
                case 151: {
                    seed = 201;
                    break;
                }
                case 152: {
                    seed = 79;
                    break;
                }
                case 153: {
                    seed = 67;
                    break;
                }
                case 154: {
                    seed = 106;
                    break;
                }
                case 155: {
                    seed = 63;
                    break;
                }
                case 156: {
                    seed = 126;
                    break;
                }
                case 157: {
                    seed = 224;
                    break;
                }
                case 158: {
                    seed = 232;
                    break;
                }
                case 159: {
                    seed = 0;
                    break;
                }
                case 160: {
                    seed = 68;
                    break;
                }
                case 161: {
                    seed = 99;
                    break;
                }
                case 162: {
                    seed = 24;
                    break;
                }
                case 163: {
                    seed = 113;
                    break;
                }
                case 164: {
                    seed = 25;
                    break;
                }
                case 165: {
                    seed = 216;
                    break;
                }
                case 166: {
                    seed = 91;
                    break;
                }
                case 167: {
                    seed = 166;
                    break;
                }
                case 168: {
                    seed = 164;
                    break;
                }
                case 169: {
                    seed = 7;
                    break;
                }
                case 170: {
                    seed = 17;
                    break;
                }
                case 171: {
                    seed = 3;
                    break;
                }
                case 172: {
                    seed = 121;
                    break;
                }
                case 173: {
                    seed = 144;
                    break;
                }
                case 174: {
                    seed = 14;
                    break;
                }
                case 175: {
                    seed = 37;
                    break;
                }
                case 176: {
                    seed = 246;
                    break;
                }
                case 177: {
                    seed = 87;
                    break;
                }
                case 178: {
                    seed = 35;
                    break;
                }
                case 179: {
                    seed = 152;
                    break;
                }
                case 180: {
                    seed = 191;
                    break;
                }
                case 181: {
                    seed = 31;
                    break;
                }
                case 182: {
                    seed = 233;
                    break;
                }
                case 183: {
                    seed = 169;
                    break;
                }
                case 184: {
                    seed = 195;
                    break;
                }
                case 185: {
                    seed = 170;
                    break;
                }
                case 186: {
                    seed = 101;
                    break;
                }
                case 187: {
                    seed = 175;
                    break;
                }
                case 188: {
                    seed = 157;
                    break;
                }
                case 189: {
                    seed = 15;
                    break;
                }
                case 190: {
                    seed = 198;
                    break;
                }
                case 191: {
                    seed = 1;
                    break;
                }
                case 192: {
                    seed = 200;
                    break;
                }
                case 193: {
                    seed = 119;
                    break;
                }
                case 194: {
                    seed = 249;
                    break;
                }
                case 195: {
                    seed = 171;
                    break;
                }
                case 196: {
                    seed = 26;
                    break;
                }
                case 197: {
                    seed = 137;
                    break;
                }
                case 198: {
                    seed = 80;
                    break;
                }
                case 199: {
                    seed = 225;
                    break;
                }
                case 200: {
                    seed = 136;
                    break;
                }
                case 201: {
                    seed = 146;
                    break;
                }
                case 202: {
                    seed = 156;
                    break;
                }
                case 203: {
                    seed = 62;
                    break;
                }
                case 204: {
                    seed = 237;
                    break;
                }
                case 205: {
                    seed = 33;
                    break;
                }
                case 206: {
                    seed = 135;
                    break;
                }
                case 207: {
                    seed = 204;
                    break;
                }
                case 208: {
                    seed = 86;
                    break;
                }
                case 209: {
                    seed = 32;
                    break;
                }
                case 210: {
                    seed = 102;
                    break;
                }
                case 211: {
                    seed = 114;
                    break;
                }
                case 212: {
                    seed = 69;
                    break;
                }
                case 213: {
                    seed = 29;
                    break;
                }
                case 214: {
                    seed = 73;
                    break;
                }
                case 215: {
                    seed = 13;
                    break;
                }
                case 216: {
                    seed = 88;
                    break;
                }
                case 217: {
                    seed = 81;
                    break;
                }
                case 218: {
                    seed = 64;
                    break;
                }
                case 219: {
                    seed = 28;
                    break;
                }
                case 220: {
                    seed = 143;
                    break;
                }
                case 221: {
                    seed = 36;
                    break;
                }
                case 222: {
                    seed = 196;
                    break;
                }
                case 223: {
                    seed = 20;
                    break;
                }
                case 224: {
                    seed = 93;
                    break;
                }
                case 225: {
                    seed = 220;
                    break;
                }
                case 226: {
                    seed = 78;
                    break;
                }
                case 227: {
                    seed = 98;
                    break;
                }
                case 228: {
                    seed = 89;
                    break;
                }
                case 229: {
                    seed = 148;
                    break;
                }
                case 230: {
                    seed = 209;
                    break;
                }
                case 231: {
                    seed = 53;
                    break;
                }
                case 232: {
                    seed = 186;
                    break;
                }
                case 233: {
                    seed = 76;
                    break;
                }
                case 234: {
                    seed = 185;
                    break;
                }
                case 235: {
                    seed = 207;
                    break;
                }
                case 236: {
                    seed = 116;
                    break;
                }
                case 237: {
                    seed = 75;
                    break;
                }
                case 238: {
                    seed = 42;
                    break;
                }
                case 239: {
                    seed = 245;
                    break;
                }
                case 240: {
                    seed = 181;
                    break;
                }
                case 241: {
                    seed = 132;
                    break;
                }
                case 242: {
                    seed = 111;
                    break;
                }
                case 243: {
                    seed = 47;
                    break;
                }
                case 244: {
                    seed = 168;
                    break;
                }
                case 245: {
                    seed = 103;
                    break;
                }
                case 246: {
                    seed = 58;
                    break;
                }
                case 247: {
                    seed = 202;
                    break;
                }
                case 248: {
                    seed = 241;
                    break;
                }
                case 249: {
                    seed = 255;
                    break;
                }
                case 250: {
                    seed = 123;
                    break;
                }
                case 251: {
                    seed = 158;
                    break;
                }
                case 252: {
                    seed = 54;
                    break;
                }
                case 253: {
                    seed = 23;
                    break;
                }
                case 254: {
                    seed = 210;
                    break;
                }
                // Only a low byte of 255 reaches here, giving seed 100.
                default: {
                    seed = 100;
                }
            }
            // The even-position mask is the key's low byte minus the seed, wrapped into 0 to 255.
            // Example: low byte 16 and seed 32 give -16, and adding 256 gives 240.
            int evenMask = (key & 0xFF) - seed;
            if (evenMask < 0) {
                evenMask += 256;
            }
            // The odd-position mask uses the key's second byte the same way, so characters
            // alternate between two independent masks.
            int oddMask = ((key & 0xFFFF) >>> 8) - seed;
            if (oddMask < 0) {
                oddMask += 256;
            }
            // The loop starts at position 0, so the first character that produced the seed is
            // itself transformed too.
            for (int position = 0; position < cArray.length; position++) {
                char c = cArray[position];
                if (position % 2 == 0) {
                    cArray[position] = (char) (c ^ evenMask);
                    // After each use the mask rotates right by 3 within 8 bits and is XORed with
                    // the just-produced character. Example: a mask of 1 rotates to 32 before the
                    // XOR, and changing one character alters every later character of the same
                    // parity.
                    evenMask = ((evenMask >>> 3 | evenMask << 5) ^ cArray[position]) & 0xFF;
                } else {
                    cArray[position] = (char) (c ^ oddMask);
                    oddMask = ((oddMask >>> 3 | oddMask << 5) ^ cArray[position]) & 0xFF;
                }
            }
            // The result is interned and stored, so later calls with an id mapping to this index
            // return the cached string whatever key they pass.
            decryptedStrings[index] = new String(cArray).intern();
        }
        return decryptedStrings[index];
    }
}
