/*
 * Unpacks a packed ARGB int into four 0..1 floats and sets them as the current OpenGL color, then
 * flips the shared MatrixUtil flag when jx.aD() is non-null.
 */
package FenroZa.Util;

import net.minecraft.jx;

import org.lwjgl.opengl.GL11;

public class ColorHelper {

	public static void setColor(int color) {
		boolean flag = MatrixUtil.isFlag();
		float alpha = (color >> 24 & 0xFF) / 255.0F;
		float red = (color >> 16 & 0xFF) / 255.0F;
		float green = (color >> 8 & 0xFF) / 255.0F;
		boolean wasFlag = flag;
		float blue = (color & 0xFF) / 255.0F;
		GL11.glColor4f(red, green, blue, alpha);
		if (jx.aD() == null) {
			return;
		}
		MatrixUtil.setFlag(!wasFlag);
	}
}
