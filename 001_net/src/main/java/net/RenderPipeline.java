/*
 * Static hooks that wrap the game's world, hand, depth and shadow drawing so that shader programs,
 * draw buffers and framebuffers held in Buffers are switched at the right moments. Most hooks
 * first read cachedState. When it is null, which is how the static initializer leaves it, they
 * follow their full path, gated by Buffers flags such as renderingWorld and shadowPass.
 * renderFrame runs the whole shadow pass: a frame countdown, framebuffer setup, layered world
 * drawing, mipmaps, then restoring the main framebuffer and matrices. While it runs it sets
 * shadowPass, which makes the hand, overlay and aux hooks return early. setupVertexPointers fixes
 * a 56-byte vertex layout, and enableClientArrays and disableClientArrays switch its extra
 * attributes on and off as a pair around each layer.
 */
package net;

import java.nio.IntBuffer;

import net.minecraft.client.K;
import net.minecraft.client.U;
import net.minecraft.client.fB;
import net.minecraft.client.fC;
import net.minecraft.client.fE;
import net.minecraft.client.fH;
import net.minecraft.client.fI;
import net.minecraft.client.fK;
import net.minecraft.client.ff;
import net.minecraft.client.gG;
import net.minecraft.client.gI;
import net.minecraft.client.gJ;
import net.minecraft.client.iZ;
import net.minecraft.client.ij;
import net.minecraft.client.iu;
import net.minecraft.jx;
import net.minecraft.qU;
import net.minecraft.r_;
import net.minecraft.sz;
import net.minecraft.t3;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;

public class RenderPipeline {

    /**
     * Texture bound by renderPlaneQuad before it builds its quad; it is built once at class load
     * from entry 24 of stringTable.
     */
    private static final t3 resourceLocation;
    /**
     * Shared switch read at the top of most hooks; a null value selects each hook's full,
     * flag-gated path, and setCachedState replaces it.
     */
    private static int[] cachedState;
    /**
     * Labels passed to checkGlError, markStage and profiler sections, looked up by fixed index;
     * filled once by the static initializer.
     */
    private static final String[] stringTable;
    /** The switch 013's block rules read: they wait for the game's resource packs (001's block tweaks' switch). */
    public static final Config.Switch options = Config.enableBlockTweaks;

    /**
     * Pass-through so callers reach the renderer's offset call through this class.
     */
    public static void applyOffset(gJ renderer, double x, double y, double z) {
        renderer.a(x, y, z);
    }

    public static void renderLayer(fE renderer, jx entity, double partialTicks, gJ camera, int layer, boolean flag) {
        renderer.a(entity, partialTicks, camera, layer, flag);
    }

    /**
     * With no cached state, the default program is selected only while the world is being drawn,
     * and worldPassStarted records that flag at the same moment.
     */
    public static void applyState() {
        int[] cached = getCachedState();
        boolean flag = Buffers.renderingWorld;
        if (cached != null || flag) {
            Buffers.worldPassStarted = flag;
            Buffers.useProgram(Buffers.defaultProgram);
        }
    }

    public static void updateState() {
        if (Buffers.renderingWorld) {
            Buffers.useProgram(Buffers.defaultProgram);
        }
    }

    public static void refreshState() {
        if (Buffers.renderingWorld) {
            Buffers.useProgram(Buffers.defaultProgram);
        }
    }

    /**
     * Same effect as flushCachedFlagsAlt: selects the secondary program, but only while the world
     * is being drawn.
     */
    public static void flushCachedFlags() {
        if (Buffers.renderingWorld) {
            Buffers.useProgram(Buffers.secondaryProgram);
        }
    }

