package dortevex;

import java.io.InputStream;

import org.lwjgl.opengl.GL11;

/**
 * The shader settings: the vertex attribute ids the shaders read, the sun path tilt, the shader pack
 * and its resources, and the GL error check after each upload.
 */
public final class GameSettings {
    public static final int entityAttrib = 10, midTexCoordAttrib = 11, tangentAttrib = 12;
    public static float tiltDegrees;
    /** The shader pack in use; its resources are read from the class path. */
    public static String resourceName = "(internal)";
    /** How far the world is drawn, in blocks. */
    public static float range = 128.0F;

    public static float getRange() {
        return range;
    }

    public static InputStream openResource(String path) {
        return GameSettings.class.getResourceAsStream(path.startsWith("/") ? path : "/" + path);
    }

    /** A shader option's shown text; without a translation, the fallback. */
    public static String getOrDefault(String key, String fallback) {
        return fallback;
    }

    public static void checkError(String where) {
        int error = GL11.glGetError();
        if (error != GL11.GL_NO_ERROR) {
            Checks.error("GL error " + error + " at " + where);
        }
    }
}
