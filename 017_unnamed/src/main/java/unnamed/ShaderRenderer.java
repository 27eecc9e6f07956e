/*
 * Static render-pipeline entry points that switch shader programs, draw the first-person hand and
 * held item, render a periodic shadow-map pass, and define the interleaved vertex layout that the
 * extra shader attributes read. The shared state lives in static fields of Resources. Many methods
 * act only when Resources.shaderPackLoaded is set, and they pick a program by index through
 * Resources.useProgram. renderShadowFrame sets Resources.shadowPassActive for the length of its
 * pass and clears it before the closing steps, and the hand methods check that flag, so they draw
 * nothing while a shadow pass runs. enableVertexArrays and disableVertexArrays are meant to
 * bracket a layer draw with the same layer.
 */
package unnamed;

import java.nio.IntBuffer;

import net.minecraft.a81;
import net.minecraft.Entity;
import net.minecraft.Profiler;
import net.minecraft.client.ActiveRenderInfo;
import net.minecraft.client.ClippingHelper;
import net.minecraft.client.EntityRenderer;
import net.minecraft.client.Frustum;
import net.minecraft.client.GlStateManager;
import net.minecraft.client.ICamera;
import net.minecraft.client.ItemRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OpenGlHelper;
import net.minecraft.client.RenderGlobal;
import net.minecraft.client.RenderHelper;
import net.minecraft.client.TextureMap;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;

public class ShaderRenderer {
   /**
    * Labels built once at class load, indexed 0 to 28. They are passed to the profiler and as the
    * label argument of Resources.checkGlError and checkFramebufferStatus.
    */
   private static final String[] lookupStrings;

   static {
      String[] loadingMessages = new String[29];
      int count = 0;
      String encoded = "";
      int encodedLength = ""
            .length();
      // Each chunk's length is held in the character just before the chunk. Offset is therefore
      // stepped past that length character before every substring, and this first length is given
      // directly.
      char chunkLength = '\f';
      int offset = -1;
      // Decodes the XOR-encoded lookup strings chunk by chunk.
      chunkLoop: while(true) {
         // Base key for the first source; the second source, loaded further down, uses 58 instead.
         int key = 7;
         offset++;
         String chunk = encoded.substring(offset, offset + chunkLength);
         int mode = -1;
         while(true) {
            int currentMode = mode;
            int modeCopy = mode;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int charIndex = 0;
            int limit = charCount;
            char[] buffer = chars;
            int chunkKey = key;
            int decoding;
            if(charCount <= 1) {
               decoding = 0;
            } else {
               decoding = 1;
            }
            while(true) {
               if(decoding != 0) {
                  int checkedLimit = limit;
                  char[] heldBuffer = buffer;
                  int heldKey = chunkKey;
                  limit = checkedLimit;
                  // The end check passes once every character of the chunk has been XORed. The
                  // buffer is then interned and stored at the next free index.
                  if(checkedLimit <= charIndex) {
                     String decoded = new String(buffer).intern();
                     int decodedLimit = limit;
                     // Mode starts at -1 for the first source and takes the default branch, which
                     // loads the second source when the first runs out of chunks. Mode 0 marks the
                     // second source, and running out of its chunks publishes the array and leaves
                     // the outer loop.
                     switch(currentMode) {
                     case 0:
                        loadingMessages[count++] = decoded;
                        if((offset += chunkLength) < encodedLength) {
                           chunkLength = encoded.charAt(offset);
                           break;
                        }
                        lookupStrings = loadingMessages;
                        break chunkLoop;
                     default:
                        loadingMessages[count++] = decoded;
                        if((offset += chunkLength) < encodedLength) {
                           chunkLength = encoded.charAt(offset);
                           continue chunkLoop;
                        }
                        encoded = "";
                        encodedLength = ""
                              .length();
                        chunkLength = '\u0011';
                        offset = -1;
                        break;
                     }
                     key = 58;
                     offset++;
                     chunk = encoded.substring(offset, offset + chunkLength);
                     mode = 0;
                     break;
                  }
                  decoding = 0;
                  continue;
               }
               int xorBase = chunkKey;
               char[] source = buffer;
               int sourceIndex = charIndex;
               while(true) {
                  char[] target = source;
                  int targetIndex = sourceIndex;
                  int mask = xorBase;
                  char original = source[sourceIndex];
                  int salt;
                  // The salt cycles through a seven-entry table by character position. For
                  // example, position 9 uses 9 % 7 = 2, so its salt is 88.
                  switch(charIndex % 7) {
                  case 0:
                     salt = 109;
                     break;
                  case 1:
                     salt = 30;
                     break;
                  case 2:
                     salt = 88;
                     break;
                  case 3:
                     salt = 88;
                     break;
                  case 4:
                     salt = 99;
                     break;
                  case 5:
                     salt = 20;
                     break;
                  default:
                     salt = 22;
                     break;
                  }
                  // Each character is replaced in place by itself XOR (key XOR salt), so one key
                  // and the position-based salt fully determine the output.
                  target[targetIndex] = (char)(original ^ (mask ^ salt));
                  charIndex++;
                  if(chunkKey != 0) {
                     decoding = 1;
                     break;
                  }
                  xorBase = chunkKey;
                  source = buffer;
                  sourceIndex = chunkKey;
               }
            }
         }
      }
   }

