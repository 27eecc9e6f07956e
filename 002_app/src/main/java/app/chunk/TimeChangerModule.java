/*
 * Render module that sets the client world's time to a slider value on every pre-phase tick and
 * cancels some Context events. The slider is built in the constructor under a name computed once
 * in the static block.
 */
package app.chunk;

import net.minecraft.u90edu660eu6770_Ge;
import net.minecraft.u90edu660eu6770_xS;

@ModuleInfo(
   name = "TimeChanger",
   description = "Change the time of the world",
   category = Category.RENDER
)
public class TimeChangerModule extends Module {
   SliderSetting settings;
   private static final String nameKey;

   static {
      // XOR-decodes the setting name
      char[] chars = "".toCharArray();
      int index = 0;
      while (index < chars.length) {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 4;
               break;
            case 1:
               mask = 55;
               break;
            case 2:
               mask = 61;
               break;
            case 3:
               mask = 78;
               break;
            case 4:
               mask = 125;
               break;
            case 5:
               mask = 85;
               break;
            default:
               mask = 64;
               break;
         }
         // The key for each char is 94 combined with the mask chosen by index % 7, for example 94
         // ^ 4 = 90 at position 0.
         chars[index] = (char) (chars[index] ^ (94 ^ mask));
         index++;
      }
      nameKey = new String(chars).intern();
   }

   public TimeChangerModule() {
      String name = nameKey;
      // The slider spans 0 to 24000 in steps of 1 and defaults to 8000.
      this.settings = ValueBuilder.create(this, name).defaultValue(Float.valueOf(8000.0F)).increment(Float.valueOf(1.0F)).min(Float.valueOf(0.0F)).max(Float.valueOf(24000.0F)).finish().build();
   }

   @EventHandler
   public void onTick(Body event) {
      // Only the PRE phase is handled, so the time is set once per tick. The float slider value is
      // cast to long, which drops any fraction.
      if(event.getPosition() == EventType.PRE) {
         client.world.setWorldTime((long)this.settings.getValue());
      }

   }

   @EventHandler
   public void onCancelable(Context event) {
      // The event is cancelled when this static lookup returns null or when the event's target is
      // a u90edu660eu6770_xS instance. Otherwise it passes through unchanged.
      if(u90edu660eu6770_Ge.郭明杰_B() == null || event.getTarget() instanceof u90edu660eu6770_xS) {
         event.setCancelled(true);
      }

   }
}
