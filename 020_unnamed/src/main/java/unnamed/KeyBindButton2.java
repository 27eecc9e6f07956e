/*
 * Draws one row for a module, showing its name, its bound key and a small box, and turns clicks on
 * that box into an on/off toggle or key-binding actions. With ChatUtil.shiftToggled set, a left
 * click arms listening so the next typed key becomes the binding, and a right click clears it.
 * While drawing, the box label follows a fixed priority of listening, then shift mode, then
 * enabled state. Hovering the key label writes the shared ChatUtil.cooldown and
 * ChatUtil.hoveredBind.
 */
package unnamed;

import net.minecraft.client.K;
import net.minecraft.vr;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class KeyBindButton2 extends BaseScreen2 {
   public final Module module;
   /**
    * When true, the next handleKeyTyped call stores its key as the module's binding.
    */
   public boolean listening;
   private vr texture = new vr(strings[6]);
   private static final String[] strings;


   public KeyBindButton2(Module module) {
      this.module = module;
      this.keyCode = 15;
   }

   @Override
   public void handleKeyTyped(char character, int key) {
      // Keys typed while not listening are ignored, and a stored key ends listening, so each
      // arming binds exactly one key.
      if(this.listening) {
         this.module.setKeyCode(key);
         this.listening = false;
      }

   }

   @Override
   public void onMouseDragged(int x, int y, int button) {
   }

   /**
    * Clicks are hit-tested against the fields a and b, not the x and y passed to drawButton, and
    * every click inside is logged before acting.
    */
   @Override
   public void onMouseClicked(int x, int y, int button) {
      if(this.isInside(x, y)) {
         ModCore.getInstance().logMessage(strings[7] + this.module.getName());
         if(ChatUtil.shiftToggled && button == 0) {
            this.listening = !this.listening;
         } else if(ChatUtil.shiftToggled && button == 1) {
            this.module.setKeyCode(0);
            this.listening = false;
         } else {
            // Every other click inside toggles the module, including a shift-mode click with a
            // button other than 0 or 1.
            this.module.setEnabled(!this.module.isEnabled());
         }
      }

   }

   @Override
   public void drawButton(int x, int y, int mouseX, int mouseY) {
      super.drawButton(x, y, mouseX, mouseY);
      String text = strings[1];
      int textColor = -1;
      int color1 = -7597289;
      int color2 = -10022121;
      int offset = 0;
      if(this.module.isEnabled()) {
         color1 = -12485034;
         color2 = -15250391;
         text = strings[2];
      }

      boolean isHovered = this.isInside(mouseX, mouseY) && K.M().K instanceof ChatUtil;
      if(this.listening) {
         color1 = 1879113723;
         color2 = 1879101391;
         text = strings[5];
      } else if(ChatUtil.shiftToggled) {
         color1 = 1879113723;
         color2 = 1879101391;
         text = Keyboard.getKeyName(this.module.getKeyCode());
         if(text.equalsIgnoreCase(strings[3])) {
            text = "";
         }

         // A key name at least 29 wide widens the box by half the excess on each side, e.g. width
         // 41 gives offset 6 and a box from a+69 to a+113.
         if(ChatUtil.titleFont.d(text) >= (float)29) {
            offset = (int)(ChatUtil.titleFont.d(text) - 29.0F) / 2;
         }
      } else if(this.module.isEnabled()) {
         color1 = -12485034;
         color2 = -15250391;
         text = strings[4];
      }

      if(isHovered) {
         // Subtracting Integer.MIN_VALUE flips bit 31 with wraparound, e.g. 1879113723 becomes
         // -268369925.
         color1 -= -2147483648;
         color2 -= -2147483648;
         // The two colours are swapped for as long as Mouse.getEventButtonState() reports a
         // pressed button.
         if(Mouse.getEventButtonState()) {
            int temp = color1;
            color1 = color2;
            color2 = temp;
         }
      }

      // The name is drawn at the passed x and y, while the box and label below use the fields a
      // and b.
      ChatUtil.titleFont.a(this.module.getName(), x + 10, y, Style.SHADOW_THIN, textColor, -16777216);
      if(!Keyboard.getKeyName(this.module.getKeyCode()).equalsIgnoreCase(strings[0])) {
         // The key name is placed 11 past x plus the title width of the module name, just after
         // the name.
         ChatUtil.smallFont.b(Keyboard.getKeyName(this.module.getKeyCode()), (float)(x + 11) + ChatUtil.titleFont.d(this.module.getName()), this.b, -65536);
      }

      DrawUtils.drawLinedBox(this.a + 75 - offset, this.b, this.a + 107 + offset, this.b + 12, 1.0F, -4013374, color1, color2);
      DrawUtils.drawRectOutline(this.a + 76 - offset, this.b + 1, this.a + 106 + offset, this.b + 11, 1.0F, -16777216);
      // The label is centred on a+91, the midpoint of the unwidened box from a+75 to a+107.
      ChatUtil.titleFont.b(text, (float)this.a + 91.0F - ChatUtil.titleFont.d(text) / 2.0F, (float)this.b + 2.0F, -1);
      if(this.isOverKeyLabel(mouseX, mouseY)) {
         // It grows by 2 per frame while hovered and stops once it reaches 40; an odd starting
         // value can end at 41.
         if(ChatUtil.cooldown < 40) {
            ChatUtil.cooldown += 2;
         }

         ChatUtil.hoveredBind = this.module;
      }

   }

   private void drawTexture(double x, double y, double size, vr texture) {
   }

   public boolean isInside(int x, int y) {
      // Inclusive hit box from a+73 to a+104 across and b to b+12 down.
      return x < this.a + 73?false:(x > this.a + 104?false:(y < this.b?false:y <= this.b + 12));
   }

   public boolean isOverKeyLabel(int x, int y) {
      // Inclusive area from a+10 to a+102 across and b-1 to b+12 down, covering the name and key
      // text.
      return x < this.a + 10?false:(x > this.a + 102?false:(y < this.b - 1?false:y <= this.b + 12));
   }

   static {
      String[] m = new String[8];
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
                        key = 63;
                        break;
                     case 1:
                        key = 39;
                        break;
                     case 2:
                        key = 1;
                        break;
                     case 3:
                        key = 10;
                        break;
                     default:
                        key = 95;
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
            case 3:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 4;
               continue;
            case 4:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 5;
               continue;
            case 5:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 6;
               continue;
            case 6:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 7;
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