   /**
    * Passes the interpolated viewer position to frustum.a; renderShadowFrame calls this before it
    * culls and draws the world.
    */
   public static void translateCamera(Frustum frustum, double x, double y, double z) {
      frustum.a(x, y, z);
   }

   /**
    * Forwards all arguments to renderGlobal.a. renderShadowFrame supplies the shadow frustum and a
    * fresh frame number.
    */
   public static void renderWorldLayer(RenderGlobal renderGlobal, Entity viewEntity, double partialTicks, ICamera camera, int frameCount, boolean spectator) {
      renderGlobal.a(viewEntity, partialTicks, camera, frameCount, spectator);
   }

   /**
    * Records the frame start in Resources.frameBegun and then selects program 7. Without a loaded
    * pack, neither step happens.
    */
   public static void beginFrame() {
      if(Resources.shaderPackLoaded) {
         Resources.frameBegun = true;
         Resources.useProgram(7);
      }

   }

   public static void endPass() {
      if(Resources.shaderPackLoaded) {
         Resources.useProgram(7);
      }

   }

   public static void endFrameStage() {
      if(Resources.shaderPackLoaded) {
         Resources.useProgram(7);
      }

   }

   /**
    * Selects program 3, the same index used by endCompositePass and beginDeferredPass.
    */
   public static void endGuiPass() {
      if(Resources.shaderPackLoaded) {
         Resources.useProgram(3);
      }

   }

