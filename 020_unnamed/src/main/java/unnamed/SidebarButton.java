/*
 * A sidebar button with a label, a tooltip, an action key and four icons, whose behaviour is
 * chosen by comparing the action key against entries of a static string table. render draws the
 * highlighted box, the centred label and the icon for the action, and feeds the shared tooltip
 * state in ChatUtil. mouseClicked only reacts when the pointer is over the button, while
 * mouseReleased runs the action, which may close the current screen, flip the toggled flag or
 * change global state in ModCore, ModController, ModuleManager and ChatUtil.
 */
package unnamed;

import java.util.Objects;

import net.minecraft.vr;
import net.minecraft.cJ;
import net.minecraft.client.K;
import net.minecraft.client.ak;
import net.minecraft.client.aX;

public class SidebarButton extends BaseScreen {

   public String label;
   public String tooltip;
   public boolean toggled;
   public String action;
   public boolean active;
   private vr iconPrimary;
   private vr iconSecondary;
   private vr iconTertiary;
   private vr iconQuaternary;


   public SidebarButton(String label, String tooltip, String action) {
      // The watermark value is cast to int and placed between two table entries to build each icon
      // path; render rebuilds all four the same way every frame, so these first values are
      // overwritten before they are ever drawn.
      this.iconPrimary = new vr(strings[32] + (int) ModCore.getInstance().watermark.getValue() + strings[30]);
      this.iconSecondary = new vr(strings[31] + (int) ModCore.getInstance().watermark.getValue() + strings[34]);
      this.iconTertiary = new vr(strings[33] + (int) ModCore.getInstance().watermark.getValue() + strings[35]);
      this.iconQuaternary = new vr(strings[37] + (int) ModCore.getInstance().watermark.getValue() + strings[36]);
      this.toggled = false;
      this.label = label;
      this.tooltip = tooltip;
      // A height of 29 makes the bottom edge drawn in render fall at y + 28.
      this.height = 29;
      this.action = action;
   }

   public void update(int mouseX) {
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int partialTicks) {
      if(this.isMouseOver(mouseX, mouseY)) {
         K.M().ah().a(ak.a(new vr(strings[15]), 1.0F));
      }

   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int partialTicks) {
      if(this.isMouseOver(mouseX, mouseY)) {
         ModCore.getInstance().logMessage(this.action);
         // Objects.equals tolerates a null action, which then matches no branch and the release
         // does nothing beyond logging.
         if(Objects.equals(this.action, strings[7])) {
            K.M().a((aX)null);
            ModController.getInstance().purgeEntries();
         } else {
            if(Objects.equals(this.action, strings[11])) {
               this.toggled = !this.toggled;
               // The label is chosen after toggled is flipped and reads shouldRenderHud, not
               // toggled, so it follows the global HUD state.
               this.label = ModCore.getInstance().shouldRenderHud()?strings[10]:strings[0];
               if(ModCore.getInstance().shouldRenderHud()) {
                  ModuleManager.getModule(strings[8]).enable();
               } else {
                  ModuleManager.getModule(strings[6]).disable();
               }
            } else {
               if(Objects.equals(this.action, strings[9])) {
                  if(ModCore.getInstance().getAuthorName() == strings[1]) {
                     ModController.getInstance().purgeEntries();
                     ModCore.getInstance().setAuthorName(strings[2]);
                     K.M().a((aX)null);
                     // Here the screen is closed before onLoad runs, while the other branch runs
                     // onLoad first and closes the screen afterwards.
                     ModController.getInstance().onLoad();
                     ModLogger.getInstance().log(strings[3], LogLevel.INFO, strings[5]);
                  } else {
                     ModController.getInstance().purgeEntries();
                     ModCore.getInstance().setAuthorName(strings[13]);
                     ModController.getInstance().onLoad();
                     K.M().a((aX)null);
                     ModLogger.getInstance().log(strings[12], LogLevel.INFO, strings[14]);
                  }
               } else {
                  if(Objects.equals(this.action, strings[4])) {
                     this.toggled = !this.toggled;
                     // Whatever a_3 does runs before ChatUtil.enabled is flipped; the if/else that
                     // follows simply inverts the flag.
                     DrawUtils3.getScaledResolution().a_3();
                     if(ChatUtil.enabled) {
                        ChatUtil.enabled = false;
                     } else {
                        ChatUtil.enabled = true;
                     }
                  }
               }
            }
         }
      }

   }

