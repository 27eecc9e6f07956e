/*
 * Caps mc.ad at the value of distanceSetting on each MarkerD event and leaves smaller values
 * alone, so it can only lower mc.ad, never raise it. Building the module may also flip the shared
 * static ReverseStep.bypass. The static block decodes four strings used for names and
 * descriptions.
 */
package unnamed;

import net.minecraft.id;

public class RenderDistanceModule extends Module {
   /**
    * Numeric setting built with 2, 0 and 4, read through getScale() by the handler below.
    */
   public Marker distanceSetting = new Marker(this, strings[3], strings[2], 2.0D, 0.0D, 4.0D);
   private static final String[] strings;


   public RenderDistanceModule() {
      super(strings[1], 51, Category.WORLD, strings[0], true, true);
      // The old value is read first so the flip below inverts it; each construction while id.au_2
      // is true flips it again, so two instances cancel out.
      boolean bypass = ReverseStep.bypass;
      if(id.au_2) {
         ReverseStep.bypass = !bypass;
      }

   }

   /**
    * Example: with a scale of 2.0, mc.ad of 3 becomes 2 and mc.ad of 1 stays; a fractional scale
    * is truncated by the int cast.
    */
   @Subscribe
   public void clampViewDistance(MarkerD event) {
      if(mc.ad > this.distanceSetting.getScale()) {
         mc.ad = (int)this.distanceSetting.getScale();
      }

   }



   static {
      // Four entries decoded with this class's own five keys; the default case stores slot 3 and
      // publishes the array.
      String[] m = new String[4];
      int y = 0;
      String hc = "";
      int index = -1;

      outer:
      while(true) {
         while(true) {
            ++index;
            char[] chars = hc.toCharArray();
            int size = chars.length;
            int i = 0;
            char[] pad = chars;
            int st;
            if(size == 1) {
               st = 0;
            } else {
               st = 1;
            }

            // decode one character per pass with a rotating five-value key
            while(true) {
               if(st != 0) {
                  if(size <= i) {
                     break;
                  }
                  st = 0;
               } else {
                  char[] buffer = pad;
                  int position = i;

                  while(true) {
                     int key;
                     switch(i % 5) {
                     case 0:
                        key = 87;
                        break;
                     case 1:
                        key = 93;
                        break;
                     case 2:
                        key = 79;
                        break;
                     case 3:
                        key = 103;
                        break;
                     default:
                        key = 43;
                        break;
                     }
                     buffer[position] = (char)(buffer[position] ^ key);
                     ++i;
                     if(size != 0) {
                        break;
                     }

                     buffer = pad;
                     position = size;
                  }

                  st = 1;
               }
            }

            switch(index) {
            case 0:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 1;
               continue;
            case 1:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 2;
               continue;
            case 2:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 3;
               continue;
            default:
               m[y] = (new String(pad)).intern();
               strings = m;
               break outer;
            }
         }
      }
   }
}
