package dortevex;

import java.util.Comparator;

import org.lwjgl.opengl.DisplayMode;

public class DisplayModeComparator implements Comparator {
   private static int[] constants;

   @Override
   public int compare(Object first, Object second) {
      int flag = FlagHolder.isSet()?1:0;
      // Anything other than a DisplayMode throws ClassCastException.
      DisplayMode firstMode = (DisplayMode)first;
      DisplayMode secondMode = (DisplayMode)second;
      int left = firstMode.getWidth();
      int right = secondMode.getWidth();
      // Without the flag only the widths are compared.
      if(flag == 0) {
         // Modes of equal width count as equal here, even if their heights differ.
         return left - right;
      } else if(left != right) {
         return firstMode.getWidth() - secondMode.getWidth();
      } else {
         left = firstMode.getHeight();
         right = secondMode.getHeight();
         if(left != right) {
            // For example, 1920x1080 against 1920x1200 gives -120.
            return firstMode.getHeight() - secondMode.getHeight();
         } else {
            left = firstMode.getBitsPerPixel();
            right = secondMode.getBitsPerPixel();
            if(left != right) {
               return firstMode.getBitsPerPixel() - secondMode.getBitsPerPixel();
            } else {
               left = firstMode.getFrequency();
               right = secondMode.getFrequency();
               // constants[0] is 0, so modes matching in every field compare as equal.
               return left == right?constants[0]:firstMode.getFrequency() - secondMode.getFrequency();
            }
         }
      }
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (5 ^ 0) << " ".length() & ~((0x12 ^ 0x17) << " ".length());
   }

   static {
      initConstants();
   }
}
