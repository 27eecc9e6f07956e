/*
 * Routes rendering hooks to shader programs, draw buffers and GL state held as static fields on
 * NarratorListener, and runs an extra world render into NarratorListener.framebuffer. Many public
 * methods first read FlowGuard.get(): a null result takes the full path, and a non-null result
 * skips most of it and runs only a short tail. renderFrame is the heavy path: it counts frames
 * down, binds the framebuffer, draws terrain layers and entities, optionally rebuilds mipmaps,
 * then rebinds the default framebuffer and pops matrices. Strings and integer GL arguments come
 * from tables that the static initializer fills and that decryptString and decryptInt resolve
 * lazily, so that initializer must finish before any method that uses them can run.
 */
package net;

import java.nio.IntBuffer;

import net.minecraft.EN;
import net.minecraft.client.BB;
import net.minecraft.client.Br;
import net.minecraft.client.IL;
import net.minecraft.client.RM;
import net.minecraft.client.Rn;
import net.minecraft.client.X5;
import net.minecraft.client._B;
import net.minecraft.client._u;
import net.minecraft.client.yJ;
import net.minecraft.client.z0;
import net.minecraft.client.zp;
import net.minecraft.client.zt;
import net.minecraft.client.zv;
import net.minecraft.d4;
import net.minecraft.pi;
import net.minecraft.zW;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;

/**
 * Holds only static members, so every hook shares the same tables and the state kept on
 * NarratorListener.
 */
public class RenderPipeline {
  /**
   * Texture that renderBlockOutline binds before drawing its quad; it is built once in the static
   * initializer from string slot 27, so a failure there aborts class initialization.
   */
  private static final EN OVERLAY_TEXTURE;

  /**
   * Forwards to matrix.x and keeps no state of its own.
   */
  public static void translate(Rn matrix, double x, double y, double z) {
    matrix.x(x, y, z);
  }

  /**
   * Passes every argument through to renderer.g unchanged.
   */
  public static void renderEntityPass(_B renderer, zW state, double partialTicks, Rn matrix, int pass,
      boolean flag) {
    renderer.g(state, partialTicks, matrix, pass, flag);
  }

  /**
   * With a null guard it returns early while NarratorListener.enabled is false, and otherwise sets
   * stateRestored to true and selects mainProgram; with a non-null guard stateRestored copies
   * enabled and the program switch still happens.
   */
  public static void restoreState() {
    zW[] guard = FlowGuard.get();
    boolean next = NarratorListener.enabled;
    if (guard == null) {
      if (!next)
        return;
      next = true;
    }
    NarratorListener.stateRestored = next;

    NarratorListener.useProgram(NarratorListener.mainProgram);
  }

  /**
   * Fifty masks read by decryptInt; entry n is the n-th 8-byte big-endian value from the key data,
   * XORed with keyMask.
   */
  private static final long[] hashKeys;

  /**
   * Lazy cache with one entry per encodedStrings slot; a null entry means that slot has not been
   * decoded yet.
   */
  private static final String[] decodedStrings;

  /**
   * Lazy cache parallel to hashKeys; boxing the values lets null mark a slot that has not been
   * computed.
   */
  private static final Integer[] integerCache;

  /**
   * Selects mainProgram, but only while NarratorListener.enabled is true; otherwise it does
   * nothing.
   */
  public static void endFrame() {
    if (NarratorListener.enabled) {
      NarratorListener.useProgram(NarratorListener.mainProgram);
    }
  }

  /**
   * Raw table of 36 entries, filled in order by the static initializer's first loop and decoded on
   * demand by decryptString.
   */
  private static final String[] encodedStrings;