   public static void copyDepthTexture() {
      if(Resources.shaderPackLoaded) {
         // The copy runs only with at least two depth buffers. glCopyTexSubImage2D copies a
         // renderWidth by renderHeight block from the read buffer origin into level 0 of the bound
         // 2D texture, between the two GlStateManager.j calls. Program 12 is selected whatever the
         // buffer count.
         if(Resources.depthBufferCount >= 2) {
            GlStateManager.j(33995);
            Resources.checkGlError(lookupStrings[3]);
            GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, Resources.renderWidth, Resources.renderHeight);
            Resources.checkGlError(lookupStrings[14]);
            GlStateManager.j(33984);
         }

         Resources.useProgram(12);
      }
   }

   public static void endCompositePass() {
      if(Resources.shaderPackLoaded) {
         Resources.useProgram(3);
      }

   }

   /**
    * Draws only outside a shadow pass and when Resources does not report the hand as skipped. The
    * last three flags to renderer.a are true, false, false here; renderHandWithOverlay passes true
    * last and enableVertexArraysPass passes false, true, false.
    */
   public static void renderHand(EntityRenderer renderer, float partialTicks, int pass) {
      if(!Resources.shadowPassActive) {
         boolean skipped = Resources.isHandRenderSkipped();
         if(!skipped) {
            Resources.beginHand();
            Resources.beginHandPass();
            // The current colour is reset to opaque white so an earlier tint does not carry into
            // the hand draw.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            renderer.a(partialTicks, pass, true, false, false);
            Resources.endHand();
            // Set only after a completed draw, so the flag stays untouched when the hand is
            // skipped.
            Resources.setHandRendered(true);
         }
      }

   }

   /**
    * Differs from renderHand in checking isHandOverlaySkipped, calling GlStateManager.k() before
    * beginHandPass, and passing true as the last flag.
    */
   public static void renderHandWithOverlay(EntityRenderer renderer, float partialTicks, int pass) {
      if(!Resources.shadowPassActive && !Resources.isHandOverlaySkipped()) {
         Resources.beginHand();
         GlStateManager.k();
         Resources.beginHandPass();
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         renderer.a(partialTicks, pass, true, false, true);
         Resources.endHand();
         Resources.setHandRendered(true);
      }
   }

   public static void renderViewModel(ItemRenderer itemRenderer, float partialTicks, boolean depthPass) {
      GlStateManager.a(true);
      // When depthPass is set, the item is drawn twice: first with itemDrawBuffers and 519 passed
      // to GlStateManager.k, then again below.
      if(depthPass) {
         GlStateManager.k(519);
         GL11.glPushMatrix();
         // The current draw-buffer set is kept so it can be put back after the first draw.
         // itemDepthPass is true only around that itemRenderer.f call.
         IntBuffer previousBuffers = Resources.activeDrawBuffers;
         Resources.setDrawBuffers(Resources.itemDrawBuffers);
         Resources.itemDepthPass = true;
         itemRenderer.f(partialTicks);
         Resources.itemDepthPass = false;
         Resources.setDrawBuffers(previousBuffers);
         GL11.glPopMatrix();
      }

      // This second draw always happens, with 515 passed to GlStateManager.k, whether or not the
      // first draw ran.
      GlStateManager.k(515);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      itemRenderer.f(partialTicks);
   }

   /**
    * Outside a shadow pass, calls renderer.a with flags false, true, false between
    * Resources.beginHandDepth and endHandDepth.
    */
   public static void enableVertexArraysPass(EntityRenderer renderer, float partialTicks, int pass) {
      if(!Resources.shadowPassActive) {
         Resources.beginHandDepth();
         renderer.a(partialTicks, pass, false, true, false);
         Resources.endHandDepth();
      }

   }

   public static void restoreBuffer() {
      if(Resources.shaderPackLoaded) {
         Resources.useProgram(11);
         // When program 11 resolves to the same id as program 7, the draw buffers return to
         // restoreDrawBuffers and GlStateManager.a(false) is called. Otherwise only the program
         // changes.
         if(Resources.programIds[11] == Resources.programIds[7]) {
            Resources.setDrawBuffers(Resources.restoreDrawBuffers);
            GlStateManager.a(false);
         }
      }

   }

   public static void beginBufferPass() {
      // Unlike most program switches here, this one is not gated on shaderPackLoaded.
      Resources.useProgram(14);
   }

   public static void beginDeferredPass() {
      if(Resources.shaderPackLoaded) {
         // GlStateManager.a(true) is called before program 3 is selected, and only when a pack is
         // loaded.
         GlStateManager.a(true);
         Resources.useProgram(3);
      }

   }

   // Renders the scene from the shadow camera into the shadow framebuffer once the frame countdown runs out.
   public static void renderShadowFrame(EntityRenderer renderer, int pass, float partialTicks, long finishTime) {
      // Nothing happens unless at least one shadow depth texture exists. The countdown drops by
      // one per call, and the pass runs once it reaches zero or below, then resets to
      // shadowFrameInterval. With an interval of 3, calls after a reset take it to 2, 1 and 0, so
      // the pass runs on every third call.
      if(Resources.shadowDepthTextureCount > 0) {
         int countdown = Resources.shadowFrameCountdown - 1;
         Resources.shadowFrameCountdown = countdown;
         if(countdown <= 0) {
            Minecraft mc = Minecraft.y();
            Profiler profiler = mc.G;
            profiler.e(lookupStrings[15]);
            RenderGlobal renderGlobal = mc.aN;
            Resources.shadowPassActive = true;
            Resources.shadowFrameCountdown = Resources.shadowFrameInterval;
            // The third-person view value is saved, forced to 1 for the pass and restored near the
            // end. ActiveRenderInfo.a therefore gets false for its "equals 2" argument.
            Resources.savedThirdPersonView = mc.p.bO;
            mc.p.bO = 1;
            Resources.checkGlError(lookupStrings[25]);
            // Projection and modelview are both pushed here and popped in reverse order at the
            // end, leaving MODELVIEW current.
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glPushMatrix();
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glPushMatrix();
            mc.G.e(lookupStrings[0]);
            EXTFramebufferObject.glBindFramebufferEXT(36160, Resources.shadowFramebuffer);
            Resources.checkGlError(lookupStrings[28]);
            Resources.useProgram(30);
            mc.G.e(lookupStrings[11]);
            renderer.b(partialTicks, 2);
            Resources.setupShadowCamera(partialTicks);
            ActiveRenderInfo.a(mc.Y, mc.p.bO == 2);
            Resources.checkGlError(lookupStrings[11]);
            GL20.glDrawBuffers(Resources.shadowDrawBuffers);
            Resources.checkGlError(lookupStrings[24]);
            // GL_NONE (0) turns off the read buffer while the shadow framebuffer is bound.
            GL11.glReadBuffer(0);
            Resources.checkGlError(lookupStrings[27]);
            // Only index 0 of each set is attached: depth texture 0 at the depth attachment
            // (36096), and colour texture 0 at colour attachment 0 (36064) when any colour texture
            // exists.
            EXTFramebufferObject.glFramebufferTexture2DEXT(36160, 36096, 3553, Resources.shadowDepthTextures.get(0), 0);
            if(Resources.shadowColorTextureCount != 0) {
               EXTFramebufferObject.glFramebufferTexture2DEXT(36160, 36064, 3553, Resources.shadowColorTextures.get(0), 0);
            }

            Resources.checkFramebufferStatus(lookupStrings[20]);
            GL11.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
            // The clear mask follows the attachments. 16640 clears colour and depth when a colour
            // texture is attached, and 256 clears depth only. The white clear colour makes
            // untouched colour texels read as 1.
            GL11.glClear(Resources.shadowColorTextureCount != 0?16640:256);
            Resources.checkGlError(lookupStrings[0]);
            mc.G.e(lookupStrings[6]);
            ClippingHelper clippingHelper = ShadowClippingHelper.getInstance();
            mc.G.e(lookupStrings[8]);
            Frustum frustum = new Frustum(clippingHelper);
            Entity viewEntity = mc.D();
            // Each axis interpolates between two entity fields by partialTicks as a + (b - a) * t.
            // For example, aw = 10, ag = 12 and t = 0.25 give x = 10.5; t = 0 gives aw and t = 1
            // gives ag.
            double x = viewEntity.aw + (viewEntity.ag - viewEntity.aw) * (double)partialTicks;
            double y = viewEntity.a + (viewEntity.al - viewEntity.a) * (double)partialTicks;
            double z = viewEntity.D + (viewEntity.X - viewEntity.D) * (double)partialTicks;
            translateCamera(frustum, x, y, z);
            GlStateManager.b(7425);
            GlStateManager.d();
            GlStateManager.k(515);
            GlStateManager.a(true);
            GlStateManager.a(true, true, true, true);
            GlStateManager.q();
            mc.G.e(lookupStrings[18]);
            mc.m().c(TextureMap.p);
            mc.G.e(lookupStrings[12]);
            int frameCount = 0;
            // The frame number is read from renderer.Q, which is then incremented. For example, 40
            // is passed on and 41 is left for the next pass.
            frameCount = renderer.Q;
            renderer.Q = frameCount + 1;
            renderWorldLayer(renderGlobal, viewEntity, partialTicks, frustum, frameCount, mc.Y.I_3());
            mc.G.e(lookupStrings[26]);
            mc.G.e(lookupStrings[13]);
            GlStateManager.h(5888);
            GlStateManager.E();
            GlStateManager.L();
            // Layers draw in the order SOLID, CUTOUT_MIPPED, CUTOUT, and each is followed by an
            // error check with its own label. The texture-map calls a(false, false) and c()
            // bracket only the CUTOUT layer.
            renderGlobal.a(a81.SOLID, partialTicks, 2, viewEntity);
            Resources.checkGlError(lookupStrings[16]);
            GlStateManager.t();
            renderGlobal.a(a81.CUTOUT_MIPPED, partialTicks, 2, viewEntity);
            Resources.checkGlError(lookupStrings[1]);
            mc.m().a(TextureMap.p).a(false, false);
            renderGlobal.a(a81.CUTOUT, partialTicks, 2, viewEntity);
            Resources.checkGlError(lookupStrings[17]);
            mc.m().a(TextureMap.p).c();
            GlStateManager.b(7424);
            GlStateManager.a(516, 0.1F);
            GlStateManager.h(5888);
            GlStateManager.j();
            GlStateManager.E();
            mc.G.e(lookupStrings[7]);
            // The hook receives 0 before the first entity render, and only if it is available.
            if(Hooks.renderPassHook.isAvailable()) {
               Hooks.callVoid(Hooks.renderPassHook, Integer.valueOf(0));
            }

            renderGlobal.a(viewEntity, frustum, partialTicks);
            Resources.checkGlError(lookupStrings[7]);
            GlStateManager.h(5888);
            GlStateManager.j();
            GlStateManager.a(true);
            GlStateManager.H();
            GlStateManager.C();
            GlStateManager.b(770, 771, 1, 0);
            GlStateManager.a(516, 0.1F);
            // With two or more depth textures, the second one receives a copy of the shadow depth
            // of shadowMapWidth by shadowMapHeight. The copy is taken before the translucent layer
            // and the hooked entity pass draw.
            if(Resources.shadowDepthTextureCount >= 2) {
               GlStateManager.j(33989);
               Resources.checkGlError(lookupStrings[4]);
               GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, Resources.shadowMapWidth, Resources.shadowMapHeight);
               Resources.checkGlError(lookupStrings[9]);
               GlStateManager.j(33984);
            }

            GlStateManager.H();
            GlStateManager.a(true);
            mc.m().c(TextureMap.p);
            GlStateManager.b(7425);
            Resources.checkGlError(lookupStrings[5]);
            // The shadow draw buffers are set again, and the framebuffer is rechecked, before the
            // translucent and hooked passes.
            GL20.glDrawBuffers(Resources.shadowDrawBuffers);
            Resources.checkGlError(lookupStrings[21]);
            Resources.checkFramebufferStatus(lookupStrings[5]);
            if(Resources.isShadowTranslucentEnabled()) {
               mc.G.e(lookupStrings[23]);
               renderGlobal.a(a81.TRANSLUCENT, partialTicks, 2, viewEntity);
               Resources.checkGlError(lookupStrings[23]);
            }

            // The second entity render runs only when the hook exists. It is bracketed by hook
            // calls with 1 and -1 and by RenderHelper.b and RenderHelper.a.
            if(Hooks.renderPassHook.isAvailable()) {
               RenderHelper.b();
               Hooks.call(Hooks.renderPassHook, Integer.valueOf(1));
               renderGlobal.a(viewEntity, frustum, partialTicks);
               Hooks.call(Hooks.renderPassHook, Integer.valueOf(-1));
               RenderHelper.a();
               Resources.checkGlError(lookupStrings[2]);
            }

            GlStateManager.b(7424);
            GlStateManager.a(true);
            GlStateManager.C();
            GlStateManager.H();
            GL11.glFlush();
            Resources.checkGlError(lookupStrings[10]);
            // The flag is cleared before the mipmap and framebuffer restore steps, so the hand
            // methods stop skipping from this point.
            Resources.shadowPassActive = false;
            mc.p.bO = Resources.savedThirdPersonView;
            profiler.e(lookupStrings[19]);
            // Mipmaps are regenerated only for the first two depth and first two colour textures,
            // and only where each texture's mipmap flag is set. The min filter becomes
            // GL_NEAREST_MIPMAP_NEAREST (9984) when the matching nearest flag is set, and
            // GL_LINEAR_MIPMAP_LINEAR (9987) otherwise.
            if(Resources.shadowMipmapEnabled) {
               if(Resources.shadowDepthTextureCount >= 1) {
                  if(Resources.shadowDepthMipmap[0]) {
                     GlStateManager.j(33988);
                     GlStateManager.d(Resources.shadowDepthTextures.get(0));
                     GL30.glGenerateMipmap(3553);
                     GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, Resources.shadowDepthNearest[0]?9984:9987);
                  }

                  if(Resources.shadowDepthTextureCount >= 2 && Resources.shadowDepthMipmap[1]) {
                     GlStateManager.j(33989);
                     GlStateManager.d(Resources.shadowDepthTextures.get(1));
                     GL30.glGenerateMipmap(3553);
                     GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, Resources.shadowDepthNearest[1]?9984:9987);
                  }

                  GlStateManager.j(33984);
               }

               if(Resources.shadowColorTextureCount >= 1) {
                  if(Resources.shadowColorMipmap[0]) {
                     GlStateManager.j(33997);
                     GlStateManager.d(Resources.shadowColorTextures.get(0));
                     GL30.glGenerateMipmap(3553);
                     GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, Resources.shadowColorNearest[0]?9984:9987);
                  }

                  if(Resources.shadowColorTextureCount >= 2 && Resources.shadowColorMipmap[1]) {
                     GlStateManager.j(33998);
                     GlStateManager.d(Resources.shadowColorTextures.get(1));
                     GL30.glGenerateMipmap(3553);
                     GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, Resources.shadowColorNearest[1]?9984:9987);
                  }

                  GlStateManager.j(33984);
               }
            }

            Resources.checkGlError(lookupStrings[19]);
            // Rendering returns to defaultFramebuffer, and the viewport is reset to renderWidth by
            // renderHeight.
            EXTFramebufferObject.glBindFramebufferEXT(36160, Resources.defaultFramebuffer);
            GL11.glViewport(0, 0, Resources.renderWidth, Resources.renderHeight);
            // The cached draw-buffer record is nulled because this pass changed the draw buffers
            // through glDrawBuffers directly, not through Resources.setDrawBuffers.
            Resources.activeDrawBuffers = null;
            mc.m().c(TextureMap.p);
            Resources.useProgram(7);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glPopMatrix();
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glPopMatrix();
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            Resources.checkGlError(lookupStrings[22]);
         }
      }

   }

   public static void enableVertexArrays(a81 layer) {
      // GlStateManager.q() is called first for toggled layers, and disableVertexArrays calls
      // GlStateManager.C() last, so the two calls pair up only when both get the same layer.
      if(Resources.isLayerStateToggled(layer)) {
         GlStateManager.q();
      }

      if(OpenGlHelper.j()) {
         // The normal array and three attribute arrays are enabled together. disableVertexArrays
         // turns off the same four behind the same OpenGlHelper.j() check.
         GL11.glEnableClientState(GL11.GL_NORMAL_ARRAY);
         GL20.glEnableVertexAttribArray(Resources.midTexCoordAttrib);
         GL20.glEnableVertexAttribArray(Resources.tangentAttrib);
         GL20.glEnableVertexAttribArray(Resources.entityAttrib);
      }

   }

   public static void disableVertexArrays(a81 layer) {
      if(OpenGlHelper.j()) {
         GL11.glDisableClientState(GL11.GL_NORMAL_ARRAY);
         GL20.glDisableVertexAttribArray(Resources.midTexCoordAttrib);
         GL20.glDisableVertexAttribArray(Resources.tangentAttrib);
         GL20.glDisableVertexAttribArray(Resources.entityAttrib);
      }

      if(Resources.isLayerStateToggled(layer)) {
         GlStateManager.C();
      }

   }

   // Interleaved vertex layout with a 56-byte stride.
   public static void setVertexPointers() {
      int attribCount = 14;
      // Byte offsets within each 56-byte vertex: position is 3 floats at 0 to 12, colour is 4
      // unsigned bytes at 12 to 16, and texture coordinates are 2 floats at 16 to 24.
      GL11.glVertexPointer(3, GL11.GL_FLOAT, 56, 0L);
      GL11.glColorPointer(4, GL11.GL_UNSIGNED_BYTE, 56, 12L);
      GL11.glTexCoordPointer(2, GL11.GL_FLOAT, 56, 16L);
      // glTexCoordPointer applies to the current client texture unit. The pointer at offset 24 (2
      // shorts, to 28) therefore depends on the OpenGlHelper.l call before it, and the next call
      // switches back.
      OpenGlHelper.l(OpenGlHelper.ad);
      GL11.glTexCoordPointer(2, GL11.GL_SHORT, 56, 24L);
      OpenGlHelper.l(OpenGlHelper.B);
      // The normal is 3 signed bytes at 28 to 31, and the next attribute starts at 32.
      GL11.glNormalPointer(GL11.GL_BYTE, 56, 28L);
      // Shader attributes follow the fixed-function data: 2 floats at 32 to 40 (5126 is GL_FLOAT),
      // 4 shorts at 40 to 48 (5122 is GL_SHORT), and 3 shorts at 48 to 54, which leaves 2 bytes
      // before the stride.
      GL20.glVertexAttribPointer(Resources.midTexCoordAttrib, 2, 5126, false, 56, 32L);
      GL20.glVertexAttribPointer(Resources.tangentAttrib, 4, 5122, false, 56, 40L);
      GL20.glVertexAttribPointer(Resources.entityAttrib, 3, 5122, false, 56, 48L);
   }

   public static void onRenderStart() {
   }

   public static void onRenderEnd() {
   }

   public static void onFrameEnd() {
   }

   public static void resetGlState() {
      GlStateManager.H();
   }

   public static void beginCompositeStage() {
      // Selects program 17, with no shaderPackLoaded check.
      Resources.useProgram(17);
   }

   public static void syncShaderState() {
      // The program names are fetched before the pack check, and only their nullness is used. It
      // decides whether a shader selection stays or is overwritten further down.
      String[] programNames = Resources.getProgramNames();
      if(Resources.shaderPackLoaded) {
         // With a pack loaded and non-null names, the calls run 19 (when an alternate exists),
         // then 16, then 0, so program 0 ends up active. Null names stop at 19 or at 16. Without a
         // pack, only program 0 is selected.
         if(Resources.hasAlternateProgram()) {
            Resources.useProgram(19);
            if(programNames == null) {
               return;
            }
         }

         Resources.useProgram(16);
         if(programNames == null) {
            return;
         }
      }

      Resources.useProgram(0);
   }
}
