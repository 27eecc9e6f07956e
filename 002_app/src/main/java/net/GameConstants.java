// GameConstants: the mod's own shader engine state (001 calls it Buffers): the shader pack and its options,
// the attribute slots, the programs, buffers and passes the renderer steers, the matrices and the switches
// it reads, with the members its callers use.
package net;

import java.io.File;
import java.io.IOException;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import net.minecraft.r_;
import org.lwjgl.BufferUtils;

public class GameConstants {
    /** A three-way switch of the shader options screen (default, on, off). */
    public static class Property {
        private final String[] names;
        public int value;

        public Property(String... names) {
            this.names = names;
        }

        public String getValueText() {
            return names[value];
        }

        /** 019's name for getValueText. */
        public String getLabel() {
            return getValueText();
        }

        public void next() {
            value = (value + 1) % names.length;
        }
    }

    /** The shader pack: a folder named by the setting shaders.pack, or none. */
    private static ResourceSource2 pack;
    /** The pack's texts and options. */
    public static final Properties texts = new Properties();
    private static CycleOption[] options = new CycleOption[0];
    /** Vertex attribute slots. */
    public static int uvAttribute = 10;
    public static int lightmapAttribute = 11;
    public static int normalAttribute = 12;
    /** The options the shader options screen shows. */
    public static int antialiasing = 0;
    public static float renderResMul = 1.0F;
    public static float shadowResMul = 1.0F;
    public static float handDepthMul = 0.125F;
    public static boolean cloudShadow = true;
    public static Property oldHandLight = new Property("default", "on", "off");
    public static Property oldLighting = new Property("default", "on", "off");
    public static boolean shadowClipFrustrum = true;
    public static boolean tweakBlockDamage = false;
    public static boolean normalMap = true;
    public static boolean specularMap = true;
    /** Shader sources are written to the game folder as they are loaded, for debugging. */
    public static boolean saveSources = Boolean.getBoolean("shaders.saveSources");
    /** Buffer counts and sizes, and what the GL offers. */
    public static int bufferCount;
    public static boolean vboSupported;
    public static boolean fboSupported;
    public static int vertexBufferSize;
    public static int indexBufferSize;
    public static int uniformBufferSize;
    private static boolean mapped;
    private static boolean persistent;
    /** The sun's angle, the render distance and the matrices of the frame. */
    public static float angle;
    public static float renderDistance = 128.0F;
    public static RenderState2 defaultState = new RenderState2(0, "", null, true);
    public static float[] projectionMatrix = new float[16];
    public static float[] modelViewMatrix = new float[16];
    public static float[] directionVector = new float[3];

    public static ResourceSource2 getResourceSource() {
        if (pack == null) {
            String dir = System.getProperty("shaders.pack");
            pack = dir == null ? new EmptySource() : new FileSource(new File(dir).getName(), new File(dir));
        }
        return pack;
    }

    /** The pack's text for a key, or the default. */
    public static String b(String key, String def) {
        return texts.getProperty(key, def);
    }

    public static String getOptionText(LineSource option) {
        return b(option.getTranslationKey(), "");
    }