  // Decodes the string table and the integer key table.
  static {
    // Any failure in here, such as a substring that runs past the data, is rethrown unchanged
    // through sneakyThrow, and the class then cannot be used.
    try {
      String[] strings = new String[36];
      int count = 0;
      String data = "";
      int dataLength = data.length();
      // Length of the first chunk; each later length is read from the character stored just before
      // its chunk.
      int chunkLength = 14;
      int key = 15;
      // Starts at -1 because the loop increments before reading, so the first chunk starts at 0
      // and each later increment steps over a length character.
      int index = -1;
      boolean lastPart = false;
      while (true) {
        index++;
        char[] chunk = data.substring(index, index + chunkLength).toCharArray();
        int pos = 0;
        do {
          int shift;
          // The mask depends on position and repeats every 7 characters; for example, at pos 0
          // with key 15 the character is XORed with 15 ^ 101 = 106.
          switch (pos % 7) {
            case 0:
              shift = 101;
              break;
            case 1:
              shift = 53;
              break;
            case 2:
              shift = 111;
              break;
            case 3:
              shift = 20;
              break;
            case 4:
              shift = 95;
              break;
            case 5:
              shift = 40;
              break;
            default:
              shift = 63;
              break;
          }
          chunk[pos] = (char) (chunk[pos] ^ (key ^ shift));
          pos++;
        } while (pos < chunk.length);
        // Interning makes equal decoded entries share one instance.
        strings[count++] = new String(chunk).intern();
        // When more data follows, the character right after this chunk gives the next chunk's
        // length.
        if ((index += chunkLength) < dataLength) {
          chunkLength = data.charAt(index);
          continue;
        }
        // The table arrives in two segments. When the first runs out, the loop restarts on the
        // second with its own first length (17) and key (86), and it stops once that segment is
        // used up too.
        if (lastPart)
          break;
        lastPart = true;
        data = "";
        dataLength = data.length();
        chunkLength = 17;
        key = 86;
        index = -1;
      }
      encodedStrings = strings;
      // Left empty here; decryptString fills it lazily.
      decodedStrings = new String[36];

      // Each 8-byte value read below is XORed with this mask before it is stored.
      long keyMask = 659535980382185422L;
      long[] keys = new long[50];
      int keyCount = 0;
      String keyData = "";
      int keyDataLength = keyData.length();
      int offset = 0;
      boolean lastKeyPart = false;
      while (true) {
        // Reads fixed groups of 8 characters, so each segment's length must be a multiple of 8 for
        // the last group to fit.
        int start = offset;
        offset += 8;
        byte[] bytes = keyData.substring(start, offset).getBytes("");
        // Big-endian assembly puts bytes[0] in the top 8 bits; for example, 0x01 followed by seven
        // 0x00 bytes gives 0x0100000000000000 before masking. The & 0xffL stops negative bytes
        // from sign-extending.
        long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
            | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
            | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
        keys[keyCount++] = value ^ keyMask;
        // As in the string loop, two segments are read back to back, and reaching the end of the
        // second one ends the loop.
        if (offset >= keyDataLength) {
          if (lastKeyPart)
            break;
          lastKeyPart = true;
          keyData = "";
          keyDataLength = keyData.length();
          offset = 0;
        }
      }
      hashKeys = keys;
      // Stays empty until decryptInt first asks for a slot.
      integerCache = new Integer[50];
      // Comes last because decryptString needs encodedStrings and decodedStrings, which are
      // assigned above.
      OVERLAY_TEXTURE = new EN(decryptString(6603, -15554));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Has the same effect as endFrame: it selects mainProgram only while enabled is true.
   */
  public static void flushRenderState() {
    if (NarratorListener.enabled) {
      NarratorListener.useProgram(NarratorListener.mainProgram);
    }
  }

  /**
   * Selects basicProgram while enabled is true; otherwise it does nothing.
   */
  public static void resetShader() {
    if (NarratorListener.enabled) {
      NarratorListener.useProgram(NarratorListener.basicProgram);
    }
  }

  public static void copyFramebufferToTexture() {
    zW[] guard = FlowGuard.get();
    // target serves as an on/off flag until it is replaced with the real texture target below.
    int target = NarratorListener.enabled ? 1 : 0;
    int level = 2;
    if (guard == null) {
      if (target == 0)
        return;
      // Below copyMode 2 no copy happens: the method selects the copy program and returns.
      if (NarratorListener.copyMode < level) {
        NarratorListener.useProgram(NarratorListener.copyProgram);
        return;
      }
      // For copyMode 2 or above, the texture target and mip level 0 are filled in here, so the
      // copy below writes level 0.
      yJ.e(decryptInt(21037, 1094801754143301692L));
      NarratorListener.checkGlError(decryptString(6640, -5377));
      target = decryptInt(28868, 8439799055846834897L);
      level = 0;
    }
    // Copies a region of renderWidth by renderHeight from the framebuffer origin into the bound
    // texture at offset 0,0. checkGlError then reports any GL error under a table string.
    GL11.glCopyTexSubImage2D(target, level, 0, 0, 0, 0, NarratorListener.renderWidth,
        NarratorListener.renderHeight);
    NarratorListener.checkGlError(decryptString(6620, 725));
    // After the copy the method calls yJ.e again and ends with copyProgram selected, the same
    // program the branch without a copy picks.
    yJ.e(decryptInt(9649, 2203781260583655321L));
    NarratorListener.useProgram(NarratorListener.copyProgram);
  }

  /**
   * Same effect as resetShader: it selects basicProgram only while enabled is true.
   */
  public static void resetLighting() {
    if (NarratorListener.enabled) {
      NarratorListener.useProgram(NarratorListener.basicProgram);
    }
  }

  /**
   * Does nothing during the offscreen pass, or when both the colour and depth overlay checks
   * report done. Otherwise it draws through renderer.T with only the third flag true, then sets
   * the masks and clears the overlay flags.
   */
  public static void renderOverlayPass(IL renderer, float partialTicks, int pass) {
    zW[] guard = FlowGuard.get();
    boolean disableMips = NarratorListener.inOffscreenPass;
    if (guard == null) {
      if (disableMips)
        return;
      // From here on, disableMips holds the colour-done result rather than the offscreen flag.
      disableMips = NarratorListener.isOverlayColorDone();
    }
    // Both checks are read before drawing, so the masks set afterwards match what this draw
    // assumed.
    boolean depthDone = NarratorListener.isOverlayDepthDone();
    if (guard == null) {
      if (disableMips && depthDone)
        return;
      NarratorListener.beginOverlay();
      NarratorListener.setOverlayMode(false);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      NarratorListener.setOverlayFlags(disableMips, depthDone);
      renderer.T(partialTicks, pass, true, false, false);
      NarratorListener.endOverlay();
    }
    // With a null guard the masks are the negated done flags, so a buffer that is already finished
    // stays masked off. For example, colour done and depth not done gives masks false, true.
    NarratorListener.setOverlayMasks((guard == null) ? (!disableMips) : disableMips,
        (guard == null) ? (!depthDone) : depthDone);
    NarratorListener.setOverlayFlags(false, false);
  }

  /**
   * Returns early during the offscreen pass or once isTranslucentDone reports true. Otherwise it
   * draws with the last renderer.T flag true, sets both masks back to true and clears the overlay
   * flags.
   */
  public static void renderTranslucentPass(IL renderer, float partialTicks, int pass) {
    zW[] guard = FlowGuard.get();
    boolean skip = NarratorListener.inOffscreenPass;
    if (guard == null) {
      if (skip)
        return;
      skip = NarratorListener.isTranslucentDone();
      if (skip)
        return;
      NarratorListener.beginOverlay();
      // yJ.u runs before setOverlayMode(true), so that order is kept for the translucent draw.
      yJ.u();
      NarratorListener.setOverlayMode(true);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      NarratorListener.setOverlayFlags(NarratorListener.overlayColorFlag(), NarratorListener.overlayDepthFlag());
      renderer.T(partialTicks, pass, true, false, true);
      NarratorListener.endOverlay();
      NarratorListener.setOverlayMasks(true, true);
      // Reset to false so that the closing setOverlayFlags call clears both flags after a
      // completed draw.
      skip = false;
    }
    NarratorListener.setOverlayFlags(skip, false);
  }

  public static void renderItemWithMatrix(zt item, float partialTicks, boolean flag) {
    zW[] guard = FlowGuard.get();
    NarratorListener.setItemPass(true);
    yJ.r(true);
    // itemPass ends up false after a full pass, so the setItemPass(true) at the top is undone at
    // the bottom.
    boolean itemPass = flag;
    if (guard == null) {
      // With flag set, the item is drawn twice: first into itemDrawBuffers inside a pushed matrix
      // with renderingItem true, then normally.
      if (flag) {
        yJ.S(decryptInt(11989, 4072030151549869293L));
        GL11.glPushMatrix();
        // Saves the current draw buffers so that the second draw goes to the same buffers as
        // before this method ran.
        IntBuffer previous = NarratorListener.activeDrawBuffers;
        NarratorListener.setDrawBuffers(NarratorListener.itemDrawBuffers);
        NarratorListener.renderingItem = true;
        item.Z(partialTicks);
        // renderingItem is cleared and the buffers are restored before glPopMatrix, so nothing
        // after the first draw still sees the item state.
        NarratorListener.renderingItem = false;
        NarratorListener.setDrawBuffers(previous);
        GL11.glPopMatrix();
      }
      yJ.S(decryptInt(324, 5118343602432504656L));
      // Opaque white keeps earlier glColor settings from tinting the second draw.
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      item.Z(partialTicks);
      itemPass = false;
    }
    NarratorListener.setItemPass(itemPass);
  }

  /**
   * Draws with only the fourth renderer.T flag true, between beginBlurPass and endBlurPass, and
   * does nothing during the offscreen pass. With a non-null guard only endBlurPass runs.
   */
  public static void renderBlurPass(IL renderer, float partialTicks, int pass) {
    zW[] guard = FlowGuard.get();
    if (guard == null) {
      if (NarratorListener.inOffscreenPass)
        return;
      NarratorListener.beginBlurPass();
      renderer.T(partialTicks, pass, false, true, false);
    }
    NarratorListener.endBlurPass();
  }

  public static void bindTextureUnit() {
    zW[] guard = FlowGuard.get();
    boolean flag = NarratorListener.enabled;
    if (guard == null) {
      if (!flag)
        return;
      // Draw buffers switch only when texturedProgram and mainProgram share a GL id. With
      // different ids the method returns right after useProgram, and yJ.r is not called.
      NarratorListener.useProgram(NarratorListener.texturedProgram);
      if (NarratorListener.texturedProgram.getId() != NarratorListener.mainProgram.getId())
        return;
      NarratorListener.setDrawBuffers(NarratorListener.texturedDrawBuffers);
      // On the shared-id path, yJ.r receives false.
      flag = false;
    }
    yJ.r(flag);
  }

  /**
   * With a null guard and enabled false nothing happens. Otherwise yJ.r gets true (or the enabled
   * value under a non-null guard), then basicProgram is selected.
   */
  public static void enableDepthTest() {
    zW[] guard = FlowGuard.get();
    boolean flag = NarratorListener.enabled;
    if (guard == null) {
      if (!flag)
        return;
      flag = true;
    }
    yJ.r(flag);
    NarratorListener.useProgram(NarratorListener.basicProgram);
  }

  public static void renderFrame(IL renderer, int passes, float partialTicks, long time) {
    zW[] guard = FlowGuard.get();
    // With no colour buffers, meaning colorBufferCount is 0 or less, the offscreen pass is
    // skipped.
    int countdown = NarratorListener.colorBufferCount;
    if (guard == null) {
      if (countdown <= 0)
        return;
      // With a null guard, frameCountdown drops by one per call and the pass runs once it reaches
      // 0 or below. For example, frameInterval 3 gives a pass on every third call, because the
      // reset below puts the counter back to 3.
      countdown = NarratorListener.frameCountdown - 1;
      NarratorListener.frameCountdown = countdown;
    }
    if (countdown > 0)
      return;
    z0 game = z0.K7();

    game.k.o(decryptString(6616, -7157));
    _B worldRenderer = game.jz;

    // Set for the whole pass so that renderOverlayPass, renderTranslucentPass, renderBlurPass and
    // renderBlockOutline see it; it is cleared again after glFlush.
    NarratorListener.inOffscreenPass = true;

    NarratorListener.frameCountdown = NarratorListener.frameInterval;
    // game.q.vZ is forced to 1 for the pass and restored from savedViewSetting afterwards.
    NarratorListener.savedViewSetting = game.q.vZ;
    game.q.vZ = 1;
    NarratorListener.checkGlError(decryptString(6594, 28416));
    // Two matrix pushes here are balanced by two pops at the end of the method, so any new exit
    // between them must pop as well.
    GL11.glMatrixMode(decryptInt(22331, 1355429863713809682L));
    GL11.glPushMatrix();
    GL11.glMatrixMode(decryptInt(26082, 1604039489461917645L));
    GL11.glPushMatrix();

    game.k.o(decryptString(6612, -1630));
    // From this bind until the default framebuffer is rebound at the end, draws go to
    // NarratorListener.framebuffer.
    EXTFramebufferObject.glBindFramebufferEXT(decryptInt(12481, 686357577305768684L),
        NarratorListener.framebuffer);
    NarratorListener.checkGlError(decryptString(6597, 28012));
    game.k.o(decryptString(6604, 260));

    // renderer.f and setupMatrices both take partialTicks; renderProgram and drawBufferList are
    // then selected before anything is drawn.
    renderer.f(partialTicks, 2);
    NarratorListener.setupMatrices(partialTicks);
    NarratorListener.checkGlError(decryptString(6643, -16381));
    NarratorListener.useProgram(NarratorListener.renderProgram);
    GL20.glDrawBuffers(NarratorListener.drawBufferList);
    NarratorListener.checkGlError(decryptString(6599, -14419));
    // Read buffer 0 is GL_NONE, so this framebuffer has no colour attachment selected for reads.
    GL11.glReadBuffer(0);
    NarratorListener.checkGlError(decryptString(6602, -26160));
    // Attaches colorTextures entry 0 at mip level 0.
    EXTFramebufferObject.glFramebufferTexture2DEXT(decryptInt(29004, 3260297521159078723L),
        decryptInt(5169, 4146903620940260897L), decryptInt(16425, 8104668215853560359L),
        NarratorListener.colorTextures.get(0), 0);
    // clearBits first serves as a flag holding depthTextureCount. It is then replaced by one of
    // two clear masks, depending on whether a depth texture was attached.
    int clearBits = NarratorListener.depthTextureCount;
    if (guard == null) {
      if (clearBits != 0) {
        EXTFramebufferObject.glFramebufferTexture2DEXT(decryptInt(29004, 3260297521159078723L),
            decryptInt(30351, 120531849790162093L), decryptInt(28868, 8439799055846834897L),
            NarratorListener.depthTextures.get(0), 0);
      }
      NarratorListener.checkFramebuffer(decryptString(6641, -14807));
      GL11.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
      clearBits = NarratorListener.depthTextureCount != 0 ? decryptInt(3096, 3888999646935940626L)
          : decryptInt(5281, 1904097753020524210L);
    }

    GL11.glClear(clearBits);
    NarratorListener.checkGlError(decryptString(6623, -19247));
    game.k.o(decryptString(6613, -4045));
    _u frustum = Frustum.getInstance();
    game.k.o(decryptString(6608, 28441));
    X5 cam = new X5(frustum);
    zW camera = game.g();

    // Each coordinate blends two camera fields by partialTicks; for example, U 10, j 12 and
    // partialTicks 0.25 give camX 10.5.
    double camX = camera.U + (camera.j - camera.U) * partialTicks;
    double camY = camera.G_2 + (camera.r - camera.G_2) * partialTicks;
    double camZ = camera.y + (camera.S - camera.y) * partialTicks;
    cam.x(camX, camY, camZ);
    yJ.z(decryptInt(3220, 5908598128214867642L));
    yJ.x();
    yJ.S(decryptInt(7222, 4910237859278712364L));
    yJ.r(true);
    yJ.o(true, true, true, true);
    yJ.Q();
    game.k.o(decryptString(6615, 12463));
    game.x().T(RM.U);
    game.k.o(decryptString(6596, 20631));
    // renderer.L grows by one on each pass, and its value before the increment is passed to
    // worldRenderer.g.
    int renderDistance = renderer.L;
    renderer.L = renderDistance + 1;

    worldRenderer.g(camera, partialTicks, cam, renderDistance, game.jh.sE());

    game.k.o(decryptString(6618, -5782));
    game.k.o(decryptString(6593, -5717));
    yJ.p(decryptInt(13989, 2745542835010258051L));
    yJ.L();
    yJ.v();

    // Terrain layers are drawn in the order SOLID, CUTOUT_MIPPED, CUTOUT, each with pass 2 and
    // followed by a GL error check.
    worldRenderer.I(pi.SOLID, partialTicks, 2, camera);
    NarratorListener.checkGlError(decryptString(6611, 21401));
    yJ.a();
    worldRenderer.I(pi.CUTOUT_MIPPED, partialTicks, 2, camera);
    NarratorListener.checkGlError(decryptString(6601, -14372));

    // The object from game.x().d(RM.U) gets x(false, false) before CUTOUT and O() after it, so
    // those two calls bracket that layer only.
    game.x().d(RM.U).x(false, false);
    worldRenderer.I(pi.CUTOUT, partialTicks, 2, camera);
    NarratorListener.checkGlError(decryptString(6598, -1771));

    game.x().d(RM.U).O();
    yJ.z(decryptInt(7454, 8039467651244027687L));
    yJ.F(decryptInt(12342, 3481617089727971889L), 0.1F);
    yJ.p(decryptInt(13989, 2745542835010258051L));
    yJ.P();
    yJ.L();

    game.k.o(decryptString(6606, -299));

    // The state of entityOption is read before the guard check. With a null guard and the option
    // on, its value is set to 0 before the first worldRenderer.w call.
    boolean option = Settings.entityOption.isEnabled();
    if (guard != null)
      return;
    if (option) {
      Settings.setValue(Settings.entityOption, Integer.valueOf(0));
    }

    worldRenderer.w(camera, cam, partialTicks);
    NarratorListener.checkGlError(decryptString(6595, 12849));
    yJ.p(decryptInt(13989, 2745542835010258051L));
    yJ.P();
    yJ.r(true);
    yJ.s();
    yJ.T();
    yJ.B(decryptInt(12390, 5360880942002094715L), decryptInt(22899, 1560853874556152698L), 1, 0);
    yJ.F(decryptInt(1768, 7655995828798747885L), 0.1F);

    // With two or more colour buffers, a region of bufferWidth by bufferHeight is copied into the
    // texture bound at that point, at mip level 0.
    if (NarratorListener.colorBufferCount >= 2) {
      yJ.e(decryptInt(19346, 8887935438686992818L));
      NarratorListener.checkGlError(decryptString(6622, -12565));
      GL11.glCopyTexSubImage2D(decryptInt(28868, 8439799055846834897L), 0, 0, 0, 0, 0,
          NarratorListener.bufferWidth, NarratorListener.bufferHeight);
      NarratorListener.checkGlError(decryptString(6642, -23923));
      yJ.e(decryptInt(27116, 8755596606073609165L));
    }

    yJ.s();
    yJ.r(true);
    game.x().T(RM.U);
    yJ.z(decryptInt(13729, 4895214628716169144L));
    NarratorListener.checkGlError(decryptString(6592, 27361));
    GL20.glDrawBuffers(NarratorListener.drawBufferList);
    NarratorListener.checkGlError(decryptString(6614, 28648));
    NarratorListener.checkFramebuffer(decryptString(6610, -18526));

    // TRANSLUCENT is drawn after entities and is the last terrain layer, and only when
    // hasTranslucentPass reports true.
    if (NarratorListener.hasTranslucentPass()) {

      game.k.o(decryptString(6605, -7107));

      worldRenderer.I(pi.TRANSLUCENT, partialTicks, 2, camera);

      NarratorListener.checkGlError(decryptString(6621, -28351));
    }

    // When entityOption is on here, its value is raised by 1 around a second worldRenderer.w call
    // and lowered by 1 afterwards, between the Ol.s and Ol.X calls, so the option ends where it
    // started.
    if (Settings.entityOption.isEnabled()) {

      net.minecraft.client.Ol.s();
      Settings.adjustValue(Settings.entityOption, 1);
      worldRenderer.w(camera, cam, partialTicks);

      Settings.adjustValue(Settings.entityOption, -1);
      net.minecraft.client.Ol.X();

      NarratorListener.checkGlError(decryptString(6617, 8989));
    }

    yJ.z(decryptInt(27874, 3188188969357713134L));
    yJ.r(true);
    yJ.T();
    yJ.s();
    // glFlush is issued before the offscreen flag is cleared and the view setting is restored.
    GL11.glFlush();

    NarratorListener.checkGlError(decryptString(6609, 4267));

    NarratorListener.inOffscreenPass = false;

    game.q.vZ = NarratorListener.savedViewSetting;
    game.k.o(decryptString(6600, 5807));

    // Mipmaps are rebuilt only when generateMipmaps is set, for at most the first two colour
    // textures and the first two depth textures whose mipmap flag is true. The texture parameter
    // chooses between two values by the matching linear-filter flag.
    if (NarratorListener.generateMipmaps) {
      if (NarratorListener.colorBufferCount >= 1) {
        if (NarratorListener.colorMipmaps[0]) {
          yJ.e(decryptInt(11071, 7020090499818051903L));
          yJ.M(NarratorListener.colorTextures.get(0));
          GL30.glGenerateMipmap(decryptInt(28868, 8439799055846834897L));
          GL11.glTexParameteri(decryptInt(28868, 8439799055846834897L), decryptInt(11848, 1696780672722689091L),
              NarratorListener.colorLinearFilter[0] ? decryptInt(21272, 3620554900206559513L)
                  : decryptInt(5723, 1500878128290587743L));
        }
        if (NarratorListener.colorBufferCount >= 2 && NarratorListener.colorMipmaps[1]) {
          yJ.e(decryptInt(14783, 1836816890468715432L));
          yJ.M(NarratorListener.colorTextures.get(1));
          GL30.glGenerateMipmap(decryptInt(28868, 8439799055846834897L));
          GL11.glTexParameteri(decryptInt(28868, 8439799055846834897L), decryptInt(32372, 3361068120643636322L),
              NarratorListener.colorLinearFilter[1] ? decryptInt(13779, 5354591287139715060L)
                  : decryptInt(19682, 1457615577844760304L));
        }
        // Each group ends with yJ.e called with the same arguments used after the copy in
        // copyFramebufferToTexture.
        yJ.e(decryptInt(9649, 2203781260583655321L));
      }
      if (NarratorListener.depthTextureCount >= 1) {
        if (NarratorListener.depthMipmaps[0]) {
          yJ.e(decryptInt(3845, 738892996428791047L));
          yJ.M(NarratorListener.depthTextures.get(0));
          GL30.glGenerateMipmap(decryptInt(28868, 8439799055846834897L));
          GL11.glTexParameteri(decryptInt(28868, 8439799055846834897L), decryptInt(32372, 3361068120643636322L),
              NarratorListener.depthLinearFilter[0] ? decryptInt(13779, 5354591287139715060L)
                  : decryptInt(19682, 1457615577844760304L));
        }
        if (NarratorListener.depthTextureCount >= 2 && NarratorListener.depthMipmaps[1]) {
          yJ.e(decryptInt(30667, 4433967697887856104L));
          yJ.M(NarratorListener.depthTextures.get(1));
          GL30.glGenerateMipmap(decryptInt(28868, 8439799055846834897L));
          GL11.glTexParameteri(decryptInt(28868, 8439799055846834897L), decryptInt(32372, 3361068120643636322L),
              NarratorListener.depthLinearFilter[1] ? decryptInt(13779, 5354591287139715060L)
                  : decryptInt(19682, 1457615577844760304L));
        }
        yJ.e(decryptInt(9649, 2203781260583655321L));
      }
    }

    NarratorListener.checkGlError(decryptString(6619, -9192));
    // Rebinds defaultFramebuffer and resets the viewport to renderWidth by renderHeight, undoing
    // the offscreen bindings.
    EXTFramebufferObject.glBindFramebufferEXT(decryptInt(29004, 3260297521159078723L),
        NarratorListener.defaultFramebuffer);

    GL11.glViewport(0, 0, NarratorListener.renderWidth, NarratorListener.renderHeight);

    // Cleared so that no draw-buffer set from the pass stays recorded.
    NarratorListener.activeDrawBuffers = null;

    game.x().T(RM.U);
    NarratorListener.useProgram(NarratorListener.mainProgram);

    // Selects a matrix mode and pops, selects another and pops, then selects the first mode again,
    // which leaves that mode current for callers.
    GL11.glMatrixMode(decryptInt(13989, 2745542835010258051L));
    GL11.glPopMatrix();
    GL11.glMatrixMode(decryptInt(12159, 8732359389640908122L));
    GL11.glPopMatrix();
    GL11.glMatrixMode(decryptInt(13989, 2745542835010258051L));
    NarratorListener.checkGlError(decryptString(6607, 6448));
  }

  public static void enableVertexArrays(pi layer) {
    zW[] guard = FlowGuard.get();
    // attrib first holds the layer-enabled flag, and later the normal attribute index.
    int attrib = NarratorListener.isLayerEnabled(layer) ? 1 : 0;
    if (guard == null) {
      if (attrib != 0) {
        yJ.Q();
      }
      // When zv.z() is false, only the yJ.Q call for an enabled layer happens. When it is true, a
      // client state and the texCoord, tangent and normal attributes are enabled as well.
      if (!zv.z())
        return;

      GL11.glEnableClientState(decryptInt(8362, 3667670904531407489L));

      GL20.glEnableVertexAttribArray(NarratorListener.texCoordAttrib);
      GL20.glEnableVertexAttribArray(NarratorListener.tangentAttrib);
      attrib = NarratorListener.normalAttrib;
    }
    GL20.glEnableVertexAttribArray(attrib);
  }

  /**
   * Mirrors enableVertexArrays: when zv.z() is true the arrays are switched off first, then yJ.T
   * runs for a layer that isLayerEnabled accepts.
   */
  public static void disableVertexArrays(pi box) {
    zW[] guard = FlowGuard.get();
    boolean lightmapEnabled = zv.z();
    if (guard == null) {
      if (lightmapEnabled) {
        GL11.glDisableClientState(decryptInt(1097, 6787160599923390017L));

        GL20.glDisableVertexAttribArray(NarratorListener.texCoordAttrib);
        GL20.glDisableVertexAttribArray(NarratorListener.tangentAttrib);
        GL20.glDisableVertexAttribArray(NarratorListener.normalAttrib);
      }
      lightmapEnabled = NarratorListener.isLayerEnabled(box);
    }

    if (lightmapEnabled) {
      yJ.T();
    }
  }

  /**
   * Describes an interleaved vertex by byte offsets: 3 position values at 0, 4 colour values at
   * 12, two texture-coordinate pairs at 16 and 24, normal at 28, then generic attributes at 32 (2
   * components), 40 (4) and 48 (3). Changing the layout means moving these offsets together with
   * the stride constants.
   */
  public static void setupVertexPointers() {
    decryptInt(16195, 7143028282028903773L);
    GL11.glVertexPointer(3, decryptInt(28615, 5790721904766655937L), decryptInt(27150, 4518744465527183378L), 0L);
    GL11.glColorPointer(4, decryptInt(11014, 5360955251593664793L), decryptInt(18653, 4194217103033744069L), 12L);
    GL11.glTexCoordPointer(2, decryptInt(4194, 620452303766708814L), decryptInt(18653, 4194217103033744069L), 16L);
    zv.P(zv.a);
    GL11.glTexCoordPointer(2, decryptInt(18780, 3381009215848659807L), decryptInt(18653, 4194217103033744069L), 24L);
    zv.P(zv.H);

    GL11.glNormalPointer(decryptInt(13565, 6883156067188590310L), decryptInt(18653, 4194217103033744069L), 28L);

    GL20.glVertexAttribPointer(NarratorListener.texCoordAttrib, 2, decryptInt(4194, 620452303766708814L), false,
        decryptInt(18653, 4194217103033744069L), 32L);
    GL20.glVertexAttribPointer(NarratorListener.tangentAttrib, 4, decryptInt(8173, 456817669025394121L), false,
        decryptInt(18653, 4194217103033744069L), 40L);
    GL20.glVertexAttribPointer(NarratorListener.normalAttrib, 3, decryptInt(8173, 456817669025394121L), false,
        decryptInt(18653, 4194217103033744069L), 48L);
  }

  /**
   * Selects depthProgram without checking enabled, unlike resetShader.
   */
  public static void resetDepthFunc() {
    NarratorListener.useProgram(NarratorListener.depthProgram);
  }

  /**
   * init, reset and setup have empty bodies, so calling them has no effect.
   */
  public static void init() {
  }

  public static void reset() {
  }

  public static void setup() {
  }

  /**
   * Delegates to yJ.s without checking enabled.
   */
  public static void unbindTexture() {
    yJ.s();
  }

  /**
   * Selects framebufferProgram unconditionally.
   */
  public static void resetFramebuffer() {
    NarratorListener.useProgram(NarratorListener.framebufferProgram);
  }

  /**
   * With a null guard it picks one program: fallbackProgram while disabled, primaryShadowProgram
   * when both shadow checks pass, and secondaryShadowProgram otherwise. With a non-null guard it
   * selects up to three programs in turn, ending on fallbackProgram.
   */
  public static void enableShadowTextures() {
    zW[] guard = FlowGuard.get();
    if (guard == null) {
      if (!NarratorListener.enabled) {
        NarratorListener.useProgram(NarratorListener.fallbackProgram);
        return;
      }
      if (NarratorListener.hasShadowTextures() && NarratorListener.hasPrimaryShadow()) {
        NarratorListener.useProgram(NarratorListener.primaryShadowProgram);
        return;
      }
      NarratorListener.useProgram(NarratorListener.secondaryShadowProgram);
      return;
    }
    if (NarratorListener.enabled)
      NarratorListener.useProgram(NarratorListener.primaryShadowProgram);
    NarratorListener.useProgram(NarratorListener.secondaryShadowProgram);
    NarratorListener.useProgram(NarratorListener.fallbackProgram);
  }

  public static boolean renderBlockOutline(net.minecraft.L blockOutline, double x, double y, double z,
      float partialTicks, int pass, float offset) {
    zW[] guard = FlowGuard.get();
    if (guard == null) {
      // Draws while the offscreen pass is running, or when outlineProgram has a non-zero GL id.
      // Otherwise it returns false before touching any state.
      if (!NarratorListener.inOffscreenPass && NarratorListener.outlineProgram.getId() == 0)
        return false;
      yJ.G();
      d4.u().T(OVERLAY_TEXTURE);
    }

    zp tessellator = zp.D();
    Br buffer = tessellator.o();
    // Starts the buffer with a mode from the table and the BB.A format before the four vertices
    // below.
    buffer.u(decryptInt(5688, 4781091452965282834L), BB.A);

    // The colour is a dim tint: 0.5 times 0.15, 0.3 and 0.4 gives red 0.075, green 0.15 and blue
    // 0.2, fully opaque.
    float brightness = 0.5F;
    float red = brightness * 0.15F;
    float green = brightness * 0.3F;
    float blue = brightness * 0.4F;
    float uvMin = 0.0F;
    float uvMax = 0.2F;
    // scroll wraps every 100000 ms into the range [0, 1); for example, 1234567 ms gives 34567 /
    // 100000 = 0.34567, which is added to each UV.
    float scroll = (float) (System.currentTimeMillis() % 100000L) / 100000.0F;

    int renderBrightness = decryptInt(7906, 1221856645193264367L);
    // The four corners of a unit square at height y + offset, in the order (x, z+1), (x+1, z+1),
    // (x+1, z), (x, z). Each corner gets the same colour and the same renderBrightness pair.
    buffer.i(x, y + offset, z + 1.0D).W(red, green, blue, 1.0F)
        .R((uvMin + scroll), (uvMin + scroll))
        .o(renderBrightness, renderBrightness).X();

    buffer.i(x + 1.0D, y + offset, z + 1.0D).W(red, green, blue, 1.0F)
        .R((uvMin + scroll), (uvMax + scroll))
        .o(renderBrightness, renderBrightness).X();

    buffer.i(x + 1.0D, y + offset, z).W(red, green, blue, 1.0F)
        .R((uvMax + scroll), (uvMax + scroll))
        .o(renderBrightness, renderBrightness).X();

    buffer.i(x, y + offset, z).W(red, green, blue, 1.0F)
        .R((uvMax + scroll), (uvMin + scroll))
        .o(renderBrightness, renderBrightness).X();

    // After tessellator.E and yJ.Z the method returns true to report that it drew.
    tessellator.E();
    yJ.Z();
    return true;
  }

  // Returns the integer constant stored at the slot derived from index and seed.
  private static int decryptInt(int index, long seed) {
    // The low 15 bits of seed and the constant 0x7208 are XORed into index to pick a slot. For
    // example, index 0x7308 with low bits 0x0100 gives 0x7308 ^ 0x0100 ^ 0x7208 = 0. The slot must
    // fall within 0 to 49, or the array access throws.
    int i = (int) (seed & 0x7FFFL);
    index ^= i;
    index ^= 0x7208;
    if (integerCache[index] == null) {
      // The value is the low 32 bits of seed XOR hashKeys[slot]. It is computed on first use and
      // then served from integerCache, so later calls for the same slot ignore their seed.
      long l = hashKeys[index];
      seed ^= l;
      integerCache[index] = Integer.valueOf((int) seed);
    }
    return integerCache[index].intValue();
  }

  // Decodes and caches the string stored at the slot derived from index.
  private static String decryptString(int index, int seed) {
    // The slot is index XOR 0x19D0, kept to 16 bits. For example, 6592 (0x19C0) maps to slot 16,
    // and 6643 (0x19F3) maps to slot 35, the last of the 36 entries.
    index ^= 0x19D0;
    index &= 0xFFFF;
    // Each slot is decoded once; the seed of the first call decides the result, and later seeds
    // are ignored.
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int key;
      // The low byte of the entry's first character selects the starting key from these 256 cases.
      switch (chars[0] & 0xFF) {
        case 0:
          key = 216;
          break;
        case 1:
          key = 117;
          break;
        case 2:
          key = 132;
          break;
        case 3:
          key = 238;
          break;
        case 4:
          key = 188;
          break;
        case 5:
          key = 67;
          break;
        case 6:
          key = 175;
          break;
        case 7:
          key = 166;
          break;
        case 8:
          key = 110;
          break;
        case 9:
          key = 80;
          break;
        case 10:
          key = 102;
          break;
        case 11:
          key = 42;
          break;
        case 12:
          key = 32;
          break;
        case 13:
          key = 116;
          break;
        case 14:
          key = 58;
          break;
        case 15:
          key = 18;
          break;
        case 16:
          key = 243;
          break;
        case 17:
          key = 219;
          break;
        case 18:
          key = 136;
          break;
        case 19:
          key = 49;
          break;
        case 20:
          key = 100;
          break;
        case 21:
          key = 158;
          break;
        case 22:
          key = 103;
          break;
        case 23:
          key = 231;
          break;
        case 24:
          key = 152;
          break;
        case 25:
          key = 140;
          break;
        case 26:
          key = 142;
          break;
        case 27:
          key = 92;
          break;
        case 28:
          key = 253;
          break;
        case 29:
          key = 174;
          break;
        case 30:
          key = 27;
          break;
        case 31:
          key = 14;
          break;
        case 32:
          key = 191;
          break;
        case 33:
          key = 183;
          break;
        case 34:
          key = 197;
          break;
        case 35:
          key = 237;
          break;
        case 36:
          key = 13;
          break;
        case 37:
          key = 234;
          break;
        case 38:
          key = 146;
          break;
        case 39:
          key = 76;
          break;
        case 40:
          key = 56;
          break;
        case 41:
          key = 19;
          break;
        case 42:
          key = 145;
          break;
        case 43:
          key = 63;
          break;
        case 44:
          key = 182;
          break;
        case 45:
          key = 72;
          break;
        case 46:
          key = 198;
          break;
        case 47:
          key = 84;
          break;
        case 48:
          key = 230;
          break;
        case 49:
          key = 163;
          break;
        case 50:
          key = 53;
          break;
        case 51:
          key = 251;
          break;
        case 52:
          key = 54;
          break;
        case 53:
          key = 204;
          break;
        case 54:
          key = 60;
          break;
        case 55:
          key = 144;
          break;
        case 56:
          key = 50;
          break;
        case 57:
          key = 211;
          break;
        case 58:
          key = 189;
          break;
        case 59:
          key = 1;
          break;
        case 60:
          key = 40;
          break;
        case 61:
          key = 66;
          break;
        case 62:
          key = 120;
          break;
        case 63:
          key = 150;
          break;
        case 64:
          key = 212;
          break;
        case 65:
          key = 99;
          break;
        case 66:
          key = 77;
          break;
        case 67:
          key = 138;
          break;
        case 68:
          key = 90;
          break;
        case 69:
          key = 70;
          break;
        case 70:
          key = 8;
          break;
        case 71:
          key = 168;
          break;
        case 72:
          key = 123;
          break;
        case 73:
          key = 0;
          break;
        case 74:
          key = 131;
          break;
        case 75:
          key = 38;
          break;
        case 76:
          key = 89;
          break;
        case 77:
          key = 164;
          break;
        case 78:
          key = 181;
          break;
        case 79:
          key = 172;
          break;
        case 80:
          key = 226;
          break;
        case 81:
          key = 143;
          break;
        case 82:
          key = 79;
          break;
        case 83:
          key = 20;
          break;
        case 84:
          key = 126;
          break;
        case 85:
          key = 239;
          break;
        case 86:
          key = 173;
          break;
        case 87:
          key = 3;
          break;
        case 88:
          key = 194;
          break;
        case 89:
          key = 178;
          break;
        case 90:
          key = 74;
          break;
        case 91:
          key = 206;
          break;
        case 92:
          key = 133;
          break;
        case 93:
          key = 205;
          break;
        case 94:
          key = 31;
          break;
        case 95:
          key = 155;
          break;
        case 96:
          key = 106;
          break;
        case 97:
          key = 130;
          break;
        case 98:
          key = 51;
          break;
        case 99:
          key = 39;
          break;
        case 100:
          key = 221;
          break;
        case 101:
          key = 179;
          break;
        case 102:
          key = 218;
          break;
        case 103:
          key = 17;
          break;
        case 104:
          key = 227;
          break;
        case 105:
          key = 23;
          break;
        case 106:
          key = 45;
          break;
        case 107:
          key = 109;
          break;
        case 108:
          key = 9;
          break;
        case 109:
          key = 91;
          break;
        case 110:
          key = 115;
          break;
        case 111:
          key = 94;
          break;
        case 112:
          key = 96;
          break;
        case 113:
          key = 151;
          break;
        case 114:
          key = 200;
          break;
        case 115:
          key = 5;
          break;
        case 116:
          key = 185;
          break;
        case 117:
          key = 52;
          break;
        case 118:
          key = 4;
          break;
        case 119:
          key = 249;
          break;
        case 120:
          key = 16;
          break;
        case 121:
          key = 192;
          break;
        case 122:
          key = 24;
          break;
        case 123:
          key = 159;
          break;
        case 124:
          key = 171;
          break;
        case 125:
          key = 10;
          break;
        case 126:
          key = 127;
          break;
        case 127:
          key = 124;
          break;
        case 128:
          key = 43;
          break;
        case 129:
          key = 111;
          break;
        case 130:
          key = 222;
          break;
        case 131:
          key = 64;
          break;
        case 132:
          key = 217;
          break;
        case 133:
          key = 35;
          break;
        case 134:
          key = 177;
          break;
        case 135:
          key = 46;
          break;
        case 136:
          key = 108;
          break;
        case 137:
          key = 7;
          break;
        case 138:
          key = 223;
          break;
        case 139:
          key = 180;
          break;
        case 140:
          key = 157;
          break;
        case 141:
          key = 28;
          break;
        case 142:
          key = 210;
          break;
        case 143:
          key = 15;
          break;
        case 144:
          key = 118;
          break;
        case 145:
          key = 33;
          break;
        case 146:
          key = 235;
          break;
        case 147:
          key = 37;
          break;
        case 148:
          key = 252;
          break;
        case 149:
          key = 2;
          break;
        case 150:
          key = 165;
          break;
        case 151:
          key = 75;
          break;
        case 152:
          key = 61;
          break;
        case 153:
          key = 87;
          break;
        case 154:
          key = 160;
          break;
        case 155:
          key = 95;
          break;
        case 156:
          key = 78;
          break;
        case 157:
          key = 187;
          break;
        case 158:
          key = 41;
          break;
        case 159:
          key = 229;
          break;
        case 160:
          key = 162;
          break;
        case 161:
          key = 48;
          break;
        case 162:
          key = 233;
          break;
        case 163:
          key = 107;
          break;
        case 164:
          key = 82;
          break;
        case 165:
          key = 232;
          break;
        case 166:
          key = 36;
          break;
        case 167:
          key = 119;
          break;
        case 168:
          key = 121;
          break;
        case 169:
          key = 129;
          break;
        case 170:
          key = 125;
          break;
        case 171:
          key = 195;
          break;
        case 172:
          key = 139;
          break;
        case 173:
          key = 141;
          break;
        case 174:
          key = 83;
          break;
        case 175:
          key = 208;
          break;
        case 176:
          key = 186;
          break;
        case 177:
          key = 11;
          break;
        case 178:
          key = 86;
          break;
        case 179:
          key = 241;
          break;
        case 180:
          key = 228;
          break;
        case 181:
          key = 203;
          break;
        case 182:
          key = 62;
          break;
        case 183:
          key = 147;
          break;
        case 184:
          key = 57;
          break;
        case 185:
          key = 55;
          break;
        case 186:
          key = 88;
          break;
        case 187:
          key = 25;
          break;
        case 188:
          key = 190;
          break;
        case 189:
          key = 247;
          break;
        case 190:
          key = 137;
          break;
        case 191:
          key = 196;
          break;
        case 192:
          key = 250;
          break;
        case 193:
          key = 193;
          break;
        case 194:
          key = 176;
          break;
        case 195:
          key = 6;
          break;
        case 196:
          key = 244;
          break;
        case 197:
          key = 71;
          break;
        case 198:
          key = 26;
          break;
        case 199:
          key = 214;
          break;
        case 200:
          key = 97;
          break;
        case 201:
          key = 149;
          break;
        case 202:
          key = 224;
          break;
        case 203:
          key = 29;
          break;
        case 204:
          key = 220;
          break;
        case 205:
          key = 81;
          break;
        case 206:
          key = 68;
          break;
        case 207:
          key = 59;
          break;
        case 208:
          key = 12;
          break;
        case 209:
          key = 154;
          break;
        case 210:
          key = 184;
          break;
        case 211:
          key = 245;
          break;
        case 212:
          key = 128;
          break;
        case 213:
          key = 135;
          break;
        case 214:
          key = 248;
          break;
        case 215:
          key = 101;
          break;
        case 216:
          key = 98;
          break;
        case 217:
          key = 209;
          break;
        case 218:
          key = 69;
          break;
        case 219:
          key = 202;
          break;
        case 220:
          key = 199;
          break;
        case 221:
          key = 207;
          break;
        case 222:
          key = 148;
          break;
        case 223:
          key = 104;
          break;
        case 224:
          key = 44;
          break;
        case 225:
          key = 114;
          break;
        case 226:
          key = 34;
          break;
        case 227:
          key = 85;
          break;
        case 228:
          key = 47;
          break;
        case 229:
          key = 254;
          break;
        case 230:
          key = 105;
          break;
        case 231:
          key = 21;
          break;
        case 232:
          key = 240;
          break;
        case 233:
          key = 153;
          break;
        case 234:
          key = 246;
          break;
        case 235:
          key = 215;
          break;
        case 236:
          key = 73;
          break;
        case 237:
          key = 122;
          break;
        case 238:
          key = 65;
          break;
        case 239:
          key = 201;
          break;
        case 240:
          key = 255;
          break;
        case 241:
          key = 113;
          break;
        case 242:
          key = 161;
          break;
        case 243:
          key = 170;
          break;
        case 244:
          key = 93;
          break;
        case 245:
          key = 236;
          break;
        case 246:
          key = 169;
          break;
        case 247:
          key = 213;
          break;
        case 248:
          key = 30;
          break;
        case 249:
          key = 134;
          break;
        case 250:
          key = 225;
          break;
        case 251:
          key = 242;
          break;
        case 252:
          key = 156;
          break;
        case 253:
          key = 167;
          break;
        case 254:
          key = 112;
          break;
        default:
          key = 22;
          break;
      }
      // Two running keys start from the seed's low byte and second byte, each minus key modulo
      // 256. For example, low byte 16 with key 32 gives 16 - 32 + 256 = 240.
      int i = (seed & 0xFF) - key;
      if (i < 0)
        i += 256;
      int j = ((seed & 0xFFFF) >>> 8) - key;
      if (j < 0)
        j += 256;
      // Even positions use i and odd positions use j, so the two interleaved halves of the string
      // decode with separate key streams.
      for (int n = 0; n < chars.length; n++) {
        if (n % 2 == 0) {
          chars[n] = (char) (chars[n] ^ i);
          int k = chars[n];
          // After each character, the key is rotated right by 3 within 8 bits and XORed with the
          // decoded character; for example, 240 becomes 30 before the XOR. The & 255 drops the
          // bits shifted above the low byte.
          i = i >>> 3 | i << 5;
          i ^= k;
          i &= 255;
        } else {
          chars[n] = (char) (chars[n] ^ j);
          int k = chars[n];
          j = j >>> 3 | j << 5;
          j ^= k;
          j &= 255;
        }
      }
      // Interned and stored, so repeat lookups return the same instance.
      decodedStrings[index] = (new String(chars)).intern();
    }
    return decodedStrings[index];
  }

  /**
   * Throws any Throwable, checked ones included, without declaring it. The cast to T is erased,
   * and the RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
   * treats the call as ending the block.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

    // The guard 001_net's callers read: the cached pipeline state, null while nothing is cached.
    private static int[] cachedState;

    /**
     * Returns the array itself, not a copy, so a caller's writes change the shared state; the
     * result is null while the field is unset.
     */
    public static int[] getCachedState() {
        return cachedState;
    }
}
