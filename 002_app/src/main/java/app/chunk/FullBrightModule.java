/*
 * Render module with one brightness slider, built in the constructor under a name that the static
 * block computes once.
 */
package app.chunk;

@ModuleInfo(
   name = "FullBright",
   description = "Make your world brighter.",
   category = Category.RENDER
)
public class FullBrightModule extends Module {
   public SliderSetting brightness;
   private static final String nameKey;

   static {
      // XOR-decodes the setting name
      char[] chars = "".toCharArray();
      int index = 0;
      while (index < chars.length) {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 97;
               break;
            case 1:
               mask = 48;
               break;
            case 2:
               mask = 5;
               break;
            case 3:
               mask = 1;
               break;
            case 4:
               mask = 117;
               break;
            case 5:
               mask = 49;
               break;
            default:
               mask = 39;
               break;
         }
         // Each char is XORed with 40 combined with a per-position mask that repeats every 7
         // chars, so position 0 uses the key 40 ^ 97 = 73.
         chars[index] = (char) (chars[index] ^ (40 ^ mask));
         index++;
      }
      nameKey = new String(chars).intern();
   }

   public FullBrightModule() {
      String name = nameKey;
      // The slider runs from 0.0 to 1.0 in steps of 0.1 and starts at 1.0.
      this.brightness = ValueBuilder.create(this, name).defaultValue(Float.valueOf(1.0F)).increment(Float.valueOf(0.1F)).min(Float.valueOf(0.0F)).max(Float.valueOf(1.0F)).finish().build();
   }
}