   @Override
   public void render(int x, int y, int mouseX, int mouseY) {
      boolean fallThrough = BaseScreen.fallThrough;
      // Rebuilding the paths each frame lets a change to the watermark setting show on the next
      // render.
      this.iconPrimary = new vr(strings[28] + (int) ModCore.getInstance().watermark.getValue() + strings[17]);
      this.iconSecondary = new vr(strings[16] + (int) ModCore.getInstance().watermark.getValue() + strings[29]);
      this.iconTertiary = new vr(strings[19] + (int) ModCore.getInstance().watermark.getValue() + strings[18]);
      this.iconQuaternary = new vr(strings[21] + (int) ModCore.getInstance().watermark.getValue() + strings[24]);
      super.render(x, y, mouseX, mouseY);
      int fillColor = 0;
      if(this.isMouseOver(mouseX, mouseY)) {
         // Hovering and being toggled give the same fill; fillColor stays 0 only when neither
         // holds, and then the outline colour below is 0 too.
         fillColor = 1023410176;
      }

      if(this.toggled) {
         fillColor = 1023410176;
      }

      if(this.label.toLowerCase().contains(strings[23]) && !ChatUtil.enabled) {
         // This reset happens after fillColor is chosen, so the toggled highlight stays for the
         // frame in which chat was turned off and disappears on the next one.
         this.toggled = false;
      }

      float left = (float)x - 1.0F;
      float top = (float)y + -2.5F;
      float right = (float)x + 50.0F;
      float bottom = (float)y + (float)this.height - 1.0F;
      int outlineColor = fillColor == 0?0:-16777216;
      DrawUtils3.drawOutlinedRect(left, top, right, bottom, 1.0F, outlineColor, fillColor);
      // The label is centred on x + 24: a label 20 units wide starts at x + 14, which is also the
      // midpoint of the 48-unit hit area.
      ChatUtil.font.drawString(this.label.toUpperCase(), (float)x + (24.0F - ChatUtil.font.getStringWidth(this.label.toUpperCase()) / 2.0F), (float)y + 21.0F, -1);
      // Unless the flag is set, only the first matching icon is drawn
      icons:
      {
         if(Objects.equals(this.action, strings[25])) {
            DrawUtils3.drawTexturedQuad(this.iconPrimary, 11.0F, x + 13, y - 2);
            if(!fallThrough) {
               break icons;
            }
         }

         if(Objects.equals(this.action, strings[27])) {
            DrawUtils3.drawTexturedQuad(this.iconTertiary, 11.0F, x + 13, y - 2);
            if(!fallThrough) {
               break icons;
            }
         }

         if(Objects.equals(this.action, strings[20])) {
            DrawUtils3.drawTexturedQuad(this.iconQuaternary, 11.0F, x + 13, y - 2);
            if(!fallThrough) {
               break icons;
            }
         }

         if(Objects.equals(this.action, strings[22])) {
            DrawUtils3.drawTexturedQuad(this.iconSecondary, 11.0F, x + 13, y - 2);
            if(!fallThrough) {
               break icons;
            }
         }

         if(Objects.equals(this.action, strings[26])) {
            ;
         }
      }

      if(this.isMouseInside(mouseX, mouseY)) {
         // The fade advances by 2 per frame while below 40, so from 0 it reaches 40 after 20
         // frames; an odd start such as 39 ends at 41.
         if(ChatUtil.tooltipFade < 40) {
            ++ChatUtil.tooltipFade;
            ++ChatUtil.tooltipFade;
         }

         // The tooltip text is shared, so the last hovered button rendered in a frame decides what
         // is shown.
         ChatUtil.tooltipText = this.tooltip;
      }

   }

   /**
    * Both bounds are inclusive: with x = 100 the pointer counts as over for mouseX 100 to 148 and
    * not at 149, and likewise for y to y + 26. The hit area is smaller than the drawn box, which
    * spans x - 1 to x + 50.
    */
   public boolean isMouseOver(int mouseX, int mouseY) {
      if(mouseX < x) {
         return false;
      } else if(mouseX > x + 48) {
         return false;
      } else if(mouseY < y) {
         return false;
      } else {
         return mouseY > y + 26?false:true;
      }
   }

   /**
    * Uses the same bounds as isMouseOver; render uses this one for the tooltip and the click
    * handlers use the other.
    */
   public boolean isMouseInside(int mouseX, int mouseY) {
      if(mouseX < x) {
         return false;
      } else if(mouseX > x + 48) {
         return false;
      } else if(mouseY < y) {
         return false;
      } else {
         return mouseY > y + 26?false:true;
      }
   }

   private static final String[] strings;


   // Decodes the XOR-obfuscated string table
   static {
      String[] encoded = {
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", ""
      };
      String[] decoded = new String[38];

      // Each character is XORed with one of five keys picked by its position modulo 5, so
      // positions 0, 5, 10 and so on share a key; XOR keeps the length of every entry unchanged.
      for(int index = 0; index < encoded.length; ++index) {
         char[] chars = encoded[index].toCharArray();
         int pos = 0;

         while (pos < chars.length) {
            int key;
            switch(pos % 5) {
            case 0:
               key = 55;
               break;
            case 1:
               key = 87;
               break;
            case 2:
               key = 43;
               break;
            case 3:
               key = 79;
               break;
            default:
               key = 77;
            }

            chars[pos] = (char)(chars[pos] ^ key);
            ++pos;
         }

         // Interning makes equal decoded entries the same String instance as any equal interned
         // string elsewhere.
         decoded[index] = (new String(chars)).intern();
      }

      strings = decoded;
   }
}
