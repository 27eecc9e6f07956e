package FenroZa;

import java.awt.Color;
import java.text.DecimalFormat;

import net.minecraft.a9;
import net.minecraft.jx;
import net.minecraft.pr;
import net.minecraft.py;
import net.minecraft.tX;
import net.minecraft.uf;

public class TargetDistance extends Module {
   private static final net.minecraft.client.K Game = mc;
   private FenroZa.FontRenderer font;
   private long lastUpdateTime;
   private String text;
   jx target;
   private NumberSetting posX;
   private NumberSetting posY;
   public static BooleanSetting toggle;
   private static final String[] strings;

   static {
      String[] decoded = new String[10]; java.util.Arrays.fill(decoded, ""); 
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\u0006';
      int index = -1;
      int key = 70;
      boolean lastPart = false;

      // Decodes the string table, stored in two XOR-masked parts
      while (!data.isEmpty()) {
         ++index;
         char[] chars = data.substring(index, index + chunkLength).toCharArray();

         for(int pos = 0; pos < chars.length; ++pos) {
            int mask;
            switch(pos % 7) {
            case 0:
               mask = 65;
               break;
            case 1:
               mask = 89;
               break;
            case 2:
               mask = 27;
               break;
            case 3:
               mask = 28;
               break;
            case 4:
               mask = 96;
               break;
            case 5:
               mask = 110;
               break;
            default:
               mask = 93;
            }

            chars[pos] = (char)(chars[pos] ^ (key ^ mask));
         }

         decoded[count++] = new String(chars).intern();
         index += chunkLength;
         if (index < dataLength) {
            chunkLength = data.charAt(index);
         } else if (lastPart) {
            break;
         } else {
            data = "";
            dataLength = "".length();
            chunkLength = '\t';
            index = -1;
            key = 125;
            lastPart = true;
         }
      }

      strings = decoded;
      toggle = new BooleanSetting(strings[8], false);
   }

   public TargetDistance() {
      super(strings[3], Category.Render);
      this.font = Client.instance.fontManager.font;
      this.posX = new NumberSetting("", "", 15.0D, 0.0D, 1000.0D, 10.0D);
      this.posY = new NumberSetting("", "", 150.0D, 0.0D, 1000.0D, 10.0D);
      super.addComponents(new Setting[]{this.posX, this.posY, toggle});
   }

   @DorroNex.EventTarget
   public void onUpdate(ObjectEntry event) {
      boolean skip = Utils.skipChecks();

      try {
         boolean matched = (Boolean)toggle.getValue();
         if (!skip) {
            if (!matched) {
               return;
            }

            matched = event.getValue() instanceof pr;
         }

         if (!skip) {
            if (matched) {
               jx entity = Game.v.a(((pr)event.getValue()).a());
               if (entity != null) {
                  entity = Game.v.a(((pr)event.getValue()).a());
                  if (entity.a((jx)Game.B) < 5.0F
                        && FenroZa.Util.VisibilityUtil.getYawBetween(Game.B, Game.v.a(((pr)event.getValue()).a())) < (5.0F - Game.v.a(((pr)event.getValue()).a()).a((jx)Game.B)) * 72.0F
                        && ((pr)event.getValue()).a() != Game.B.c_7()) {
                     this.target = Game.v.a(((pr)event.getValue()).a());
                  }
               }
            }

            matched = event.getValue() instanceof py;
         }

         if (matched) {
            jx player = Game.v.a(((py)event.getValue()).a());
            jx tracked = this.target;
            if (((py)event.getValue()).a() != Game.B.c_7()) {
               return;
            }

            jx source = tracked;
            if (!skip) {
               if (source == null) {
                  return;
               }

               source = player;
            }

            uf sourceEyes = source.d(1.0F);
            uf trackedEyes = tracked.d(1.0F);

            if (skip) {
               if (tracked.c_7() >= 0) {
                  return;
               }
            } else {
               if (tracked.c_7() == Game.B.c_7()) {
                  return;
               }

               if (!(sourceEyes.f(trackedEyes) < 5.0D)) {
                  return;
               }

               if (!(FenroZa.Util.VisibilityUtil.getYawBetween(player, tracked) < (5.0D - sourceEyes.f(trackedEyes)) * 72.0D)) {
                  return;
               }
            }

            double distance = sourceEyes.f(trackedEyes);
            double difference = Math.abs(distance - (player.M - tracked.M));

            if (!skip) {
               this.lastUpdateTime = System.currentTimeMillis();
               if (difference >= 3.0D) {
                  FenroZa.Util.ChatUtil.sendChatMessage(strings[7], (new StringBuilder(String.valueOf(tracked.b_5().c()))).append(strings[1]).append(difference).append(strings[5]).toString());
               }
            }

            this.target = null;
         }
      } catch (DorroNex.WrappedException e) {
         throw rethrow(e);
      }
   }

   @DorroNex.EventTarget
   public void updateText(ArrayFunction event) {
      boolean skip = Utils.skipChecks();

      try {
         update: {
            resolve: {
               tX hit = Game.T;
               if (!skip) {
                  if (hit == null) {
                     break resolve;
                  }

                  hit = Game.T;
                  if (hit.b != a9.ENTITY) {
                     break resolve;
                  }

                  hit = Game.T;
               }

               jx entity = hit.e;
               if (!skip) {
                  if (entity.c_7() != event.getEntity().c_7()) {
                     break resolve;
                  }

                  entity = Game.aq();
               }

               uf eyes = entity.d(1.0F);
               double distance = Game.T.d.f(eyes);
               StringBuilder builder = new StringBuilder(String.valueOf((new DecimalFormat(strings[4])).format(distance)));
               String suffix;
               if ((Boolean)HotbarCount.showBackground.getValue()) {
                  suffix = "";
               } else {
                  suffix = strings[2];
               }

               this.text = builder.append(suffix).toString();
               if (!skip) {
                  break update;
               }
            }

            this.text = strings[6];
         }

         this.lastUpdateTime = System.currentTimeMillis();
      } catch (DorroNex.WrappedException e) {
         throw rethrow(e);
      }
   }

   @DorroNex.EventTarget
   public void onRender(RenderEvent event) {
      boolean render = Utils.canRender();

      try {
         long elapsed = System.currentTimeMillis() - this.lastUpdateTime;
         if (!render) {
            return;
         }

         // Falls back to the idle text two seconds after the last update
         if (elapsed > 2000L) {
            String idleText;
            if ((Boolean)HotbarCount.showBackground.getValue()) {
               idleText = strings[0];
            } else {
               idleText = strings[9];
            }

            this.text = idleText;
         }
      } catch (DorroNex.WrappedException e) {
         throw rethrow(e);
      }

      FenroZa.Util.RenderUtil.drawRoundedRect(((Double)this.posX.getValue()).intValue(), ((Double)this.posY.getValue()).floatValue(),
            ((Double)this.posX.getValue()).intValue() + this.font.getStringWidth(this.text) + 4, ((Double)this.posY.getValue()).floatValue() + 12.0F, 2.0F,
            (new Color(0, 0, 0, 120)).getRGB());
      this.font.drawString(this.text, ((Double)this.posX.getValue()).floatValue() + 3.0F, ((Double)this.posY.getValue()).floatValue() + 3.0F,
            (new Color(((Double)HotbarCount.red.getValue()).intValue(), ((Double)HotbarCount.green.getValue()).intValue(),
            ((Double)HotbarCount.blue.getValue()).intValue())).getRGB());
   }

   private static DorroNex.WrappedException rethrow(DorroNex.WrappedException e) {
      return e;
   }
}
