/*
 * Orders display modes ascending by width, then height, then bits per pixel, then refresh
 * frequency, with the first field that differs deciding the result.
 */
package unnamed;

import java.util.Comparator;

import net.minecraft.rU;

import org.lwjgl.opengl.DisplayMode;

public class DisplayModeComparator implements Comparator {
   @Override
   public int compare(Object o1, Object o2) {
      rU[] guard = FlowGuard.current();
      DisplayMode dm1 = (DisplayMode)o1;
      DisplayMode dm2 = (DisplayMode)o2;
      // Each step returns a plain difference, so 1920 wide against 1280 wide gives 640 and the
      // wider mode sorts after; equal widths move on to height.
      if(guard != null || dm1.getWidth() != dm2.getWidth()) {
         return dm1.getWidth() - dm2.getWidth();
      } else if(dm1.getHeight() != dm2.getHeight()) {
         return dm1.getHeight() - dm2.getHeight();
      } else if(dm1.getBitsPerPixel() != dm2.getBitsPerPixel()) {
         return dm1.getBitsPerPixel() - dm2.getBitsPerPixel();
      } else {
         return dm1.getFrequency() == dm2.getFrequency()?0:dm1.getFrequency() - dm2.getFrequency();
      }
   }
}
