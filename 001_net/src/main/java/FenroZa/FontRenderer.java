package FenroZa;

import DorroNex.Color2;
import DorroNex.DrawContext;
import DorroNex.FillColorEffect;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.ff;
import net.minecraft.jx;
import net.minecraft.t9;

import org.lwjgl.opengl.GL11;

public class FontRenderer {
   public final int fontHeight = 9;
   private final int[] colorCodes = new int[32];
   private final float charSpacing;
   private final Map widthCache = new HashMap<>();
   private float scale;
   private DrawContext font;
   private static final String[] specialStrings;

   // decodes the string table
   static {
      String[] decoded = new String[4]; java.util.Arrays.fill(decoded, ""); 
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\u0002';
      int pos = -1;

      outer:
      while(true) {
         if (data.isEmpty()) {
            specialStrings = decoded;
            break;
         }
         int key = 32;
         ++pos;
         String chunk = data.substring(pos, pos + chunkLength);
         int stage = -1;

         while(true) {
            char[] chars = chunk.toCharArray();

            for(int k = 0; k < chars.length; ++k) {
               int mask;
               switch(k % 7) {
               case 0:
                  mask = 48;
                  break;
               case 1:
                  mask = 93;
                  break;
               case 2:
                  mask = 78;
                  break;
               case 3:
                  mask = 100;
                  break;
               case 4:
                  mask = 20;
                  break;
               case 5:
                  mask = 46;
                  break;
               default:
                  mask = 101;
               }

               chars[k] = (char)(chars[k] ^ (key ^ mask));
            }

            String value = new String(chars).intern();
            decoded[count++] = value;
            if (stage == 0) {
               if ((pos += chunkLength) >= dataLength) {
                  specialStrings = decoded;
                  break outer;
               }

               chunkLength = data.charAt(pos);
            } else {
               if ((pos += chunkLength) < dataLength) {
                  chunkLength = data.charAt(pos);
                  continue outer;
               }

               data = "";
               dataLength = "".length();
               chunkLength = '#';
               pos = -1;
            }

            key = 79;
            ++pos;
            chunk = data.substring(pos, pos + chunkLength);
            stage = 0;
         }
      }
   }

   public static FontRenderer create(String name, int size) {
      return create(name, size, 0);
   }

   public static FontRenderer create(String name, int size, int style) {
      return create(name, size, style, 0.0F);
   }

   public static FontRenderer create(String name, int size, int style, float charSpacing) {
      return create(name, size, style, charSpacing, 3.0F);
   }

   public static FontRenderer create(String name, int size, int style, float charSpacing, float scale) {
      return new FontRenderer(new Font(name, style, size), charSpacing, scale);
   }

   public static FontRenderer create2(String name, int size) {
      return create(name, size, 0);
   }

   public static FontRenderer create2(String name, int size, int style) {
      return create(name, size, style, 0.0F);
   }

   public static FontRenderer create(String name, int style, float charSpacing, int size) {
      return create2(name, style, size, charSpacing, 3.0F);
   }

   public static FontRenderer create2(String name, int style, int size, float charSpacing, float scale) {
      return new FontRenderer(name, size, style, charSpacing, scale);
   }

