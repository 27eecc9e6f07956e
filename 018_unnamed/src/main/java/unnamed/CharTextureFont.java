package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import net.minecraft.client.qx;
import net.minecraft.nv;

import org.lwjgl.opengl.GL11;

public class CharTextureFont {
   public int textureWidth = 1024;
   public int textureHeight = 1024;
   private int textureId;
   private final Bounds[] glyphs;
   private final Font font;
   private boolean antiAlias;
   private int maxGlyphHeight = -1;
   private int glyphSpacing = 8;

   public CharTextureFont(Font font, boolean antiAlias, int glyphSpacing) {
      this.glyphs = new Bounds[2048];
      this.glyphSpacing = 8;
      this.font = font;
      this.antiAlias = antiAlias;
      this.glyphSpacing = glyphSpacing;
      this.generateTexture(antiAlias);
   }

   public CharTextureFont(Font font, boolean antiAlias) {
      boolean flag = ControlFlags.enabled;

      this.textureWidth = 1024;
      this.textureHeight = 1024;
      this.glyphs = new Bounds[2048];
      this.maxGlyphHeight = -1;
      this.glyphSpacing = 8;
      this.font = font;
      this.antiAlias = antiAlias;
      this.glyphSpacing = 8;
      this.generateTexture(antiAlias);
      if(nv.vb) {
         ControlFlags.enabled = !flag;
      }

   }

   private void generateTexture(boolean antiAlias) {
      int posX = 0;
      int posY = 0;
      int charHeight = 0;

      try {
         if(this.font.getSize() <= 15) {
            this.textureWidth = 256;
            this.textureHeight = 256;
         }
      } catch (NullPointerException e) {
         throw e;
      }

      try {
         if(this.font.getSize() <= 43) {
            this.textureWidth = 512;
            this.textureHeight = 512;
         } else {
            try {
               if(this.font.getSize() <= 91) {
                  this.textureWidth = 1024;
                  this.textureHeight = 1024;
               } else {
                  this.textureWidth = 2048;
                  this.textureHeight = 2048;
               }
            } catch (NullPointerException e) {
               throw e;
            }
         }
      } catch (NullPointerException e) {
         throw e;
      }

      BufferedImage textureImage = new BufferedImage(this.textureWidth, this.textureHeight, 2);
      Graphics2D graphics = (Graphics2D)textureImage.getGraphics();
      graphics.setFont(this.font);
      graphics.setColor(new Color(255, 255, 255, 0));
      graphics.fillRect(0, 0, this.textureWidth, this.textureHeight);
      graphics.setColor(Color.white);

      // Pack every glyph row by row into the atlas
      for (int i = 0; i < 2048; ++i) {
         BufferedImage image = this.renderGlyph((char)i, antiAlias);
         Bounds bounds = new Bounds(this, null);
         bounds.left = image.getWidth();
         bounds.top = image.getHeight();
         if (posX + bounds.left >= this.textureWidth) {
            posX = 0;
            posY += charHeight;
            charHeight = 0;
         }

         if (posY + bounds.top > this.textureHeight) {
            // The atlas is full: double its height, keeping the rows already drawn
            BufferedImage grown = new BufferedImage(this.textureWidth, this.textureHeight *= 2, 2);
            grown.getGraphics().drawImage(textureImage, 0, 0, null);
            textureImage = grown;
            graphics = (Graphics2D)textureImage.getGraphics();
         }

         try {
            bounds.right = posX;
            bounds.bottom = posY;
            if (bounds.top > this.maxGlyphHeight) {
               this.maxGlyphHeight = bounds.top;
            }
         } catch (NullPointerException e) {
            throw e;
         }

         if (bounds.top > charHeight) {
            charHeight = bounds.top;
         }

         this.glyphs[i] = bounds;
         graphics.drawImage(image, posX, posY, null);
         posX += bounds.left;
      }

      try {
         this.textureId = qx.a(qx.a(), textureImage, true, true);
      } catch (NullPointerException e) {
         e.printStackTrace();
      }

   }

