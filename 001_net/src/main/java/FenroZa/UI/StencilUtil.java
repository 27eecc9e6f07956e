/*
 * Masks drawing with the stencil buffer in three steps. beginStencilWrite clears the stencil and
 * makes every drawn fragment store 1. beginStencilTest then limits later drawing to where the
 * stored value does or does not equal 1, and endStencil turns the test off. Before writing,
 * clearDepthBuffer may replace the framebuffer's depth attachment with a new renderbuffer bound at
 * two attachment points.
 */
package FenroZa.UI;

import net.minecraft.client.ff;
import net.minecraft.client.j4;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;

public class StencilUtil {
    public static net.minecraft.client.K minecraft = net.minecraft.client.K.N();
    public static int stencilDepth = 0;

    public static void beginStencilWrite(boolean colorMask) {
        int flag = FlowControl.secondaryFlag();

        StencilUtil.clearDepthBuffer();

        GL11.glClearStencil(0);

        GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);

        GL11.glEnable(GL11.GL_STENCIL_TEST);

        GL11.glStencilFunc(GL11.GL_ALWAYS, 1, 0xFFFF);
        // REPLACE on depth pass writes the reference 1 wherever a mask fragment is drawn.
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_REPLACE);

        boolean mask = colorMask;
        if (flag == 0) {
            if (colorMask) {
                return;
            }
            mask = false;
        }
        ff.a(mask, false, false, false);
    }

    public static void beginStencilTest(boolean bl) {
        int func = bl ? 1 : 0;
        if (FlowControl.primaryFlag() != 0) {
            // EQUAL keeps drawing inside the written shape and NOTEQUAL outside it; KEEP below
            // leaves stencil values untouched while testing.
            func = bl ? GL11.GL_EQUAL : GL11.GL_NOTEQUAL;
        }
        GL11.glStencilFunc(func, 1, 0xFFFF);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);

        ff.a(true, true, true, true);
        ff.d();

        ff.l();
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.0f);
    }


    public static void endStencil() {
        GL11.glDisable(GL11.GL_STENCIL_TEST);
        ff.c();
        ff.k();
    }


    public static void clearDepthBuffer() {
        int flag = FlowControl.primaryFlag();
        j4 frameBuffer = net.minecraft.client.K.N().i();
        if (flag != 0) {
            if (frameBuffer == null) {
                return;
            }
            // A value of -1 or less returns early, and the assignment below sets -1, so on this
            // path the attachment is rebuilt once until the field rises above -1 again.
            if (frameBuffer.h <= -1) {
                return;
            }
            StencilUtil.createDepthAttachment(frameBuffer);
        }
        frameBuffer.h = -1;
    }

    public static void createDepthAttachment(j4 framebuffer) {
        EXTFramebufferObject.glDeleteRenderbuffersEXT(framebuffer.h);
        // The old renderbuffer is deleted before a new one is made so its id is not leaked;
        // storage is sized from the q and r fields of K.N().
        int depth_buffer_id = EXTFramebufferObject.glGenRenderbuffersEXT();
        EXTFramebufferObject.glBindRenderbufferEXT(36161, depth_buffer_id);
        EXTFramebufferObject.glRenderbufferStorageEXT(36161, 34041, net.minecraft.client.K.N().q,
                net.minecraft.client.K.N().r);
        EXTFramebufferObject.glFramebufferRenderbufferEXT(36160, 36128, 36161, depth_buffer_id);
        EXTFramebufferObject.glFramebufferRenderbufferEXT(36160, 36096, 36161, depth_buffer_id);
    }

}
