/*
 * Draws and measures text with four CharTextureFont instances (plain, bold, italic, bold-italic)
 * made from one AWT font, switching font and colour whenever a format code appears in the string.
 * Drawing goes through renderString, which sets GL blend state, splits the text into parts and
 * draws each part at a running horizontal offset; b(String) repeats the same split and font choice
 * to measure width, so the two must stay in step. Wrapping has two paths: d and c break at
 * positions from findWrapIndex and carry active codes onto the next line through
 * getLastFormatCode, while wrapText and wrapCharacters build lines greedily by words, then by
 * characters. The constructor must fill the fonts, palette and colorCodeChars before any drawing,
 * because code lookups index into all of them.
 */
package unnamed;

import com.ibm.icu.text.ArabicShaping;
import com.ibm.icu.text.ArabicShapingException;
import com.ibm.icu.text.Bidi;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.client.kb;
import net.minecraft.client.wo;
import net.minecraft.client.wy;
import net.minecraft.client.zc;
import net.minecraft.ipb;
import net.minecraft.lrb;

import org.lwjgl.opengl.GL11;

public class UnicodeFontRenderer extends zc {

   public final Random random = new Random();
   /**
    * Indexed by character value; each non-null entry makes that character a format code (see
    * buildColorCodeChars) whose colour renderString uses for any code position past 21.
    */
   private final Color[] customColors = new Color[256];
   /**
    * Entries 0-15 are the colour-code colours, and entries 16-31 are the same colours at a quarter
    * of their brightness; initColorCodes fills them.
    */
   private final int[] palette = new int[32];
   private CharTextureFont defaultFont;
   private CharTextureFont boldFont;
   private CharTextureFont italicFont;
   private CharTextureFont boldItalicFont;
   /**
    * In renderString, a code's position in this string selects the action: 0-15 colour, 16 random
    * characters, 17 bold, 18 strikethrough, 19 underline, 20 italic, 21 reset, later positions
    * custom colours.
    */
   private String colorCodeChars = strings[0];
   /**
    * When true, renderAlignedString right-aligns each line inside its width.
    */
   private boolean bidiEnabled;
   /**
    * Copied into a local at the start of most methods; the comments below follow the paths taken
    * while it is false.
    */
   public static boolean sharedFlag;
   private static final String[] strings;


   public UnicodeFontRenderer(Font font, boolean antiAlias, int charOffset) {
      super(kb.L().R, new lrb(strings[3]), kb.L().Z(), false);
      // Must run first, because getFontHeight below reads defaultFont, which setFont creates.
      this.setFont(font, antiAlias, charOffset);
      // Set before buildColorCodeChars runs on the next line, so character 113 is appended as a
      // custom colour code.
      this.customColors[113] = new Color(0, 90, 163);
      this.colorCodeChars = this.buildColorCodeChars();
      this.initColorCodes();
      // c and fontHeight both hold the height now; setFont refreshes c later but never fontHeight.
      this.c = this.getFontHeight();
      this.fontHeight = this.c;
   }

   /**
    * Assigned only in the constructor, so it keeps the first font's height after setFont switches
    * fonts.
    */
   public int fontHeight;

   /** 017's Fonts3: a font with no character offset. */
   public UnicodeFontRenderer(Font font, boolean antiAlias) {
      this(font, antiAlias, 0);
   }

   public int drawString(String text, float x, float y, int color) {
      return this.renderString(text, x, y, color, false);
   }

   public int drawString(String text, int x, int y, int color, boolean shadow) {
      return this.renderString(text, x, y, color, shadow);
   }

   public int drawStringWithShadow(String text, float x, float y, int color) {
      return this.renderString(text, x, y, color, true);
   }

   public int getStringWidth(String text) {
      return this.measureWidth(text);
   }

   @Override
   public int b(String text, float x, float y, int color) {
      return this.renderString(text, x, y, color, false);
   }