    /**
     * With no cached state, nothing happens outside world drawing. Inside it, the screen is copied
     * only when mainDepthBufferCount is at least 2, but the post-copy program is selected either
     * way.
     */
    public static void copyScreenToTexture() {
        int[] cached = getCachedState();
        int target = Buffers.renderingWorld ? 1 : 0;
        if (cached == null) {
            if (target == 0) {
                return;
            }
            target = Buffers.mainDepthBufferCount;
        }
        int level = 2;
        if (cached != null || target >= 2) {
            if (cached == null) {
                ff.g(33995);
                Buffers.checkGlError(stringTable[0]);
                // 3553 is GL_TEXTURE_2D; the copy writes mip level 0 of whatever texture is bound
                // there.
                target = 3553;
                level = 0;
            }
            // Copies a renderWidth by renderHeight block from the lower-left corner of the read
            // buffer into the texture's origin.
            GL11.glCopyTexSubImage2D(target, level, 0, 0, 0, 0, Buffers.renderWidth, Buffers.renderHeight);
            Buffers.checkGlError(stringTable[2]);
            ff.g(33984);
        }
        Buffers.useProgram(Buffers.postCopyProgram);
    }

    public static void flushCachedFlagsAlt() {
        if (Buffers.renderingWorld) {
            Buffers.useProgram(Buffers.secondaryProgram);
        }
    }

    /**
     * Draws the opaque hands unless the shadow pass is running or both hands are flagged to be
     * skipped. Afterwards it records which hands were drawn and clears the skip flags.
     */
    public static void renderHandPass(ij renderer, float partialTicks, int pass) {
        int[] cached = getCachedState();
        boolean damageActive = Buffers.shadowPass;
        if (cached == null) {
            if (damageActive) {
                return;
            }
            damageActive = Buffers.skipFirstHand();
        }
        boolean elytraActive = Buffers.skipSecondHand();
        boolean firstRendered = damageActive;
        if (cached == null) {
            // nothing to draw when both hands are skipped
            if (damageActive && elytraActive) {
                return;
            }
            Buffers.beginHandRender();
            Buffers.setHandTranslucent(false);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            Buffers.setSkipHands(damageActive, elytraActive);
            renderer.a(partialTicks, pass, true, false, false);
            Buffers.endHandRender();
            // Turns "skipped" into "rendered". For example, skipFirstHand true and skipSecondHand
            // false gives setHandsRendered(false, true).
            firstRendered = !firstRendered;
        }
        boolean z2 = elytraActive;
        if (cached == null) {
            z2 = !z2;
        }
        Buffers.setHandsRendered(firstRendered, z2);
        // Skip flags are cleared so that later hand draws outside this hook are not affected.
        Buffers.setSkipHands(false, false);
    }

