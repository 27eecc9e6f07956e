package Taltadex;

import net.minecraft.ibb;
import net.minecraft.icb;
import net.minecraft.j6;
import net.minecraft.kcb;
import net.minecraft.lcb;

public class ServerLeaver extends Module {
   private static final String[] strings;

   // Decodes the XOR-obfuscated string constants.
   static {
      String[] encoded = new String[]{"", ""};
      String[] decoded = new String[2];
      for(int index = 0; index < encoded.length; ++index) {
         char[] chars = encoded[index].toCharArray();
         for(int pos = 0; pos < chars.length; ++pos) {
            int key;
            switch(pos % 5) {
            case 0:
               key = 35;
               break;
            case 1:
               key = 30;
               break;
            case 2:
               key = 11;
               break;
            case 3:
               key = 71;
               break;
            default:
               key = 40;
            }

            chars[pos] = (char)(chars[pos] ^ key);
         }

         decoded[index] = new String(chars).intern();
      }

      strings = decoded;
   }

   public ServerLeaver() {
      super(strings[1], new String[]{strings[0]}, Category.COMBAT, Boolean.valueOf(true), Boolean.valueOf(false));
   }

   @Override
   public void onUpdate() {
      int flag = ControlFlags.state;
      if(this.isEnabled()) {
         if(!mc.Q()) {
            (new PacketThread(this)).start();
            if(flag == 0) {
               return;
            }
         }

         if(mc.y.e_7() && mc.y.Bc.a().a() instanceof j6) {
            try {
               mc.y.c(true);
               mc.y.pd_3.a(new lcb(mc.y.Bc.a()));

               for(int tick = 0; tick < 20; ++tick) {
                  Thread.sleep(1L);
                  mc.y.pd_3.a(new icb(mc.y.s, mc.y.t, mc.y.x));
                  if(flag != 0) {
                     return;
                  }
               }

               mc.y.pd_3.a(new kcb());
               mc.y.c(false);
            } catch (Exception ignored) {
               ;
            }
         }

      }
   }

   public void sendPacket(ibb packet) {
      if(!mc.Q()) {
         mc.y.pd_3.a(packet);
      }

   }
}