   @Override
   public int a(String text, float x, float y, int color) {
      this.renderString(text, x + 1.0F, y + 1.0F, color, true);
      return this.renderString(text, x, y, color, false) + 1;
   }

   /**
    * Centres on x by subtracting half of b(text); integer division drops the remainder, so a width
    * of 51 shifts the text by 25.
    */
   public void drawCenteredString(String text, int x, int y, int color, boolean shadow) {
      if(shadow) {
         this.a(text, (float)(x - this.b(text) / 2), (float)y, color);
         // a() has already drawn both shadow and text, so drawing again is skipped.
         if(!sharedFlag) {
            return;
         }
      }

      // The int coordinates widen to the float overload of b, which draws without shadow.
      this.b(text, x - this.b(text) / 2, y, color);
   }

   public void drawCenteredStringVertically(String text, int x, int y, int color, boolean shadow) {
      // Moves the baseline up by half the font height so the text is centred on y as well.
      this.drawCenteredString(text, x, y - this.getFontHeight() / 2, color, shadow);
   }

   public void drawCenteredStringWithShadow(String text, int x, int y, int color) {
      this.a(text, (float)(x - this.b(text) / 2), (float)y, color);
   }

   /**
    * Returns the x where the text ends, or 0 for null text; GL matrix, blend and colour state are
    * restored before returning.
    */
   public int renderString(String text, float x, float y, int color, boolean shadow) {
      boolean flag = sharedFlag;
      if(text == null) {
         return 0;
      } else {
         GL11.glPushMatrix();
         // Every part below is drawn relative to this shifted origin, using only the horizontal
         // offset.
         GL11.glTranslated(x - 1.5D, y + 0.5D, 0.0D);
         // Remembered so that blending is switched off again at the end only if it was off on
         // entry.
         boolean blendEnabled = GL11.glGetBoolean(GL11.GL_BLEND);
         wo.d();
         GL11.glEnable(GL11.GL_BLEND);
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         // The mask keeps the top six alpha bits; if they are all zero, the alpha is forced to
         // 0xFF, so 0xFFFFFF and 0x03FFFFFF both draw opaque.
         if((color & -67108864) == 0) {
            color |= -16777216;
         }

         if(shadow) {
            // Clears the low two bits of each channel and shifts right by two, giving a
            // quarter-brightness shadow with the alpha kept: 0xFFFFFFFF becomes 0xFF3F3F3F.
            color = (color & 16579836) >> 2 | color & -16777216;
         }

         float red = (float)(color >> 16 & 255) / 255.0F;
         float green = (float)(color >> 8 & 255) / 255.0F;
         float blue = (float)(color & 255) / 255.0F;
         float alpha = (float)(color >> 24 & 255) / 255.0F;
         Color baseColor = new Color(red, green, blue, alpha);
         if(text.contains("")) {
            // Part 0 is treated as plain text; every later part is read as a code character
            // followed by the text it applies to.
            String[] parts = text.split("");
            Color currentColor = baseColor;
            CharTextureFont currentFont = this.defaultFont;
            int offset = 0;
            boolean obfuscated = false;
            boolean bold = false;
            boolean italic = false;
            boolean strikethrough = false;
            boolean underline = false;
            boolean skipCheck = flag;

            for(int index = 0; skipCheck || index < parts.length; ++index) {
               skipCheck = false;
               // Empty parts, such as from two codes in a row, draw nothing and leave the offset
               // as it is.
               if(parts[index].length() > 0 || flag) {
                  // Leading text before any code uses the plain font and the caller's colour.
                  if(index == 0) {
                     currentFont.drawString(parts[index], (double)offset, 0.0D, currentColor, shadow);
                     offset += currentFont.getStringWidth(parts[index]);
                     if(!flag) {
                        continue;
                     }
                  }

                  // The code character itself is never drawn; only the rest of the part is.
                  String segment = parts[index].substring(1);
                  char code = parts[index].charAt(0);
                  // A character not found in colorCodeChars keeps the current colour and styles,
                  // but is still removed from the output.
                  int formatIndex = this.colorCodeChars.indexOf(code);
                  if(formatIndex != -1) {
                     if(formatIndex < 16) {
                        // A colour code uses the palette colour with the caller's alpha and clears
                        // every style, so bold or underline must come after the colour.
                        currentColor = this.intToColor(this.palette[formatIndex], alpha);
                        bold = false;
                        italic = false;
                        obfuscated = false;
                        underline = false;
                        strikethrough = false;
                     } else if(formatIndex == 16) {
                        obfuscated = true;
                     } else if(formatIndex == 17) {
                        bold = true;
                     } else if(formatIndex == 18) {
                        strikethrough = true;
                     } else if(formatIndex == 19) {
                        underline = true;
                     } else if(formatIndex == 20) {
                        italic = true;
                     } else if(formatIndex == 21) {
                        bold = false;
                        italic = false;
                        obfuscated = false;
                        underline = false;
                        strikethrough = false;
                        // Reset returns to the caller's colour, which keeps the shadow darkening
                        // when shadow is on.
                        currentColor = baseColor;
                     } else {
                        // Only characters appended by buildColorCodeChars reach this branch, and
                        // each has a non-null entry.
                        Color custom = this.customColors[code];
                        currentColor = new Color((float)custom.getRed() / 255.0F, (float)custom.getGreen() / 255.0F, (float)custom.getBlue() / 255.0F, alpha);
                     }
                  }

                  select: {
                     if(bold && italic) {
                        this.boldItalicFont.drawString(obfuscated?this.obfuscateText(currentFont, segment):segment, (double)offset, 0.0D, currentColor, shadow);
                        currentFont = this.boldItalicFont;
                        if(!flag) {
                           break select;
                        }
                     }

                     if(bold) {
                        this.boldFont.drawString(obfuscated?this.obfuscateText(currentFont, segment):segment, (double)offset, 0.0D, currentColor, shadow);
                        currentFont = this.boldFont;
                        if(!flag) {
                           break select;
                        }
                     }

                     if(italic) {
                        this.italicFont.drawString(obfuscated?this.obfuscateText(currentFont, segment):segment, (double)offset, 0.0D, currentColor, shadow);
                        currentFont = this.italicFont;
                        if(flag) {
                           this.defaultFont.drawString(obfuscated?this.obfuscateText(currentFont, segment):segment, (double)offset, 0.0D, currentColor, shadow);
                           currentFont = this.defaultFont;
                        }
                     } else {
                        this.defaultFont.drawString(obfuscated?this.obfuscateText(currentFont, segment):segment, (double)offset, 0.0D, currentColor, shadow);
                        currentFont = this.defaultFont;
                     }
                  }

                  if(strikethrough) {
                     // Drawn one pixel below half the segment's height, spanning the segment's
                     // width in the chosen font.
                     this.drawLine((double)offset, (double)(currentFont.getStringHeight(segment) / 2 + 1), (double)(offset + currentFont.getStringWidth(segment)), (double)(currentFont.getStringHeight(segment) / 2 + 1), 1.0F);
                  }

                  if(underline) {
                     this.drawLine((double)offset, (double)currentFont.getStringHeight(segment), (double)(offset + currentFont.getStringWidth(segment)), (double)currentFont.getStringHeight(segment), 1.0F);
                  }

                  // Advances by the width in the font actually used, which keeps the next segment
                  // aligned after a font change.
                  offset += currentFont.getStringWidth(segment);
               }
            }

            if(flag) {
               this.defaultFont.drawString(text, 0.0D, 0.0D, baseColor, shadow);
            }
         } else {
            this.defaultFont.drawString(text, 0.0D, 0.0D, baseColor, shadow);
         }

         if(!blendEnabled) {
            GL11.glDisable(GL11.GL_BLEND);
         }

         GL11.glPopMatrix();
         // Resets the GL colour to white so that later drawing isn't tinted by the last text
         // colour.
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         // Adds the width from b(text) to x; the −1.5 translation above is not included.
         return (int)(x + (float)this.b(text));
      }
   }