   private BufferedImage renderGlyph(char ch, boolean antiAlias) {
      BufferedImage image = new BufferedImage(1, 1, 2);
      Graphics2D graphics = (Graphics2D)image.getGraphics();

      try {
         if(antiAlias) {
            graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
         } else {
            graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
         }
      } catch (NullPointerException e) {
         throw e;
      }

      graphics.setFont(this.font);
      FontMetrics metrics = graphics.getFontMetrics();
      int width = metrics.charWidth(ch) + 8;
      if(width <= 0) {
         width = 7;
      }

      int height = metrics.getHeight() + 3;
      if(height <= 0) {
         height = this.font.getSize();
      }

      BufferedImage glyphImage = new BufferedImage(width, height, 2);
      Graphics2D graphics2 = (Graphics2D)glyphImage.getGraphics();

      try {
         if(antiAlias) {
            graphics2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
         } else {
            graphics2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
         }
      } catch (NullPointerException e) {
         throw e;
      }

      graphics2.setFont(this.font);
      graphics2.setColor(Color.WHITE);
      graphics2.drawString(String.valueOf(ch), 3, 1 + metrics.getAscent());
      return glyphImage;
   }

   public void drawGlyph(char ch, float x, float y) throws ArrayIndexOutOfBoundsException {
         try {
            this.drawTexturedQuad(x, y, (float)this.glyphs[ch].left, (float)this.glyphs[ch].top, (float)this.glyphs[ch].right, (float)this.glyphs[ch].bottom, (float)this.glyphs[ch].left, (float)this.glyphs[ch].top);
         } catch (Exception e) {
            e.printStackTrace();
         }

   }

   private void drawTexturedQuad(float x, float y, float width, float height, float srcX, float srcY, float srcWidth, float srcHeight) {
      float u = srcX / (float)this.textureWidth;
      float v = srcY / (float)this.textureHeight;
      float uWidth = srcWidth / (float)this.textureWidth;
      float vHeight = srcHeight / (float)this.textureHeight;
      GL11.glBegin(GL11.GL_TRIANGLES);
      GL11.glTexCoord2f(u + uWidth, v);
      GL11.glVertex2d((double)(x + width), (double)y);
      GL11.glTexCoord2f(u, v);
      GL11.glVertex2d((double)x, (double)y);
      GL11.glTexCoord2f(u, v + vHeight);
      GL11.glVertex2d((double)x, (double)(y + height));
      GL11.glTexCoord2f(u, v + vHeight);
      GL11.glVertex2d((double)x, (double)(y + height));
      GL11.glTexCoord2f(u + uWidth, v + vHeight);
      GL11.glVertex2d((double)(x + width), (double)(y + height));
      GL11.glTexCoord2f(u + uWidth, v);
      GL11.glVertex2d((double)(x + width), (double)y);
      GL11.glEnd();
   }

   public void drawString(String string, double x, double y, Color color, boolean antiAlias) {
      boolean flag = ControlFlags.enabled;

      x *= 2.0D;
      y *= 2.0D;
      y -= 6.0D;
      Color drawColor;
      try {
         GL11.glPushMatrix();
         GL11.glScaled(0.5D, 0.5D, 0.5D);
         qx.b(this.textureId);
         if(antiAlias) {
            drawColor = new Color(0.05F, 0.05F, 0.05F, (float)color.getAlpha() / 255.0F);
         } else {
            drawColor = color;
         }
      } catch (NullPointerException e) {
         throw e;
      }

      this.setGlColor(drawColor);
      if (flag) {
         nv.vb = !nv.vb;
      }

      for (int i = 0, n = string.length(); i < n; i++) {
         char ch = string.charAt(i);
         if ((ch < this.glyphs.length) && (ch >= 0)) {
            drawGlyph(ch, (float) x, (float) y);
            x += this.glyphs[ch].left - this.glyphSpacing;
         }
      }

      GL11.glPopMatrix();
   }

   public void setGlColor(Color color) {
      GL11.glColor4f(color.getRed() / 255.0f,
                     color.getGreen() / 255.0f,
                     color.getBlue() / 255.0f,
                     color.getAlpha() / 255.0f);
   }

   public int getStringHeight(String string) {
      return (this.maxGlyphHeight - this.glyphSpacing) / 2;
   }

   public int getHeight() {
      return (this.maxGlyphHeight - this.glyphSpacing) / 2;
   }

   public int getStringWidth(String string) {
      int width = 0;
      char[] chars = string.toCharArray();

      for (int i = 0, n = chars.length; i < n; ++i) {
         char ch = chars[i];
         if ((ch < this.glyphs.length) && (ch >= 0)) {
            width += this.glyphs[ch].left - this.glyphSpacing;
         }
      }

      return width / 2;
   }

   public boolean getAntiAlias() {
      return this.antiAlias;
   }

   public void setAntiAlias(boolean antiAlias) {
      try {
         if(this.antiAlias != antiAlias) {
            this.antiAlias = antiAlias;
            this.generateTexture(antiAlias);
         }

      } catch (NullPointerException e) {
         throw e;
      }
   }

   public Font getFont() {
      return this.font;
   }
}
