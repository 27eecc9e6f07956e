package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class GLStateCache {

    private static Map<Integer, Boolean> savedStates = new HashMap<Integer, Boolean>();

    /**
     * Set a capability's state (enable or disable for boolean caps like GL_LIGHTING).
     * Also saves the previous state so can be restored later.
     * @param context A valid OpenGL constant in GL11.
     * @param enable Whether the capability is enabled or disabled.
     */
    public static void setCapability(int context, boolean enable) {
        savedStates.put(context, GL11.glGetBoolean(context));
        if (enable)
            GL11.glEnable(context);
        else
            GL11.glDisable(context);
    }

    /**
     * Restore state for a capability.
     * @param context A valid OpenGL constant in GL11.
     */
    public static void restoreCapability(int context) {
        final Boolean previous = savedStates.get(context);
        if (previous == null) return;
        if (previous)
            GL11.glEnable(context);
        else
            GL11.glDisable(context);
    }

    /**
     * Enable a capability and save its previous state.
     * @param context A valid OpenGL constant in GL11.
     */
    public static void enableCapability(int context) {
        setCapability(context, true);
    }

    /**
     * Disable a capability and save its previous state.
     * @param context A valid OpenGL constant in GL11.
     */
    public static void disableCapability(int context) {
        setCapability(context, false);
    }

    /**
     * Restores all capabilities to the original state before setCapability() was called.
     */
    public static void restoreAll() {
        for (Integer context : savedStates.keySet()) restoreCapability(context);
    }
}
