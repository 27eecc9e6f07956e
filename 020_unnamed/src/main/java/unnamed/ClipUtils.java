package unnamed;

import net.minecraft.client.fq;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Scissor, stencil and overlay GL state helpers.
 */
public class ClipUtils {

    /**
     * Enables scissor clipping in screen coordinates.
     */
    public static void enableScissor(double left, double top, double right, double bottom) {
        // Ensure correct top/bottom
        if (top > bottom) {
            double tmp = bottom;
            bottom = top;
            top = tmp;
        }
        // top and bottom are ordered by the swap above, but left and right are not, so right is
        // expected to be at least left.
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // Flip Y to OpenGL coordinate space
        int screenHeight = Display.getHeight();
        // glScissor takes the lower-left corner with Y counted up from the window bottom. For
        // example, on a 600-pixel display, top 100 and bottom 150 give y 450 and height 50. All
        // values are truncated to int.
        GL11.glScissor(
                (int) left,
                (int) (screenHeight - bottom),
                (int) (right - left),
                (int) (bottom - top)
        );
    }

    public static void disableScissor() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    /**
     * Sets the stencil operation and clears the stencil buffer.
     */
    public static void clearStencil() {
        // Replace when the stencil test fails, keep otherwise
        GL11.glStencilOp(GL11.GL_REPLACE, GL11.GL_KEEP, GL11.GL_KEEP);
        // beginStencilWrite depends on this REPLACE-on-fail operation to write its reference
        // value.
        GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
    }

    /**
     * Prepares stencil buffer for writing: disables color/depth writes
     * and sets the stencil function to NEVER with ref 1.
     */
    public static void beginStencilWrite() {
        // With a test that never passes, every drawn fragment takes the fail path and writes 1
        // into the stencil, while color and depth stay untouched.
        GL11.glStencilFunc(GL11.GL_NEVER, 1, 255);
        GL11.glStencilMask(255);
        GL11.glColorMask(false, false, false, false);
        GL11.glDepthMask(false);
    }

    /**
     * Restores color/depth writes and sets a not-equal stencil test.
     */
    public static void endStencilWrite() {
        GL11.glColorMask(true, true, true, true);
        GL11.glDepthMask(true);
        // Only pass where the stencil value != 1
        GL11.glStencilFunc(GL11.GL_NOTEQUAL, 1, 255);
        // A mask of 0 freezes the stencil, so shapes drawn between begin and end only cut their
        // area out of later drawing.
        GL11.glStencilMask(0);
    }

    /**
     * Sets the stencil test to always pass, re-enables stencil writes and enables depth test.
     */
    public static void beginStencilTest() {
        GL11.glStencilFunc(GL11.GL_ALWAYS, 1, 255);
        GL11.glStencilMask(255);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Applies the overlay GL state with the given RGBA color.
     */
    public static void applyOverlayState(float[] color) {
        fq.a(GL11.GL_GREATER, 0.001F);
        fq.c(color[0], color[1], color[2], color[3]);
        fq.d();
        fq.l();
        fq.v();
        fq.a(770, 771, 1, 0);
    }

    /**
     * Restores the GL state changed by applyOverlayState and resets the line width to 1.
     */
    public static void restoreDefaultState() {
        fq.a(GL11.GL_GREATER, 0.1F);
        fq.c(1.0F, 1.0F, 1.0F, 1.0F);
        fq.k();
        fq.u();
        GL11.glLineWidth(1.0F);
    }
}
