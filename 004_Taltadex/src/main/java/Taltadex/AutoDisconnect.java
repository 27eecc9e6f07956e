package Taltadex;

import net.minecraft.client.r3;

public class AutoDisconnect extends Module {
   int healthThreshold = 6;
   private boolean disconnecting = false;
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
               key = 67;
               break;
            case 1:
               key = 122;
               break;
            case 2:
               key = 9;
               break;
            case 3:
               key = 34;
               break;
            default:
               key = 124;
            }

            chars[pos] = (char)(chars[pos] ^ key);
         }

         decoded[index] = new String(chars).intern();
      }

      strings = decoded;
   }

   public AutoDisconnect () {
      super(strings[3], new String[]{strings[2]}, Category.AUTO, Boolean.valueOf(true), Boolean.valueOf(false));
      if(this.getValue(strings[1]) != null) {
         try {
            this.healthThreshold = Integer.valueOf(this.getValue(strings[1]));
         } catch (Exception ignored) {
            ;
         }
      }

      NumberSetting setting = new NumberSetting(strings[1], this.healthThreshold, 1.0D, 19.0D, 1.0D, ValueType.INTEGER);
      setting.addSettingListener(new SettingListener(this));
      SettingRegistry.register(setting, this);
   }

   @Override
   public void onUpdate() {
      if(!mc.y.E) {
         if(this.isEnabled() && !this.disconnecting && mc.y != null && mc.y.b() <= this.healthThreshold) {
            this.disconnecting = true;
            mc.t.c_3();
            mc.a((r3)null);
            mc.a(new net.minecraft.client.me());
            this.disconnecting = false;
            this.setEnabled(false);
            Updater.sendMessage(strings[0]);
         }

      }
   }
}