    public static void saveSource(String path, String text) {
        File file = new File(new File(net.minecraft.client.K.W, "shaders/debug"), path);
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            r_.d("Error saving: " + file + ": " + e);
        }
    }

    public static CycleOption[] getOptions() {
        return options;
    }

    public static IntBuffer createIntBuffer(int size) {
        return BufferUtils.createIntBuffer(size);
    }

    public static float getDistance() {
        return renderDistance;
    }

    /** Forgets the loaded pack, so the next look-up loads it again. */
    public static void reset() {
        pack = null;
        texts.clear();
    }

    /** Reloads the pack's id maps, block groups and options. */
    public static void flush() {
        IdMapLoader.load(getResourceSource());
        BlockGroupLoader.loadFrom(getResourceSource());
    }

    public static boolean isMapped() {
        return mapped;
    }

    public static boolean isPersistent() {
        return persistent;
    }

    public static String getStatus() {
        return pack == null ? "none" : pack.getName();
    }

    // ----- the render passes RenderPipeline steers
    /** Whether a pack's programs draw the world, the shadow pass runs, and the pre-depth pass draws. */
    public static boolean renderingWorld;
    public static boolean worldPassStarted;
    public static boolean shadowPass;
    public static boolean preDepthRender;
    public static boolean generateShadowMipmaps;
    /** The programs of the passes; an id of 0 is the fixed pipeline. */
    public static RenderState2 defaultProgram = new RenderState2(0, "", null, true);
    public static RenderState2 secondaryProgram = new RenderState2(0, "", null, defaultProgram);
    public static RenderState2 postCopyProgram = new RenderState2(0, "", null, defaultProgram);
    public static RenderState2 blitProgram = new RenderState2(0, "", null, defaultProgram);
    public static RenderState2 shadowProgram = new RenderState2(0, "", null, defaultProgram);
    public static RenderState2 idleProgram = new RenderState2(0, "", null, defaultProgram);
    public static RenderState2 fallbackProgram = new RenderState2(0, "", null, defaultProgram);
    public static RenderState2 alternateProgram = new RenderState2(0, "", null, defaultProgram);
    public static RenderState2 resetProgram = new RenderState2(0, "", null, defaultProgram);
    public static RenderState2 depthResetProgram = new RenderState2(0, "", null, defaultProgram);
    public static RenderState2 planeProgram = new RenderState2(0, "", null, defaultProgram);
    public static RenderState2 activeProgram = defaultProgram;
    /** Buffer counts, sizes, framebuffers and textures of the main and the shadow pass. */
    public static int mainDepthBufferCount;
    public static int shadowDepthBufferCount;
    public static int shadowColorBufferCount;
    public static int shadowFrameInterval = 1;
    public static int shadowFrameCountdown;
    public static int renderWidth;
    public static int renderHeight;
    public static int shadowMapWidth = 1024;
    public static int shadowMapHeight = 1024;
    public static int mainFramebuffer;
    public static int shadowFramebuffer;
    public static IntBuffer depthTextures = createIntBuffer(8);
    public static IntBuffer colorTextures = createIntBuffer(8);
    public static IntBuffer activeDrawBuffers;
    public static IntBuffer shadowDrawBuffers = createIntBuffer(8);
    public static IntBuffer preDepthDrawBuffers = createIntBuffer(8);
    public static IntBuffer blitDrawBuffers = createIntBuffer(8);
    public static boolean[] depthMipmapEnabled = new boolean[2];
    public static boolean[] depthNearestFilter = new boolean[2];
    public static boolean[] colorMipmapEnabled = new boolean[2];
    public static boolean[] colorNearestFilter = new boolean[2];
    /** More vertex attribute slots. */
    public static int midTexCoordAttrib = 13;
    public static int tangentAttrib = 14;
    public static int entityAttrib = 15;
    /** The game's perspective setting, kept while the shadow pass draws from the sun. */
    public static int savedPerspective;
    /** The hands: skipped by the pack in the solid pass, skipped while drawing, drawn in this frame. */
    public static boolean[] handSkippedSolid = new boolean[2];
    public static boolean[] handSkipped = new boolean[2];
    public static boolean[] handRendered = new boolean[2];
    public static boolean handTranslucent;
    public static boolean handRendering;
    public static boolean depthPassActive;
    public static boolean auxRendering;
    /** Whether program selection is on and prefers the alternate program, and the translucent shadow. */
    public static boolean programSelection;
    public static boolean preferAlternate;
    public static boolean translucentShadow;
    /** The render types drawn blended. */
    public static final java.util.Set<Object> blendedLayers = new java.util.HashSet<>();
    /** The sun's view for the shadow pass, by partial tick. */
    public static float shadowViewTicks;
    /** The stages marked while drawing, for the profiler. */
    public static String lastStage;

    /** Makes the program current (its fallback while it has none). */
    public static void useProgram(RenderState2 program) {
        RenderState2 p = program;
        while (p.getId() == 0 && p.getParent() != null && p.getParent() != p) {
            p = p.getParent();
        }
        if (p.getId() != activeProgram.getId()) {
            org.lwjgl.opengl.ARBShaderObjects.glUseProgramObjectARB(p.getId());
        }
        activeProgram = p;
    }

    /** The GL error since the last check, logged with where it was found; 0 for none. */
    public static int checkGlError(String where) {
        int error = org.lwjgl.opengl.GL11.glGetError();
        if (error != 0) {
            r_.e("OpenGL error: " + error + " at " + where);
        }
        return error;
    }

    public static int checkError(String where) {
        return checkGlError(where);
    }

    public static void setDrawBuffers(IntBuffer buffers) {
        activeDrawBuffers = buffers;
        if (buffers != null) {
            org.lwjgl.opengl.GL20.glDrawBuffers(buffers);
        }
    }

    public static void markStage(String stage) {
        lastStage = stage;
    }

    public static boolean isBlendedLayer(Object renderType) {
        return blendedLayers.contains(renderType);
    }

    public static void updateShadowView(float partialTicks) {
        shadowViewTicks = partialTicks;
    }

    public static boolean skipFirstHand() {
        return handSkippedSolid[0];
    }

    public static boolean skipSecondHand() {
        return handSkippedSolid[1];
    }

    /** The overlay pass skips each hand the solid pass drew. */
    public static boolean skipFirstHandOverlay() {
        return handRendered[0];
    }

    public static boolean skipSecondHandOverlay() {
        return handRendered[1];
    }

    public static boolean skipHandOverlay() {
        return handRendered[0] && handRendered[1];
    }

    public static void setSkipHands(boolean first, boolean second) {
        handSkipped[0] = first;
        handSkipped[1] = second;
    }

    public static void setHandsRendered(boolean first, boolean second) {
        handRendered[0] = first;
        handRendered[1] = second;
    }

    public static void setHandTranslucent(boolean translucent) {
        handTranslucent = translucent;
    }

    public static void beginHandRender() {
        handRendering = true;
    }

    public static void endHandRender() {
        handRendering = false;
    }

    public static void setDepthPassActive(boolean active) {
        depthPassActive = active;
    }

    public static void beginAuxRender() {
        auxRendering = true;
    }

    public static void endAuxRender() {
        auxRendering = false;
    }

    public static boolean isProgramSelectionEnabled() {
        return programSelection;
    }

    public static boolean prefersAlternateProgram() {
        return preferAlternate;
    }

    public static boolean isTranslucentShadowEnabled() {
        return translucentShadow;
    }

    // ----- the names 002's renderer (GlRenderer, the twin of RenderPipeline) and engine use for the members above
    public static RenderState2 stateDefault = defaultProgram;
    public static RenderState2 stateOn = secondaryProgram;
    public static RenderState2 stateRestore = postCopyProgram;
    public static RenderState2 stateRestoreBlend = blitProgram;
    public static RenderState2 drawBuffersState = shadowProgram;
    public static RenderState2 stateTexture = resetProgram;
    public static RenderState2 stateShadow = depthResetProgram;
    public static RenderState2 stateEnd = idleProgram;
    public static RenderState2 stateDefault2 = alternateProgram;
    public static RenderState2 stateRestore2 = fallbackProgram;
    public static RenderState2 statePortal = planeProgram;
    public static IntBuffer restoreState = blitDrawBuffers;
    public static IntBuffer defaultMatrix = preDepthDrawBuffers;
    public static IntBuffer drawBufferMode = shadowDrawBuffers;
    public static IntBuffer shadowTextures = depthTextures;
    /** Fields 002's renderer reads under its own names (set where the renderer sets them). */
    public static boolean blendEnabled;
    public static boolean savedBlend;
    public static boolean matrixOverride;
    public static boolean mipmapsEnabled;
    public static IntBuffer matrixBuffer;
    public static int maxTexUnits;
    public static int viewWidth;
    public static int viewHeight;
    public static int copyWidth = 1024;
    public static int copyHeight = 1024;
    public static int pendingCount;
    public static int clearBits;
    public static int counter;
    public static int initialCounter = 1;
    public static int savedLayer;
    public static int framebuffer;
    public static int previousFramebuffer;
    public static int uvAttrib = midTexCoordAttrib;
    public static int colorAttrib = tangentAttrib;
    public static int normalAttrib = entityAttrib;
    public static boolean[] useMipmapA = new boolean[2];
    public static boolean[] linearFilter = new boolean[2];
    public static boolean[] useMipmapB = new boolean[2];
    public static boolean[] textureMipFlags = new boolean[2];
    /** The attribute slots, the atlas size, the normal and specular maps and the texture filters 002's engine reads. */
    public static int ATTR_UV = uvAttribute;
    public static int ATTR_COLOR = lightmapAttribute;
    public static int ATTR_NORMAL = normalAttribute;
    public static int atlasWidth;
    public static int atlasHeight;
    /** The shader's atlas-size uniform (its name is a hidden string). */
    public static Vec2iUniform atlasSizeUniform = new Vec2iUniform("");
    public static boolean hasPrimaryTexture = normalMap;
    public static boolean hasSecondaryTexture = specularMap;
    public static boolean textureScaleEnabled;
    public static int[] filterMinValues = {9728, 9729, 9984, 9985, 9986, 9987};
    public static int[] filterMagValues = {9728, 9729};
    public static int minIndex, magIndex, minIndexB, magIndexB, minIndexC, magIndexC;
    /** Whether the shader features are off, and the shader options being edited. */
    public static boolean disabled;
    public static boolean editing;

    public static void setState(RenderState2 program) { useProgram(program); }
    public static void setMatrixBuffer(IntBuffer buffers) { setDrawBuffers(buffers); }
    public static void setTextureUnit(String stage) { markStage(stage); }
    public static int lookup(String name) { return checkError(name); }
    public static void renderOverlayPass(float partialTicks) { updateShadowView(partialTicks); }
    public static boolean readFlagA() { return skipFirstHand(); }
    public static boolean readFlagB() { return skipSecondHand(); }
    public static boolean readFlagC() { return skipHandOverlay(); }
    public static boolean readFlagD() { return skipFirstHandOverlay(); }
    public static boolean readFlagE() { return skipSecondHandOverlay(); }
    public static boolean readFlagH() { return isTranslucentShadowEnabled(); }
    public static boolean readFlagJ() { return isProgramSelectionEnabled(); }
    public static boolean readFlagK() { return prefersAlternateProgram(); }
    public static boolean readPassFlag(Object pass) { return isBlendedLayer(pass); }
    public static void prepareRenderPass() { beginHandRender(); }
    public static void endLightPass() { endHandRender(); }
    public static void setPassFlag(boolean translucent) { setHandTranslucent(translucent); }
    public static void setBlendFlags(boolean first, boolean second) { setSkipHands(first, second); }
    public static void setCullFlags(boolean first, boolean second) { setHandsRendered(first, second); }
    public static void setDepthState(boolean active) { setDepthPassActive(active); }
    public static void beginMaskPass() { beginAuxRender(); }
    public static void endMaskPass() { endAuxRender(); }
    public static void beginEdit() { editing = true; }
    public static void endEdit() { editing = false; }
}
