package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.vE;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

/** Screen projection and angle helpers of the ESP. */
public class ProjectionUtils {
    /** The screen place of a point relative to the camera (z in 0..1 when in front), or null without a window. */
    public static vE projectToScreen(vE point) {
        if (!Display.isCreated()) {
            return null;
        }
        FloatBuffer modelView = BufferUtils.createFloatBuffer(16);
        FloatBuffer projection = BufferUtils.createFloatBuffer(16);
        IntBuffer viewport = BufferUtils.createIntBuffer(16);
        FloatBuffer screen = BufferUtils.createFloatBuffer(3);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelView);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
        if (!GLU.gluProject((float) point.a, (float) point.b, (float) point.c, modelView, projection, viewport, screen)) {
            return null;
        }
        return new vE(screen.get(0), Display.getHeight() - screen.get(1), screen.get(2));
    }

    /** The difference of two angles, in -180..180. */
    public static double normalizeAngle(double angle, double other) {
        return ((angle - other) % 360.0 + 540.0) % 360.0 - 180.0;
    }
}