   /**
    * Builds a string of random characters from strings[1], one for each character that ipb.a
    * accepts; other characters are dropped, so the result can be shorter than the input.
    */
   private String obfuscateText(CharTextureFont font, String text) {
      boolean flag = sharedFlag;
      String result = "";
      char[] chars;
      int length = (chars = text.toCharArray()).length;
      boolean skipCheck = flag;

      for(int index = 0; skipCheck || index < length; ++index) {
         skipCheck = false;
         if(ipb.a(chars[index])) {
            int pick = this.random.nextInt(strings[1].length());
            result = result + strings[1].toCharArray()[pick];
         }
      }

      return result;
   }

   /**
    * Returns the plain font's getStringHeight for the text, or 0 for null; getStringWidth passes
    * straight through to this.
    */
   public int measureWidth(String text) {
      return text == null?0:this.defaultFont.getStringHeight(text);
   }

   public int getFontHeight() {
      return this.defaultFont.getHeight();
   }

   /**
    * Returns the code letters, without the 167 marker, that stay active at the end of text: a
    * colour digit replaces everything before it, and a style letter adds to it. For example, 167 a
    * 167 l then Hi gives "al".
    */
   public static String getLastFormatCode(String text) {
      boolean flag = sharedFlag;
      String result = "";
      int index = -1;
      int length = text.length();
      boolean skipCheck = flag;

      while(skipCheck || (index = text.indexOf(167, index + 1)) != -1) {
         skipCheck = false;
         // A marker in the last position has no code after it and is ignored.
         if(index < length - 1) {
            char code = text.charAt(index + 1);
            if(isHexDigit(code)) {
               result = "" + code;
               if(!flag) {
                  // A colour digit is never also a style letter, so the style check is skipped.
                  continue;
               }
            }

            if(isFormatLetter(code)) {
               result = result + "" + code;
            }
         }
      }

      return result;
   }

