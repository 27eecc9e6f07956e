package FenroZa;

import net.minecraft.client.le;
import net.minecraft.pj;

public class TimeSetter extends Module {
   private NumberSetting dayTime;
   private NumberSetting nightTime;
   public static BooleanSetting timeSet;
   private static final String[] strings;

   public TimeSetter() {
      super(strings[3], Category.Render);
      this.dayTime = new NumberSetting(strings[2], 18000.0D, 0.0D, 24000.0D, 1.0D);
      this.nightTime = new NumberSetting(strings[1], 500.0D, 0.0D, 10000.0D, 10.0D);
      super.addComponents(this.dayTime, timeSet, this.nightTime);
   }

   @DorroNex.EventTarget
   public void onUpdate(ObjectEntry event) {
      if (FlowFlags.isFiltering()) {
         if (!(event.getValue() instanceof pj)) {
            return;
         }
      }

      event.setCancelled(true);
   }

   @Override
   public void onEnable() {
      super.onEnable();
   }

   // Advances the world time by the step setting, wrapping past a full day; otherwise pins it to a fixed time
   @DorroNex.EventTarget
   public void onPacket(ResponseCallback event) {
      boolean alternate = FlowFlags.isAlternate();
      int state = ((Boolean)timeSet.getValue()).booleanValue() ? 1 : 0;
      if (!alternate) {
         if (state == 0) {
            mc.v.b(((Double)this.dayTime.getValue()).longValue());
            return;
         }

         le world = mc.v;
         long time = world.x() + ((Double)this.nightTime.getValue()).longValue();
         state = Long.compare(time, 24000L);
      }

      if (state > 0) {
         mc.v.b(mc.v.x() + ((Double)this.nightTime.getValue()).longValue() - 24000L);
         if (!alternate) {
            return;
         }
      }

      mc.v.b(mc.v.x() + ((Double)this.nightTime.getValue()).longValue());
      if (!alternate) {
         return;
      }

      mc.v.b(((Double)this.dayTime.getValue()).longValue());
   }

   // Decodes one chunk of the obfuscated string table
   private static String decode(String chunk, int seed) {
      char[] chars = chunk.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 7) {
            case 0:
               key = 42;
               break;
            case 1:
               key = 43;
               break;
            case 2:
               key = 110;
               break;
            case 3:
               key = 3;
               break;
            case 4:
               key = 55;
               break;
            case 5:
               key = 123;
               break;
            default:
               key = 49;
               break;
         }
         chars[i] = (char)(chars[i] ^ (seed ^ key));
      }
      return new String(chars).intern();
   }

   static {
      String[] table = new String[4]; java.util.Arrays.fill(table, ""); 
      int count = 0;
      String encoded = "";
      int encodedLength = "".length();
      int chunkLength = 8;
      int index = -1;
      int seed = 74;
      boolean secondPart = false;
      while (!encoded.isEmpty()) {
         index++;
         table[count++] = decode(encoded.substring(index, index + chunkLength), seed);
         if ((index += chunkLength) < encodedLength) {
            chunkLength = encoded.charAt(index);
            continue;
         }

         if (secondPart) {
            break;
         }

         encoded = "";
         encodedLength = "".length();
         chunkLength = 4;
         index = -1;
         seed = 119;
         secondPart = true;
      }

      strings = table;
      timeSet = new BooleanSetting(strings[0], true);
   }
}
