/*
 * Draws a button with a rounded background that, while the mouse is inside it and m is set,
 * narrows from both sides and grows more opaque. It then draws a centred label and, if text is
 * set, a second string near the left edge in another font. Fields p and q carry this animation
 * across draw calls and are stepped by RenderUtil.frameTime, so its speed follows elapsed frame
 * time. A non-zero uh.h() value takes a path with no animation and no second string.
 */
package FenroZa.UI;

import java.awt.Color;

import net.minecraft.client.K;
import net.minecraft.client.am;
import net.minecraft.client.ay;
import net.minecraft.client.ff;
import net.minecraft.uh;
import FenroZa.FontRenderer;
import FenroZa.render.fonts.FontSet;
import FenroZa.Util.RenderUtil;

public class CustomButton extends ay {
 private String text;
   private FontRenderer font;
   FontRenderer textFont;
   /**
    * Horizontal inset applied to both sides of the background, clamped to 0–4.
    */
   private float p;
   /**
    * Background alpha on a 0–255 scale, eased toward 128 while hovered and toward 60 otherwise.
    */
   private float q;

   /**
    * Only this constructor sets text; the other two leave it null, so their buttons skip the
    * second string.
    */
   public CustomButton(int id, int x, int y, int width, int height, String buttonText, String text) {
      super(id, x, y, width, height, buttonText);
      this.font = Fonts.iconFont;
      this.textFont = FontSet.buttonFont;
      this.text = text;
   }

   public CustomButton(int id, int x, int y, int width, int height, String buttonText) {
      super(id, x, y, width, height, buttonText);
      this.font = Fonts.iconFont;
      this.textFont = FontSet.buttonFont;
   }

   public CustomButton(int id, int x, int y, String buttonText) {
      super(id, x, y, 200, 20, buttonText);
      this.font = Fonts.iconFont;
      this.textFont = FontSet.buttonFont;
   }

   @Override
   public boolean c(K mc, int mouseX, int mouseY) {
      int flag = uh.i();
      if (flag == 0) {
         return this.m;
      }
      return this.m && this.n_2 && this.a_3();
   }

   @Override
   public void a(am handler) {
   }

   @Override
   public void a(K mc, int mouseX, int mouseY) {
      int flag = uh.h();
      // a non-zero flag skips the visibility check, the hover animation and the extra text
      if (flag == 0 && !this.n_2) {
         return;
      }

      boolean isHovered;
      if (flag != 0) {
         isHovered = mouseX < this.i_2;
      } else {
         isHovered = mouseX >= this.i_2 && j <= mouseY && mouseX < this.i_2 + g && mouseY < j + this.h;
      }
      this.o = isHovered;
      int offset = RenderUtil.frameTime;
      int left;
      if (flag != 0) {
         left = this.m ? 1 : 0;
      } else {
         if (this.m && this.o) {
            // At frameTime 20 a hovered call adds 1 to p and 6 to q, so p hits its cap of 4 after
            // four calls.
            this.p += 0.05F * (float)offset;
            if (this.p > 4.0F) {
               this.p = 4.0F;
            }
            this.q += 0.3F * (float)offset;
            if (this.q > 128.0F) {
               this.q = 128.0F;
            }
         } else {
            this.p -= 0.05F * (float)offset;
            if (this.p < 0.0F) {
               this.p = 0.0F;
            }
            this.q -= 0.3F * (float)offset;
            if (this.q < 60.0F) {
               this.q = 60.0F;
            }
         }
         left = this.i_2 + (int) this.p;
      }

      int color;
      if (flag != 0) {
         color = this.m ? 1 : 0;
      } else if (this.m) {
         color = new Color(0.9137255F, 0.9137255F, 0.9137255F, this.q / 255.0F).getRGB();
      } else {
         color = new Color(0.0F, 0.0F, 0.0F, 0.0F).getRGB();
      }
      // Spans i_2 + p to i_2 + g − p, so with g = 200 and p = 4 the background is 192 wide.
      RenderUtil.drawRoundedRect((float)left, (float)j, (float)(this.i_2 + g - (int) this.p), (float)(j + this.h), 2.0F, color);
      this.b(mc, mouseX, mouseY);
      boolean hasText = flag == 0 && this.text != null;

      int textColor;
      if (flag != 0) {
         textColor = this.o ? 1 : 0;
      } else if (this.o) {
         textColor = new Color(47, 154, 241).getRGB();
      } else {
         textColor = new Color(233, 233, 233).getRGB();
      }
      // Subtracting half the string width from the midpoint i_2 + g/2 centres the label; with h =
      // 20, (h − 6)/2 places it 7 below j.
      this.textFont.drawString(this.k_2, (float)(this.i_2 + g / 2 - this.textFont.getStringWidth(this.k_2) / 2), j + (this.h - 6) / 2.0F, textColor);
      if (hasText) {
         this.font.drawString(this.text, (float)(this.i_2 + 2 + 10 - this.font.getStringWidth(this.text) / 2 + (int) this.p), j + (this.h - 17) / 2.0F, this.o ? new Color(47, 154, 241).getRGB() : new Color(233, 233, 233).getRGB());
      }

      ff.E();
   }
}