   private static boolean isFormatLetter(char code) {
      // Accepts k to o, K to O, r and R by their character values.
      if((code < 107 || code > 111) && (code < 75 || code > 79) && code != 114 && code != 82) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Splits with c(text, width) and draws each line one font height lower than the last.
    */
   private void drawWrappedString(String text, int x, int y, int width, boolean shadow, int color) {
      boolean skipCheck = sharedFlag;
      Iterator iterator = this.c(text, width).iterator();

      while(skipCheck || iterator.hasNext()) {
         skipCheck = false;
         String line = (String)iterator.next();
         this.renderAlignedString(line, x, y, width, color, shadow);
         y += this.getFontHeight();
      }
   }

   @Override
   public int e(char code) {
      // Looks up the palette by the character's position in strings[2]; a character not found
      // gives index −1 and an ArrayIndexOutOfBoundsException.
      return this.palette[strings[2].indexOf(code)];
   }

   private String trimTrailingNewline(String text) {
      boolean skipCheck = sharedFlag;

      // Removes every trailing newline, not only one; null text is returned unchanged.
      while(skipCheck || text != null && text.endsWith("\n")) {
         skipCheck = false;
         text = text.substring(0, text.length() - 1);
      }

      return text;
   }

   private int renderAlignedString(String text, int x, int y, int width, int color, boolean shadow) {
      if(this.bidiEnabled) {
         // Shifts x so that the right edge of the reordered text sits at x + width; renderString
         // is still given the original text.
         x += width - this.b(this.reorderBidi(text));
      }

      return this.renderString(text, (float)x, (float)y, color, shadow);
   }

   @Override
   public void b(boolean enabled) {
      this.bidiEnabled = enabled;
   }

   @Override
   public boolean e() {
      return this.bidiEnabled;
   }

   private String reorderBidi(String text) {
      try {
         // Shapes the text with ICU ArabicShaping, then reorders it with ICU Bidi into display
         // order.
         Bidi bidi = new Bidi((new ArabicShaping(8)).shape(text), 127);
         bidi.setReorderingMode(0);
         return bidi.writeReordered(2);
      } catch (ArabicShapingException e) {
         // On a shaping failure, the text is used unchanged and not reordered.
         return text;
      }
   }

   // Returns the index at which the text has to be broken to fit the given width.
   private int findWrapIndex(String text, int maxWidth) {
      // Returns the position of a newline if one comes first; otherwise, if the width runs over,
      // it returns the last space before the overflow, or the overflow position when no space was
      // seen. With 6-pixel characters and a limit of 20, "ab cd" overflows at c (index 3) and
      // returns the space at 2.
      boolean flag = sharedFlag;
      int length = text.length();
      int width = 0;
      int index = 0;
      int lastBreak = -1;
      boolean bold = false;
      boolean skipCheck = flag;

      while(skipCheck || index < length) {
         skipCheck = false;
         char ch = text.charAt(index);
         measure: {
            countWidth: {
               markBreak: {
                  switch(ch) {
                  case '\n':
                     // Stepping back here is undone by the increment at the newline check below,
                     // so the result points at the newline itself.
                     --index;
                     if(!flag) {
                        break measure;
                     }
                     break;
                  case ' ':
                     break markBreak;
                  // A marker and the character after it add no width; l or L turns on bold, and r,
                  // R or a colour digit turns it off.
                  case '\u00a7':
                     break;
                  default:
                     break countWidth;
                  }

                  if(index >= length - 1) {
                     break measure;
                  }

                  char code = text.charAt(++index);
                  if(code != 108 && code != 76) {
                     if(code != 114 && code != 82 && !isHexDigit(code)) {
                        break measure;
                     }

                     bold = false;
                     if(!flag) {
                        break measure;
                     }
                  }

                  bold = true;
                  if(!flag) {
                     break measure;
                  }
               }

               // Spaces are recorded as break points and still count toward the width.
               lastBreak = index;
            }

            width += this.b(Character.toString(ch));
            if(bold) {
               // Bold characters count one extra pixel each.
               ++width;
            }
         }

         if(ch == 10) {
            lastBreak = ++index;
            if(!flag) {
               break;
            }
         }

         // The loop stops before advancing, so index is the first character that doesn't fit.
         if(width > maxWidth && !flag) {
            break;
         }

         ++index;
      }

      // A break point is used only when the text didn't fit whole and the space comes before the
      // overflow.
      return index != length && lastBreak != -1 && lastBreak < index?lastBreak:index;
   }

   private static boolean isHexDigit(char code) {
      // Accepts 0-9, a-f and A-F by their character values.
      if((code < 48 || code > 57) && (code < 97 || code > 102) && (code < 65 || code > 70)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int a(char ch) {
      return this.b(Character.toString(ch));
   }

   @Override
   public int b(String text) {
      boolean flag = sharedFlag;
      if(text == null) {
         return 0;
      } else if(text.contains("")) {
         String[] parts = text.split("");
         CharTextureFont currentFont = this.defaultFont;
         int width = 0;
         boolean bold = false;
         boolean italic = false;
         boolean skipCheck = flag;

         for(int index = 0; skipCheck || index < parts.length; ++index) {
            skipCheck = false;
            if(parts[index].length() > 0 || flag) {
               if(index == 0) {
                  width += currentFont.getStringWidth(parts[index]);
                  if(!flag) {
                     continue;
                  }
               }

               String segment = parts[index].substring(1);
               char code = parts[index].charAt(0);
               int formatIndex = this.colorCodeChars.indexOf(code);
               if(formatIndex != -1) {
                  // Colour codes and reset clear bold and italic, as in renderString.
                  if(formatIndex < 16) {
                     bold = false;
                     italic = false;
                  } else if(formatIndex == 17) {
                     bold = true;
                  } else if(formatIndex == 20) {
                     italic = true;
                  } else if(formatIndex == 21) {
                     bold = false;
                     italic = false;
                  }
               }

               select: {
                  if(bold && italic) {
                     currentFont = this.boldItalicFont;
                     if(!flag) {
                        break select;
                     }
                  }

                  if(bold) {
                     currentFont = this.boldFont;
                     if(!flag) {
                        break select;
                     }
                  }

                  if(italic) {
                     currentFont = this.italicFont;
                     if(flag) {
                        currentFont = this.defaultFont;
                     }
                  } else {
                     currentFont = this.defaultFont;
                  }
               }

               width += currentFont.getStringWidth(segment);
            }
         }

         return width;
      } else {
         return this.defaultFont.getStringWidth(text);
      }
   }

   public void setFont(Font font, boolean antiAlias, int charOffset) {
      // Replaces all four fonts together under the lock, so a reader that also synchronizes never
      // sees a mix of old and new styles.
      synchronized(this) {
         this.defaultFont = new CharTextureFont(font, antiAlias, charOffset);
         // The style values 1, 2 and 3 are java.awt.Font BOLD, ITALIC and BOLD|ITALIC.
         this.boldFont = new CharTextureFont(font.deriveFont(1), antiAlias, charOffset);
         this.italicFont = new CharTextureFont(font.deriveFont(2), antiAlias, charOffset);
         this.boldItalicFont = new CharTextureFont(font.deriveFont(3), antiAlias, charOffset);
         // Updates the inherited height; fontHeight keeps its constructor value.
         this.c = this.getFontHeight();
      }
   }

   public CharTextureFont getPrimaryRenderer() {
      return this.defaultFont;
   }

   public String getFontName2() {
      return this.defaultFont.getFont().getFontName();
   }

   public int getFontSize() {
      return this.defaultFont.getFont().getSize();
   }

   /**
    * Text that fits within maxWidth is returned as a single line. Otherwise words are packed
    * greedily while the line stays strictly under the limit, and each new line starts with the
    * last code character seen.
    */
   public List<String> wrapText(String text, double maxWidth) {
      boolean flag = sharedFlag;
      List<String> lines = new ArrayList<>();
      if(this.b(text) > maxWidth) {
         // Text made only of spaces splits into no words, so an empty list is returned.
         String[] words = text.split(" ");
         String line = "";
         char colorCode = '\uffff';
         boolean skipWordCheck = flag;

         for(int wordIndex = 0; skipWordCheck || wordIndex < words.length; ++wordIndex) {
            skipWordCheck = false;
            String word = words[wordIndex];
            boolean skipCharCheck = flag;

            for(int charIndex = 0; skipCharCheck || charIndex < word.toCharArray().length; ++charIndex) {
               skipCharCheck = false;
               // Keeps only the character after the last marker found so far; the marker itself is
               // not kept.
               if(word.toCharArray()[charIndex] == 167 && charIndex < word.toCharArray().length - 1) {
                  colorCode = word.toCharArray()[charIndex + 1];
               }
            }

            if(this.b(line + word + " ") < maxWidth) {
               line = line + word + " ";
               if(!flag) {
                  continue;
               }
            }

            // If the very first word is already too wide, the empty starting line is added first.
            lines.add(line);
            line = colorCode == '\uffff'?word + " ":"" + colorCode + word + " ";
         }

         if(line.equals("")) {
            return lines;
         }

         if(this.b(line) < maxWidth) {
            // The leftover line fits, so it is added with the code prefix and another trailing
            // space.
            lines.add(colorCode == '\uffff'?line + " ":"" + colorCode + line + " ");
            line = "";
            if(!flag) {
               return lines;
            }
         }

         // A leftover too wide for one line is broken character by character.
         Iterator<String> iterator = this.wrapCharacters(line, maxWidth).iterator();
         boolean skipCheck = flag;

         while(skipCheck || iterator.hasNext()) {
            skipCheck = false;
            lines.add(iterator.next());
         }

         if(!flag) {
            return lines;
         }
      }

      lines.add(text);
      return lines;
   }

   /**
    * Adds one character at a time while the line stays strictly under maxWidth; a character that
    * doesn't fit starts a new line, prefixed with the last code character seen. A first character
    * wider than the limit adds an empty line before it.
    */
   public List<String> wrapCharacters(String text, double maxWidth) {
      boolean flag = sharedFlag;
      List<String> lines = new ArrayList<>();
      String line = "";
      char colorCode = '\uffff';
      boolean skipCheck = flag;

      for(int index = 0; skipCheck || index < text.toCharArray().length; ++index) {
         skipCheck = false;
         char ch = text.toCharArray()[index];
         if(ch == 167 && index < text.toCharArray().length - 1) {
            colorCode = text.toCharArray()[index + 1];
         }

         if(this.b(line + ch) < maxWidth) {
            line = line + ch;
            if(!flag) {
               continue;
            }
         }

         lines.add(line);
         line = colorCode == '\uffff'?String.valueOf(ch):"" + colorCode + String.valueOf(ch);
      }

      if(!line.equals("")) {
         lines.add(line);
      }

      return lines;
   }

   private void drawLine(double x1, double y1, double x2, double y2, float lineWidth) {
      // With texturing off, the line uses the current GL colour rather than sampling a glyph
      // texture; texturing is switched back on afterwards for the next glyphs.
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glLineWidth(lineWidth);
      GL11.glBegin(GL11.GL_LINES);
      GL11.glVertex2d(x1, y1);
      GL11.glVertex2d(x2, y2);
      GL11.glEnd();
      GL11.glEnable(GL11.GL_TEXTURE_2D);
   }

   public boolean areFontsLoaded() {
      // True only when all four fonts report anti-aliasing on.
      return this.defaultFont.getAntiAlias() && this.boldFont.getAntiAlias() && this.italicFont.getAntiAlias() && this.boldItalicFont.getAntiAlias();
   }

   public void setUnicodeFlag(boolean enabled) {
      // Applies the same setting to all four fonts so that styled segments match the plain ones.
      this.defaultFont.setAntiAlias(enabled);
      this.boldFont.setAntiAlias(enabled);
      this.italicFont.setAntiAlias(enabled);
      this.boldItalicFont.setAntiAlias(enabled);
   }

   @Override
   public void a(wy resourceManager) {}

   private void initColorCodes() {
      for(int index = 0; index < 32; ++index) {
         // Bit 3 adds 85 to every channel, and bits 2, 1 and 0 add 170 to red, green and blue.
         // Index 12 gives 255, 85, 85, which is 0xFF5555.
         int base = (index >> 3 & 1) * 85;
         int red = (index >> 2 & 1) * 170 + base;
         int green = (index >> 1 & 1) * 170 + base;
         int blue = (index >> 0 & 1) * 170 + base;
         // Only index 6 is adjusted, from 170, 170, 0 to 255, 170, 0; index 22 is not.
         if(index == 6) {
            red += 85;
         }

         // The upper 16 entries are quarter-brightness copies; index 28 becomes 63, 21, 21.
         if(index >= 16) {
            red /= 4;
            green /= 4;
            blue /= 4;
         }

         this.palette[index] = (red & 255) << 16 | (green & 255) << 8 | blue & 255;
      }

   }

   @Override
   public String a(String text, int maxWidth) {
      return this.a(text, maxWidth, false);
   }

   @Override
   public String a(String text, int maxWidth, boolean reverse) {
      boolean flag = sharedFlag;
      StringBuilder builder = new StringBuilder();
      int width = 0;
      int start = reverse?text.length() - 1:0;
      int step = reverse?-1:1;
      boolean formatCode = false;
      boolean bold = false;
      boolean skipCheck = flag;

      for(int index = start; skipCheck || index >= 0 && index < text.length() && width < maxWidth; index += step) {
         skipCheck = false;
         char ch = text.charAt(index);
         int charWidth = this.b(Character.toString(ch));
         measure: {
            // The character after a code start adds no width; l or L turns on bold, and r or R
            // turns it off.
            if(formatCode) {
               formatCode = false;
               if(ch != 108 && ch != 76) {
                  if(ch != 114 && ch != 82) {
                     break measure;
                  }

                  bold = false;
                  if(!flag) {
                     break measure;
                  }
               }

               bold = true;
               if(!flag) {
                  break measure;
               }
            }

            // A negative single-character width marks a code start; that character is not counted,
            // and the next one is read as the code.
            if(charWidth < 0) {
               formatCode = true;
               if(!flag) {
                  break measure;
               }
            }

            width += charWidth;
            if(bold) {
               ++width;
            }
         }

         // A character that would overflow is left out; the loop bound also stops once the width
         // reaches exactly maxWidth.
         if(width > maxWidth && !flag) {
            break;
         }

         if(reverse) {
            // Inserting at the front keeps the original order while walking backwards.
            builder.insert(0, ch);
            if(flag) {
               builder.append(ch);
            }
         } else {
            builder.append(ch);
         }
      }

      return builder.toString();
   }

   @Override
   public List c(String text, int maxWidth) {
      // Arrays.asList gives a fixed-size list, so callers can't add lines to it.
      return Arrays.asList(this.d(text, maxWidth).split("\n"));
   }

   @Override
   protected String d(String text, int maxWidth) {
      int wrapIndex = this.findWrapIndex(text, maxWidth);
      if(text.length() <= wrapIndex) {
         return text;
      } else {
         String head = text.substring(0, wrapIndex);
         char next = text.charAt(wrapIndex);
         boolean skipBreak = next == 32 || next == 10;
         String rest = getLastFormatCode(head) + text.substring(wrapIndex + (skipBreak?1:0));
         return head + "\n" + this.d(rest, maxWidth);
      }
   }

   public Color intToColor(int rgb, float alpha) {
      // The top byte of rgb is ignored; alpha comes only from the argument.
      float red = (float)(rgb >> 16 & 255) / 255.0F;
      float green = (float)(rgb >> 8 & 255) / 255.0F;
      float blue = (float)(rgb & 255) / 255.0F;
      return new Color(red, green, blue, alpha);
   }

   private String buildColorCodeChars() {
      String codes = strings[0];

      // Custom codes are appended in ascending character order after the base codes.
      for(int index = 0; index < this.customColors.length; ++index) {
         if(this.customColors[index] != null) {
            codes = codes + (char)index;
         }
      }

      return codes;
   }

   // Decodes the XOR-obfuscated string table.
   static {
      String[] decoded = new String[4];
      String[] encoded = new String[]{"", "", "", ""};

      for(int entry = 0; entry < encoded.length; ++entry) {
         char[] chars = encoded[entry].toCharArray();
         int position = 0;

         while (position < chars.length) {
            int key;
            // The key repeats every five characters, so position 5 uses the same key as position
            // 0.
            switch(position % 5) {
            case 0:
               key = 14;
               break;
            case 1:
               key = 7;
               break;
            case 2:
               key = 127;
               break;
            case 3:
               key = 53;
               break;
            default:
               key = 32;
            }

            chars[position] = (char)(chars[position] ^ key);
            ++position;
         }

         // Interned so that equal strings share one instance.
         decoded[entry] = (new String(chars)).intern();
      }

      strings = decoded;
   }
}
