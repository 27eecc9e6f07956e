/*
 * Overwrites mc.V.b1 with 500 on enable and puts back the value it held before on disable, keeping
 * that value in savedGamma between the two calls. The static block decodes the module's two name
 * strings.
 */
package unnamed;

public class GammaModule extends Module {
   /**
    * Holds the value of mc.V.b1 from the last enable; it stays 0.0 until the first enable, so
    * disabling earlier writes 0.0.
    */
   float savedGamma = 0.0F;
   private static final String[] strings;


   public GammaModule() {
      super(strings[0], 0, Category.WORLD, strings[1], false);
   }

   @Override
   public void onEnable() {
      // The old value must be saved before the overwrite on the next line, or disabling would
      // restore 500 instead.
      this.savedGamma = mc.V.b1;
      mc.V.b1 = 500.0F;
   }

   @Override
   public void onDisable() {
      mc.V.b1 = this.savedGamma;
   }

   @Subscribe
   public void onEventTick(MarkerD event) {
   }



   static {
      // Same decoding scheme as the other modules with its own five keys; two entries, so index 0
      // fills slot 0 and the default case fills slot 1 and publishes.
      String[] m = new String[2];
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
                        key = 119;
                        break;
                     case 1:
                        key = 102;
                        break;
                     case 2:
                        key = 48;
                        break;
                     case 3:
                        key = 109;
                        break;
                     default:
                        key = 91;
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
            default:
               m[y] = (new String(pad)).intern();
               strings = m;
               break outer;
            }
         }
      }
   }
}
