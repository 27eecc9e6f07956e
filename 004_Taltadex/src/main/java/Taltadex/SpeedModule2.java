package Taltadex;

import net.minecraft.client.j3;

public class SpeedModule2 extends Module {
   public static Integer speed;
   private static final String[] strings;

   // Decodes the XOR-obfuscated string constants.
   static {
      String[] encoded = new String[]{"", "", "", ""};
      String[] decoded = new String[4];
      for(int index = 0; index < encoded.length; ++index) {
         char[] chars = encoded[index].toCharArray();
         for(int pos = 0; pos < chars.length; ++pos) {
            int key;
            switch(pos % 5) {
            case 0:
               key = 53;
               break;
            case 1:
               key = 16;
               break;
            case 2:
               key = 106;
               break;
            case 3:
               key = 53;
               break;
            default:
               key = 9;
            }

            chars[pos] = (char)(chars[pos] ^ key);
         }

         decoded[index] = new String(chars).intern();
      }

      strings = decoded;
      speed = Integer.valueOf(1);
   }

   public SpeedModule2 () {
      super(strings[2], new String[]{strings[1]}, Category.MOVEMENT, Boolean.valueOf(true), Boolean.valueOf(false));
      if(this.getValue(strings[3]) != null) {
         try {
            speed = Integer.valueOf(this.getValue(strings[3]));
         } catch (Exception ignored) {
            ;
         }
      }

      NumberSetting setting = new NumberSetting(strings[0], speed.intValue(), 1.0D, 10.0D, 1.0D, ValueType.INTEGER);
      setting.addSettingListener(new SpeedListener(this));
      SettingRegistry.register(setting, this);
   }

   @Override
   public void onUpdate() {
      if(this.isEnabled()) {
         mc.y.Zc.b = false;
         j3 player = mc.y;
         player.p = 0.0D;
         player.q = 0.0D;
         player.r = 0.0D;
         player.d_5(speed.intValue() / 2.0F);
         player.Wb = speed.intValue() / 2.0F;
         if(mc.cb) {
            if(mc.R.lb.h) {
               player.q += speed.intValue() / 2.0D;
            }

            if(mc.R.mb.h) {
               player.q -= speed.intValue() / 2.0D;
            }
         }
      }

   }

    /** The speed slider: the speed, kept in the settings. */
    static class SpeedListener implements EventHandler2 {
        final SpeedModule2 module;

        SpeedListener(SpeedModule2 module) {
            this.module = module;
        }

        @Override
        public void handle(ValueEvent event) {
            speed = (int) event.getValue();
            module.setValue(strings[3], speed);
        }
    }
}
