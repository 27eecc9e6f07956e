/*
 * Restricts GL drawing to a rectangle given by corners in top-left-origin coordinates, converting
 * to the bottom-left origin glScissor expects; disableScissor turns the test off.
 */
package renronor;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class GlScissor
{


    public GlScissor()
    {
    }

    private static final net.minecraft.client.g mc = net.minecraft.client.g.M();

    /**
     * f1 and f3 are swapped if needed so f3 is the lower edge; with display height 600, corners
     * (10, 20) and (110, 70) give glScissor(10, 530, 100, 50).
     */
    public static void enableScissor(float f, float f1, float f2, float f3)
    {
        float f4;
        if (f1 > f3)
        {
            f4 = f3;
            f3 = f1;
            f1 = f4;
        }
        GL11.glScissor((int) f, (int) ((float) Display.getHeight() - f3), (int) (f2 - f),
                (int) (f3 - f1));
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
    }

    public static void disableScissor()
    {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }
}
