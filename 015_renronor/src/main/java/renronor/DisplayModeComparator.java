/*
 * Orders LWJGL display modes by width, then by height, both descending, so larger resolutions sort
 * first.
 */
package renronor;

import java.util.Comparator;

import org.lwjgl.opengl.DisplayMode;

class DisplayModeComparator implements Comparator {
	@Override
	public int compare(Object e1, Object e2) {
		final DisplayMode dm1 = (DisplayMode)e1;
		final DisplayMode dm2 = (DisplayMode)e2;
		// Subtracting dm1 from dm2 reverses the order: widths 1920 and 1280 give -640, which
		// places 1920 first.
		return dm1.getWidth() != dm2.getWidth() ? 
				dm2.getWidth() - dm1.getWidth() : 
				(dm1.getHeight() != dm2.getHeight() ? 
				dm2.getHeight() - dm1.getHeight() :
				0);
	}
}
