// Buffers: the mod's own shader engine state: the shader pack and its options, the attribute slots, the
// matrices and the switches the renderer reads, with the members its callers use.
package net;

import java.io.File;
import java.io.IOException;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import net.minecraft.r_;
import org.lwjgl.BufferUtils;

public class Buffers {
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

    public static void setOptions(CycleOption[] loaded) {
        options = loaded;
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
}
