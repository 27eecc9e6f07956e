/*
 * Draws axis-aligned boxes with immediate-mode OpenGL from an sV whose fields serve as corner
 * coordinates: a and d as x, b and e as y, c and f as z. enableLineRenderState and
 * disableLineRenderState bracket the drawing. The first turns on alpha blending and line smoothing
 * and turns off texturing and depth testing. The second sets those back to fixed values.
 * drawBoxEdges traces the twelve edges as two closed rectangles joined by four vertical segments,
 * and drawBoxOutline does the same only when RenderHelper.getKey() is null. drawBoxFilled emits
 * quads over all six faces, and all methods draw with whatever color is current.
 */
package FenroZa.Util;

import net.minecraft.sV;

import org.lwjgl.opengl.GL11;

public class BoxRenderer {

	/**
	 * Blending with SRC_ALPHA and ONE_MINUS_SRC_ALPHA lets the alpha of the current color set
	 * translucency. With depth testing off, lines draw over everything already drawn, whatever its
	 * distance.
	 */
	public static void enableLineRenderState() {
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		// drawBoxOutline repeats this same call before it begins its vertices.
		RenderUtil.minecraft.L.a(RenderUtil.minecraft.t.d, 0);
	}

	/**
	 * Restores fixed values rather than whatever was set before enableLineRenderState, so a caller
	 * that relied on other settings must restore them itself.
	 */
	public static void disableLineRenderState() {
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
	}

    /**
     * Only the branch where RenderHelper.getKey() is null emits geometry, and a null box returns
     * there before any GL call.
     */
    public static void drawBoxOutline(sV boundingBox) {
    	if (RenderHelper.getKey() == null) {
    		if (boundingBox == null) {
    			return;
    		}
            RenderUtil.minecraft.L.a(RenderUtil.minecraft.t.d, 0);
            // GL_LINE_STRIP does not close the loop, so the first corner is repeated as the fifth
            // vertex to draw the bottom rectangle at y=b.
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
            GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
            GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.f);
            GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.f);
            GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
            GL11.glEnd();
            // Same closed loop at y=e, giving the top rectangle.
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
            GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.c);
            GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.f);
            GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
            GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
            GL11.glEnd();
            // GL_LINES pairs consecutive vertices, and each pair is one vertical edge at a corner;
            // the fourth pair is completed by the vertex just after this block.
            GL11.glBegin(GL11.GL_LINES);
            GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
            GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
            GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
            GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.c);
            GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.f);
            GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.f);
            GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.f);
        }
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glEnd();
    }

    public static void drawBoxFilled(sV boundingBox) {
        // GL_QUADS consumes vertices in fours, so each eight-vertex batch draws two quads.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.f);
        GL11.glEnd();
        // This batch uses only e and the next only b as y, so their quads lie in the planes
        // y=e and y=b.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.c);
        GL11.glEnd();
        // Reverses the vertex order of each quad in the y=e batch above, for the y=b face.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
        GL11.glEnd();
        // These quads lie in the planes x=a and x=d. The following batch repeats them in reverse
        // vertex order, which completes all six faces.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.c);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.f);
        GL11.glEnd();
    }

    /**
     * Same wireframe as drawBoxOutline with no key or null check, so a null box throws
     * NullPointerException at the first field read. It changes no GL state, so callers set color
     * and state first.
     */
    public static void drawBoxEdges(sV boundingBox) {
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glEnd();
    }
}