    /**
     * Translucent counterpart of renderHandPass, using the overlay skip queries. If it draws, both
     * hands are marked rendered and the skip flags are cleared.
     */
    public static void renderOverlayPass(ij renderer, float partialTicks, int pass) {
        int[] cached = getCachedState();
        boolean active = Buffers.shadowPass;
        if (cached == null) {
            if (active) {
                return;
            }
            active = Buffers.skipHandOverlay();
            if (active) {
                return;
            }
            Buffers.beginHandRender();
            ff.l();
            Buffers.setHandTranslucent(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            Buffers.setSkipHands(Buffers.skipFirstHandOverlay(), Buffers.skipSecondHandOverlay());
            renderer.a(partialTicks, pass, true, false, true);
            Buffers.endHandRender();
            Buffers.setHandsRendered(true, true);
            active = false;
        }
        Buffers.setSkipHands(active, false);
    }

    /**
     * Marks the depth pass active for the whole call. When flag is set, it first draws once with
     * preDepthRender and preDepthDrawBuffers, then restores the previous draw buffers and matrix
     * before the normal draw.
     */
    public static void renderDepthPass(fB renderer, float partialTicks, boolean flag) {
        int[] cached = getCachedState();
        Buffers.setDepthPassActive(true);
        ff.a(true);
        boolean restore = flag;
        if (cached == null) {
            if (flag) {
                ff.c(519);
                GL11.glPushMatrix();
                // The current draw buffers are saved so the pre-depth draw can swap its own in and
                // hand the originals back unchanged.
                IntBuffer original = Buffers.activeDrawBuffers;
                Buffers.setDrawBuffers(Buffers.preDepthDrawBuffers);
                Buffers.preDepthRender = true;
                renderer.c(partialTicks);
                Buffers.preDepthRender = false;
                Buffers.setDrawBuffers(original);
                GL11.glPopMatrix();
            }
            ff.c(515);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            renderer.c(partialTicks);
            restore = false;
        }
        // With no cached state, restore is forced to false here, so the depth pass is always
        // marked inactive on exit.
        Buffers.setDepthPassActive(restore);
    }

    /**
     * Skipped entirely during the shadow pass; otherwise it brackets the renderer call with
     * beginAuxRender and endAuxRender.
     */
    public static void renderShadowPass(ij renderer, float partialTicks, int pass) {
        int[] cached = getCachedState();
        if (cached == null) {
            if (Buffers.shadowPass) {
                return;
            }
            Buffers.beginAuxRender();
            renderer.a(partialTicks, pass, false, true, false);
        }
        Buffers.endAuxRender();
    }

    /**
     * Selects the blit program while the world is drawn. The blit draw buffers are installed and
     * the final call gets false only when the blit program's id equals the default program's id;
     * otherwise the method returns right after selecting the program.
     */
    public static void blitColorBuffer() {
        int[] cached = getCachedState();
        int activeTexture = Buffers.renderingWorld ? 1 : 0;
        if (cached == null) {
            if (activeTexture == 0) {
                return;
            }
            Buffers.useProgram(Buffers.blitProgram);
            activeTexture = Buffers.blitProgram.getId();
            if (activeTexture != Buffers.defaultProgram.getId()) {
                return;
            }
            Buffers.setDrawBuffers(Buffers.blitDrawBuffers);
            activeTexture = 0;
        }
        ff.a(activeTexture != 0);
    }

    /**
     * With no cached state, this acts only while the world is drawn, passing true to the call and
     * then selecting the secondary program.
     */
    public static void setBlendState() {
        int[] cached = getCachedState();
        boolean state = Buffers.renderingWorld;
        if (cached != null || state) {
            ff.a(state);
            Buffers.useProgram(Buffers.secondaryProgram);
        }
    }

    /**
     * Runs the shadow pass only when shadow depth buffers exist and the countdown reaches zero.
     * Example with shadowFrameInterval 3: the run resets the countdown to 3, the next two calls
     * drop it to 2 and 1 and return, and the third reaches 0 and runs, so the pass draws every
     * third frame.
     */
    public static void renderFrame(ij renderer, int pass, float partialTicks, long renderMode) {
        int[] cached = getCachedState();
        int i = Buffers.shadowDepthBufferCount;
        if (cached == null) {
            if (i <= 0) {
                return;
            }
            // the pass only runs when the frame countdown reaches zero
            i = Buffers.shadowFrameCountdown - 1;
            Buffers.shadowFrameCountdown = i;
        }
        if (i > 0) {
            return;
        }
        K minecraft = K.N();
        qU profiler = minecraft.ao;
        profiler.c(stringTable[27]);
        fE worldRenderer = minecraft.worldRenderer;
        Buffers.shadowPass = true;
        Buffers.shadowFrameCountdown = Buffers.shadowFrameInterval;
        // Perspective is forced to 1 for the shadow view; the saved value is written back near the
        // end of the pass.
        Buffers.savedPerspective = minecraft.U.aP_2;
        minecraft.U.aP_2 = 1;
        Buffers.checkGlError(stringTable[31]);
        // Both matrices are pushed here and popped in reverse order at the end, so the main view's
        // matrices survive the shadow view setup.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        minecraft.ao.c(stringTable[9]);
        // 36160 is GL_FRAMEBUFFER_EXT. From here on, drawing goes into the shadow framebuffer
        // until mainFramebuffer is bound again at the end.
        EXTFramebufferObject.glBindFramebufferEXT(36160, Buffers.shadowFramebuffer);
        Buffers.checkGlError(stringTable[33]);
        minecraft.ao.c(stringTable[3]);
        renderer.a(partialTicks, 2);
        Buffers.updateShadowView(partialTicks);
        Buffers.checkGlError(stringTable[5]);
        Buffers.useProgram(Buffers.shadowProgram);
        GL20.glDrawBuffers(Buffers.shadowDrawBuffers);
        Buffers.checkGlError(stringTable[11]);
        // The shadow framebuffer is never read from, so the read buffer is set to none.
        GL11.glReadBuffer(GL11.GL_NONE);
        Buffers.checkGlError(stringTable[18]);
        // Depth texture 0 is attached as GL_DEPTH_ATTACHMENT (36096) on GL_TEXTURE_2D (3553), mip
        // level 0.
        EXTFramebufferObject.glFramebufferTexture2DEXT(36160, 36096, 3553, Buffers.depthTextures.get(0), 0);
        int depthMode = Buffers.shadowColorBufferCount;
        if (cached == null) {
            if (depthMode != 0) {
                // Color texture 0 is attached to GL_COLOR_ATTACHMENT0 (36064) only when the shadow
                // pass has color buffers.
                EXTFramebufferObject.glFramebufferTexture2DEXT(36160, 36064, 3553, Buffers.colorTextures.get(0), 0);
            }
            Buffers.markStage(stringTable[23]);
            GL11.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
            depthMode = Buffers.shadowColorBufferCount;
            // The clear mask 16640 is GL_COLOR_BUFFER_BIT plus GL_DEPTH_BUFFER_BIT, and 256 is
            // depth only, so the white clear color reaches only an attached color buffer.
            depthMode = depthMode != 0 ? 16640 : 256;
        }
        GL11.glClear(depthMode);
        String stateMarker = stringTable[6];
        Buffers.checkGlError(stateMarker);
        minecraft.ao.c(stringTable[8]);
        gG frustum = U.getInstance();
        minecraft.ao.c(stringTable[28]);
        gI camera = new gI(frustum);
        jx entity = minecraft.aq();
        // The camera is placed between last tick's and this tick's position. Example: previous x
        // 10, current x 12, partialTicks 0.25 gives 10.5.
        double xPos = entity.T_2 + (entity.t - entity.T_2) * partialTicks;
        double yPos = entity.U + (entity.u_2 - entity.U) * partialTicks;
        double zPos = entity.V + (entity.v - entity.V) * partialTicks;
        camera.a(xPos, yPos, zPos);
        ff.j(7425);
        ff.j();
        ff.c(515);
        ff.a(true);
        ff.a(true, true, true, true);
        ff.p();
        minecraft.ao.c(stringTable[22]);
        minecraft.ad().a(iu.j);
        minecraft.ao.c(stringTable[29]);
        // The counter is post-incremented: the world renderer gets the old value and the field
        // keeps the new one.
        int interval = renderer.ae;
        renderer.ae = interval + 1;
        worldRenderer.a(entity, partialTicks, camera, interval, minecraft.B.ai_4());
        minecraft.ao.c(stringTable[26]);
        minecraft.ao.c(stringTable[15]);
        ff.l(5888);
        ff.C();
        ff.c();
        // Opaque layers are drawn in the order solid, cutout-mipped, cutout, with a GL error check
        // after each.
        worldRenderer.a(net.minecraft.a8.SOLID, partialTicks, 2, entity);
        Buffers.checkGlError(stringTable[20]);
        ff.d();
        worldRenderer.a(net.minecraft.a8.CUTOUT_MIPPED, partialTicks, 2, entity);
        Buffers.checkGlError(stringTable[13]);
        minecraft.ad().b(iu.j).a(false, false);
        worldRenderer.a(net.minecraft.a8.CUTOUT, partialTicks, 2, entity);
        Buffers.checkGlError(stringTable[16]);
        minecraft.ad().b(iu.j).a();
        ff.j(7424);
        ff.a(516, 0.1F);
        ff.l(5888);
        ff.D();
        ff.C();
        minecraft.ao.c(stringTable[17]);
        // Whether the optional handle exists is read before the early return, and read again
        // before the translucent stage.
        boolean powerVisible = MinecraftHandles.fontMethodV.exists();
        if (cached != null) {
            return;
        }
        if (powerVisible) {
            MinecraftHandles.call(MinecraftHandles.fontMethodV, new Object[]{Integer.valueOf(0)});
        }
        worldRenderer.a(entity, camera, partialTicks);
        stateMarker = stringTable[32];
        Buffers.checkGlError(stateMarker);
        ff.l(5888);
        ff.D();
        ff.a(true);
        ff.k();
        ff.o();
        ff.a(770, 771, 1, 0);
        ff.a(516, 0.1F);
        if (Buffers.shadowDepthBufferCount >= 2) {
            ff.g(33989);
            Buffers.checkGlError(stringTable[12]);
            // When a second shadow depth buffer exists, the shadow map (shadowMapWidth by
            // shadowMapHeight) is copied into the texture bound at that point.
            GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, Buffers.shadowMapWidth, Buffers.shadowMapHeight);
            Buffers.checkGlError(stringTable[35]);
            ff.g(33984);
        }
        ff.k();
        ff.a(true);
        minecraft.ad().a(iu.j);
        ff.j(7425);
        Buffers.checkGlError(stringTable[14]);
        GL20.glDrawBuffers(Buffers.shadowDrawBuffers);
        Buffers.checkGlError(stringTable[34]);
        Buffers.markStage(stringTable[4]);
        // Translucent terrain is added to the shadow map only when Buffers enables it.
        if (Buffers.isTranslucentShadowEnabled()) {
            minecraft.ao.c(stringTable[7]);
            worldRenderer.a(net.minecraft.a8.TRANSLUCENT, partialTicks, 2, entity);
            stateMarker = stringTable[25];
            Buffers.checkGlError(stateMarker);
        }
        // When the optional handle exists, the extra world renderer call is bracketed by handle
        // calls with 1 and -1.
        powerVisible = MinecraftHandles.fontMethodV.exists();
        if (powerVisible) {
            fH.b();
            MinecraftHandles.invoke(MinecraftHandles.fontMethodV, new Object[]{Integer.valueOf(1)});
            worldRenderer.a(entity, camera, partialTicks);
            MinecraftHandles.invoke(MinecraftHandles.fontMethodV, new Object[]{Integer.valueOf(-1)});
            fH.a();
            stateMarker = stringTable[10];
            Buffers.checkGlError(stateMarker);
        }
        ff.j(7424);
        ff.a(true);
        ff.o();
        ff.k();
        GL11.glFlush();
        Buffers.checkGlError(stringTable[1]);
        // The shadow pass ends here, before the mipmap and framebuffer restore. Hooks that check
        // shadowPass behave normally again from this point.
        Buffers.shadowPass = false;
        minecraft.U.aP_2 = Buffers.savedPerspective;
        minecraft.ao.c(stringTable[21]);
        // Mipmaps are rebuilt only for buffers that exist and have mipmapping enabled. The min
        // filter is GL_NEAREST_MIPMAP_NEAREST (9984) for nearest-filtered buffers and
        // GL_LINEAR_MIPMAP_LINEAR (9987) otherwise.
        if (Buffers.generateShadowMipmaps) {
            if (Buffers.shadowDepthBufferCount >= 1) {
                if (Buffers.depthMipmapEnabled[0]) {
                    ff.g(33988);
                    ff.i(Buffers.depthTextures.get(0));
                    GL30.glGenerateMipmap(3553);
                    int filter = Buffers.depthNearestFilter[0] ? 9984 : 9987;
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
                }
                if (Buffers.shadowDepthBufferCount >= 2 && Buffers.depthMipmapEnabled[1]) {
                    ff.g(33989);
                    ff.i(Buffers.depthTextures.get(1));
                    GL30.glGenerateMipmap(3553);
                    int filter2 = Buffers.depthNearestFilter[1] ? 9984 : 9987;
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter2);
                }
                ff.g(33984);
            }
            if (Buffers.shadowColorBufferCount >= 1) {
                if (Buffers.colorMipmapEnabled[0]) {
                    ff.g(33997);
                    ff.i(Buffers.colorTextures.get(0));
                    GL30.glGenerateMipmap(3553);
                    int filter = Buffers.colorNearestFilter[0] ? 9984 : 9987;
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
                }
                if (Buffers.shadowColorBufferCount >= 2 && Buffers.colorMipmapEnabled[1]) {
                    ff.g(33998);
                    ff.i(Buffers.colorTextures.get(1));
                    GL30.glGenerateMipmap(3553);
                    int filter3 = Buffers.colorNearestFilter[1] ? 9984 : 9987;
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter3);
                }
                ff.g(33984);
            }
        }
        Buffers.checkGlError(stringTable[30]);
        // Returns drawing to the main framebuffer at full render size.
        EXTFramebufferObject.glBindFramebufferEXT(36160, Buffers.mainFramebuffer);
        GL11.glViewport(0, 0, Buffers.renderWidth, Buffers.renderHeight);
        // The shadow draw buffers were set directly through GL20, so the stored record of the
        // active draw buffers is cleared rather than left pointing at a stale set.
        Buffers.activeDrawBuffers = null;
        minecraft.ad().a(iu.j);
        Buffers.useProgram(Buffers.defaultProgram);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        Buffers.checkGlError(stringTable[19]);
    }

    /**
     * Paired with disableClientArrays. For a blended layer it calls ff.p() first. When fC.f()
     * reports true it enables the normal array and the mid-texcoord, tangent and entity attribute
     * arrays that setupVertexPointers describes.
     */
    public static void enableClientArrays(net.minecraft.a8 renderType) {
        int[] cached = getCachedState();
        int has = Buffers.isBlendedLayer(renderType) ? 1 : 0;
        if (cached == null) {
            if (has != 0) {
                ff.p();
            }
            has = fC.f() ? 1 : 0;
            if (has == 0) {
                return;
            }
            GL11.glEnableClientState(GL11.GL_NORMAL_ARRAY);
            GL20.glEnableVertexAttribArray(Buffers.midTexCoordAttrib);
            GL20.glEnableVertexAttribArray(Buffers.tangentAttrib);
            has = Buffers.entityAttrib;
        }
        GL20.glEnableVertexAttribArray(has);
    }

    /**
     * Undoes enableClientArrays in the same conditions: it disables the four arrays when fC.f() is
     * true, then calls ff.o() for blended layers.
     */
    public static void disableClientArrays(net.minecraft.a8 renderType) {
        int[] cached = getCachedState();
        boolean pointersEnabled = fC.f();
        if (cached == null) {
            if (pointersEnabled) {
                GL11.glDisableClientState(GL11.GL_NORMAL_ARRAY);
                GL20.glDisableVertexAttribArray(Buffers.midTexCoordAttrib);
                GL20.glDisableVertexAttribArray(Buffers.tangentAttrib);
                GL20.glDisableVertexAttribArray(Buffers.entityAttrib);
            }
            pointersEnabled = Buffers.isBlendedLayer(renderType);
        }
        if (pointersEnabled) {
            ff.o();
        }
    }

    /**
     * Describes one 56-byte vertex. Position: 3 floats at byte 0. Color: 4 bytes at 12. Texcoord:
     * 2 floats at 16. Second texcoord: 2 shorts at 24. Normal: bytes at 28. Mid texcoord: 2 floats
     * at 32. Tangent: 4 shorts at 40. Entity data: 3 shorts at 48, ending at byte 54.
     */
    public static void setupVertexPointers() {
        GL11.glVertexPointer(3, GL11.GL_FLOAT, 56, 0L);
        GL11.glColorPointer(4, GL11.GL_UNSIGNED_BYTE, 56, 12L);
        GL11.glTexCoordPointer(2, GL11.GL_FLOAT, 56, 16L);
        fC.l(fC.v);
        GL11.glTexCoordPointer(2, GL11.GL_SHORT, 56, 24L);
        fC.l(fC.u);
        GL11.glNormalPointer(GL11.GL_BYTE, 56, 28L);
        // 5126 is GL_FLOAT and 5122 is GL_SHORT; the offsets must match the layout the vertex data
        // is written in.
        GL20.glVertexAttribPointer(Buffers.midTexCoordAttrib, 2, 5126, false, 56, 32L);
        GL20.glVertexAttribPointer(Buffers.tangentAttrib, 4, 5122, false, 56, 40L);
        GL20.glVertexAttribPointer(Buffers.entityAttrib, 3, 5122, false, 56, 48L);
    }

    public static void resetFlagsC() {
        Buffers.useProgram(Buffers.resetProgram);
    }

    public static void placeholderK() {
    }

    public static void placeholderL() {
    }

    public static void placeholderM() {
    }

    public static void disableBlend() {
        ff.k();
    }

    public static void resetDepth() {
        Buffers.useProgram(Buffers.depthResetProgram);
    }

    /**
     * With no cached state it selects exactly one program: idle outside world drawing; alternate
     * when selection is enabled and the alternate is preferred; fallback otherwise.
     */
    public static void updateAllStates() {
        int[] cached = getCachedState();
        boolean val = Buffers.renderingWorld;
        if (cached == null) {
            if (!val) {
                Buffers.useProgram(Buffers.idleProgram);
                return;
            }
            val = Buffers.isProgramSelectionEnabled();
            if (val) {
                val = Buffers.prefersAlternateProgram();
                if (val) {
                    Buffers.useProgram(Buffers.alternateProgram);
                    return;
                }
            }
            Buffers.useProgram(Buffers.fallbackProgram);
            return;
        }
        if (val) {
            Buffers.useProgram(Buffers.alternateProgram);
        }
        Buffers.useProgram(Buffers.fallbackProgram);
        Buffers.useProgram(Buffers.idleProgram);
    }

    /**
     * Returns false, drawing nothing, when neither the shadow pass is running nor a plane program
     * exists. Otherwise it draws one unit square at height camera + yOffset, spanning partialTicks
     * to partialTicks + 1 on one axis and viewZ to viewZ + 1 on the other, and returns true.
     */
    public static boolean renderPlaneQuad(sz entity, double partialTicks, double camera, double viewZ, float layer, int z, float yOffset) {
        int[] cached = getCachedState();
        if (cached == null) {
            if (!Buffers.shadowPass && Buffers.planeProgram.getId() == 0) {
                return false;
            }
            ff.f();
            r_.ag().a(resourceLocation);
        }
        fI tess = fI.a();
        fK buf = tess.c();
        buf.a(7, iZ.a);
        float scale = 0.5F;
        // Color channels are fixed fractions of 0.5: red 0.075, green 0.15, blue 0.2.
        float r = scale * 0.15F;
        float g = scale * 0.3F;
        float b = scale * 0.4F;
        float u = 0.0F;
        float v = 0.2F;
        // Scroll offset that rises from 0 toward 1 over each 100000 ms. Example: a clock reading
        // ending in 25000 ms gives 0.25, which shifts every texture coordinate by a quarter.
        float animationOffset = (System.currentTimeMillis() % 100000L) / 100000.0F;
        // The same value, 240, is sent as both light coordinates on every corner.
        int brightness = 240;
        // The four corners are emitted in order around the square, with texture coordinates
        // spanning 0.2 plus the scroll offset.
        buf.b(partialTicks, camera + yOffset, viewZ + 1.0).a(r, g, b, 1.0F).a(u + animationOffset, u + animationOffset).a(brightness, brightness).f();
        buf.b(partialTicks + 1.0, camera + yOffset, viewZ + 1.0).a(r, g, b, 1.0F).a(u + animationOffset, v + animationOffset).a(brightness, brightness).f();
        buf.b(partialTicks + 1.0, camera + yOffset, viewZ).a(r, g, b, 1.0F).a(v + animationOffset, v + animationOffset).a(brightness, brightness).f();
        buf.b(partialTicks, camera + yOffset, viewZ).a(r, g, b, 1.0F).a(v + animationOffset, u + animationOffset).a(brightness, brightness).f();
        tess.b();
        ff.e();
        return true;
    }

    public static void setCachedState(int[] data) {
        RenderPipeline.cachedState = data;
    }

    public static int[] getCachedState() {
        return cachedState;
    }

    // Decodes the string table and the texture location.
    static {
        // Builds the 36-entry string table. Each block is a run of characters whose length comes
        // from the character before it. Every character is XORed with the key XOR a mask, and the
        // mask cycles through seven constants by index mod 7. The key is 'v' for the first source
        // and 107 for the second. Each result is interned.
        String[] DECRYPTED_STRINGS = new String[36];
        int si = 0;
        String encryptedString = "";
        int ssLen = encryptedString.length();
        char tableSize = 14;

        // The cached state starts out null, so every hook begins on its full, flag-gated path.
        setCachedState(null);

        int pos = -1;
        outer:
        while (true) {
            // With a zero-length source, every entry is set to the empty string so that fixed
            // lookups such as entry 24 still find a value.
            if (ssLen == 0) { java.util.Arrays.fill(DECRYPTED_STRINGS, ""); stringTable = DECRYPTED_STRINGS; resourceLocation = new t3(stringTable[24]); break; }
            int key = 'v';
            pos++;
            String block = encryptedString.substring(pos, pos + tableSize);
            int tblOffset = -1;
            while (true) {
                char[] block2 = block.toCharArray();
                int buffLen = block2.length;
                int dlIndex = 0;
                while (buffLen > dlIndex) {
                    char c2 = block2[dlIndex];
                    int mask;
                    switch (dlIndex % 7) {
                        case 0: {
                            mask = 55;
                            break;
                        }
                        case 1: {
                            mask = 86;
                            break;
                        }
                        case 2: {
                            mask = 52;
                            break;
                        }
                        case 3: {
                            mask = 77;
                            break;
                        }
                        case 4: {
                            mask = 28;
                            break;
                        }
                        case 5: {
                            mask = 88;
                            break;
                        }
                        default: {
                            mask = 59;
                            break;
                        }
                    }
                    block2[dlIndex] = (char) (c2 ^ (key ^ mask));
                    ++dlIndex;
                }
                String decrypted = new String(block2);
                decrypted = decrypted.intern();
                switch (tblOffset) {
                    case 0: {
                        DECRYPTED_STRINGS[si++] = decrypted;
                        // After each block, pos moves past it. If input remains, the next
                        // character gives the next block's length; otherwise the table and
                        // resource location are finished.
                        if ((pos += tableSize) < ssLen) {
                            tableSize = encryptedString.charAt(pos);
                            break;
                        }
                        stringTable = DECRYPTED_STRINGS;
                        resourceLocation = new t3(stringTable[24]);
                        break outer;
                    }
                    default: {
                        DECRYPTED_STRINGS[si++] = decrypted;
                        if ((pos += tableSize) < ssLen) {
                            tableSize = encryptedString.charAt(pos);
                            continue outer;
                        }
                        // When the first source is used up, decoding continues from a second
                        // source with its own starting length and key.
                        encryptedString = "";
                        ssLen = encryptedString.length();
                        tableSize = '\"';
                        pos = -1;
                        break;
                    }
                }
                key = 107;
                pos++;
                block = encryptedString.substring(pos, pos + tableSize);
                tblOffset = 0;
            }
        }
    }
}