   private FontRenderer(String name, int style, float size, float charSpacing, float scale) {
      Category.getState();
      this.scale = scale;

      try {
         this.font = new DrawContext(this.loadFont(name).deriveFont(size * this.scale));
      } catch (FontFormatException | IOException e) {
         e.printStackTrace();
      }

      this.charSpacing = charSpacing;
      this.font.addGlyphs();
      this.font.getEffects().add(new FillColorEffect(Color.WHITE));

      try {
         this.font.loadGlyphs();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // RGB values of the 32 color codes; codes 16-31 are the darker variants
      for(int code = 0; code < 32; ++code) {
         int base = (code >> 3 & 1) * 85;
         int red = (code >> 2 & 1) * 170 + base;
         int green = (code >> 1 & 1) * 170 + base;
         int blue = (code & 1) * 170 + base;
         if (code == 6) {
            red += 85;
         }

         if (code >= 16) {
            red /= 4;
            green /= 4;
            blue /= 4;
         }

         this.colorCodes[code] = (red & 255) << 16 | (green & 255) << 8 | blue & 255;
      }
   }

   private FontRenderer(Font font, float charSpacing, float scale) {
      this.scale = scale;
      this.font = new DrawContext(new Font(font.getName(), font.getStyle(), (int)((float)font.getSize() * scale)));
      this.charSpacing = charSpacing;
      this.font.addGlyphs();
      this.font.getEffects().add(new FillColorEffect(Color.WHITE));

      try {
         this.font.loadGlyphs();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // RGB values of the 32 color codes; codes 16-31 are the darker variants
      for(int code = 0; code < 32; ++code) {
         int base = (code >> 3 & 1) * 85;
         int red = (code >> 2 & 1) * 170 + base;
         int green = (code >> 1 & 1) * 170 + base;
         int blue = (code & 1) * 170 + base;
         if (code == 6) {
            red += 85;
         }

         if (code >= 16) {
            red /= 4;
            green /= 4;
            blue /= 4;
         }

         this.colorCodes[code] = (red & 255) << 16 | (green & 255) << 8 | blue & 255;
      }
   }

   private Font loadFont(String path) throws IOException, FontFormatException {
      return this.createFontFromResource(specialStrings[2] + path + specialStrings[3]);
   }

   private Font createFontFromResource(String path) throws IOException, FontFormatException {
      try (InputStream in = FontRenderer.class.getResourceAsStream(path)) {
         return Font.createFont(0, in);
      }
   }

   public void drawScaledString(String text, int x, int y, int color, double scale) {
      GL11.glPushMatrix();
      GL11.glTranslated((double)x, (double)y, 0.0D);
      GL11.glScaled(scale, scale, scale);
      this.drawString(text, 0.0F, 0.0F, color);
      GL11.glPopMatrix();
   }

   public int drawString(String text, float x, float y, int color) {
      if (text == null) {
         return 0;
      } else {
         float startX = x * 2.0F;
         float startY = y * 2.0F;
         float lineStartX = startX;
         GL11.glPushMatrix();
         ff.a(1.0F / this.scale, 1.0F / this.scale, 1.0F / this.scale);
         GL11.glScaled(0.5D, 0.5D, 0.5D);
         float drawX = startX * this.scale;
         float drawY = startY * this.scale;
         float red = (float)(color >> 16 & 255) / 255.0F;
         float green = (float)(color >> 8 & 255) / 255.0F;
         float blue = (float)(color & 255) / 255.0F;
         float alpha = (float)(color >> 24 & 255) / 255.0F;
         ff.c(red, green, blue, alpha);
         boolean blendEnabled = GL11.glIsEnabled(GL11.GL_BLEND);
         boolean lightingEnabled = GL11.glIsEnabled(GL11.GL_LIGHTING);
         boolean textureEnabled = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
         if (!blendEnabled) {
            GL11.glEnable(GL11.GL_BLEND);
         }

         if (lightingEnabled) {
            GL11.glDisable(GL11.GL_LIGHTING);
         }

         if (textureEnabled) {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
         }

         int currentColor = color;
         char[] chars = text.toCharArray();
         int index = 0;

         for(char c : chars) {
            if (c == '\r') {
               drawX = lineStartX;
            }

            if (c == '\n') {
               drawY += this.getHalfStringWidth(Character.toString(c)) * 2.0F;
            }

            // the format character and the code following it are not drawn
            if (c == '\u00a7' || index != 0 && index != chars.length - 1 && chars[index - 1] == '\u00a7') {
               if (c == ' ') {
                  drawX += (float)this.font.getSpaceWidth();
               } else if (c == '\u00a7' && index != chars.length - 1) {
                  int colorIndex = specialStrings[1].indexOf(text.charAt(index + 1));
                  if (colorIndex < 0) {
                     continue;
                  }

                  currentColor = this.colorCodes[colorIndex];
               }
            } else {
               this.font.drawString(drawX, drawY, Character.toString(c), new Color2(currentColor));
               drawX += this.getStringWidth(Character.toString(c)) * 2.0F * this.scale;
            }

            ++index;
         }

         GL11.glScaled(2.0D, 2.0D, 2.0D);
         if (textureEnabled) {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
         }

         if (lightingEnabled) {
            GL11.glEnable(GL11.GL_LIGHTING);
         }

         if (!blendEnabled) {
            GL11.glDisable(GL11.GL_BLEND);
         }

         ff.c(1.0F, 1.0F, 1.0F, 1.0F);
         GL11.glPopMatrix();
         return (int)drawX / 2;
      }
   }

   public int drawStringWithShadow(String text, float x, float y, int color) {
      this.drawString(t9.a(text), x + 0.5F, y + 0.5F, 0);
      return this.drawString(text, x, y, color);
   }

   public void drawStringCentered(String text, float x, float y, int color) {
      this.drawString(text, x - (float)((int)this.getStringWidth(text) / 2), y, color);
   }

   public void drawCenteredScaledString(String text, int x, int y, int color, double scale) {
      GL11.glPushMatrix();
      GL11.glTranslated((double)x, (double)y, 0.0D);
      GL11.glScaled(scale, scale, scale);
      this.drawStringCentered(text, 0.0F, 0.0F, color);
      GL11.glPopMatrix();
   }

   public void drawCenteredStringWithShadow(String text, float x, float y, int color) {
      this.drawStringCentered(t9.a(text), x + 0.5F, y + 0.5F, color);
      this.drawStringCentered(text, x, y, color);
   }

   public float getStringWidth(String text) {
      if (this.widthCache.size() > 1000) {
         this.widthCache.clear();
      }

      return (Float)this.widthCache.computeIfAbsent(text, (t) -> {
         Category.getState();
         float width = 0.0F;
         char[] chars = t9.a(text).toCharArray();

         for(char c : chars) {
            width += this.font.getWidth(Character.toString(c)) + this.charSpacing;
         }

         return width / 2.0F / this.scale;
      });
   }

   public int getFormattedWidth(String str) {
      if (str == null) {
         return 0;
      } else {
         int width = 0;
         boolean bold = false;

         for(int i = 0; i < str.length(); ++i) {
            float charWidth = this.getStringWidth(String.valueOf(str.charAt(i)));
            // a negative width marks a format character; the next character is its code
            if (charWidth < 0.0F && i < str.length() - 1) {
               ++i;
               char code = str.charAt(i);
               if (code != 'l' && code != 'L') {
                  if (code == 'r' || code == 'R') {
                     bold = false;
                  }
               } else {
                  bold = true;
               }

               charWidth = 0.0F;
            }

            width = (int)((float)width + charWidth);
            if (bold && charWidth > 0.0F) {
               ++width;
            }
         }

         return width;
      }
   }

   public float getCharWidth(char c) {
      return this.font.getWidth(String.valueOf(c));
   }

   public float getHalfStringWidth(String str) {
      return this.font.getHeight(str) / 2.0F;
   }

   public int b(String text) {
      return (int) this.getStringWidth(text);
   }

   public int b(String text, int x, int y, int color) {
      return this.drawString(text, x, y, color);
   }

   public DrawContext getFont() {
      return this.font;
   }

   public String trimToWidth(String str, int width) {
      StringBuilder builder = new StringBuilder();
      float currentWidth = 0.0F;
      Category.getState();
      int step = 1;
      boolean nextIsCode = false;
      boolean bold = false;

      for(int i = 0; i >= 0 && i < str.length() && currentWidth < (float)width; i += step) {
         char c = str.charAt(i);
         float charWidth = this.getCharWidth(c);
         if (nextIsCode) {
            nextIsCode = false;
            if (c == 'l' || c == 'L') {
               bold = true;
            } else if (c == 'r' || c == 'R') {
               bold = false;
            }
         } else if (charWidth < 0.0F) {
            nextIsCode = true;
         } else {
            currentWidth += charWidth;
            if (bold) {
               ++currentWidth;
            }
         }

         if (currentWidth > (float)width) {
            break;
         }

         builder.append(c);
      }

      return builder.toString();
   }

   public void drawStringList(ArrayList list, int x, int y, int color) {
      String text = String.join(specialStrings[0], list);
      this.drawString(text, (float)x, (float)y, color);
   }

   public List wrapText(String text, int width) {
      List lines = new ArrayList<>();
      String[] words = text.split(" ");
      Category.getState();
      StringBuilder line = new StringBuilder();

      for(String word : words) {
         String candidate = line + " " + word;
         if (this.getStringWidth(candidate) >= (float)width) {
            lines.add(line.toString());
            line = new StringBuilder();
         }

         line.append(word).append(" ");
      }

      lines.add(line.toString());
      if (jx.aD() != null) {
         Category.setState("");
      }

      return lines;
   }
}
