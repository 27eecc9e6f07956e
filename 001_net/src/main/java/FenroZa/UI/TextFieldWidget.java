/*
 * Implements a single-line masked text input that keeps a length-limited string, a caret, a
 * selection and a horizontal scroll, and draws the content as asterisks. Key and mouse handlers
 * turn input into edits or caret moves. The selection is the range between cursorPosition and
 * selectionEnd. setSelectionEnd puts both at one index, while setCursorPosition moves only
 * cursorPosition, so calling it alone extends a selection. Caret changes all end in
 * setCursorPosition, which also adjusts lineScrollOffset so the caret stays in the drawn slice.
 * The owner must call updateCursorCounter regularly for the caret to blink.
 */
package FenroZa.UI;

import net.minecraft.client.aU;
import net.minecraft.client.aw;
import net.minecraft.client.ax;
import net.minecraft.client.fI;
import net.minecraft.s1;

import org.lwjgl.opengl.GL11;

public final class TextFieldWidget extends ax {
   private final int x;
   private final int y;
   private String text;
   private int maxStringLength;
   private final int width;
   private final int height;
   private final aw fontRenderer;
   /**
    * Incremented only by updateCursorCounter and reset to 0 when focus is gained. drawTextBox
    * shows the caret while counter/6 is even, so it is visible for 6 ticks and hidden for the next
    * 6.
    */
   private int cursorCounter;
   private boolean enableBackgroundDrawing;
   private boolean canLoseFocus;
   private boolean visible;
   private int disabledTextColour;
   private boolean focused;
   private boolean enabled;
   /**
    * Index of the first character drawn. It always stays within 0..text.length() after
    * setCursorPosition.
    */
   private int lineScrollOffset;
   /**
    * One end of the selection. It can differ from selectionEnd only after a direct
    * setCursorPosition call.
    */
   private int cursorPosition;
   /**
    * The other selection end, clamped to 0..text.length() by setSelectionEnd. drawTextBox places
    * the caret here.
    */
   private int selectionEnd;
   private int enabledTextColour;

   public TextFieldWidget(aw fontRenderer, int x, int y, int width, int height) {
      this.enabledTextColour = 14737632;
      this.disabledTextColour = 7368816;
      this.canLoseFocus = true;
      this.visible = true;
      this.enableBackgroundDrawing = true;
      this.enabled = true;
      this.text = "";
      this.maxStringLength = 32;
      this.fontRenderer = fontRenderer;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public void setDisabledTextColour(int colour) {
      this.disabledTextColour = colour;
   }

   /**
    * Input longer than maxStringLength is cut, so with a limit of 32 a 40-character string keeps
    * its first 32. Moving to the end then collapses any selection at the new length.
    */
   public void setText(String text) {
      if (text.length() > this.maxStringLength) {
         this.text = text.substring(0, this.maxStringLength);
      } else {
         this.text = text;
      }

      this.moveCursorToEnd();
   }

   public boolean isFocused() {
      return this.focused;
   }

   /**
    * Rendering order matters: the background rectangles go first, then the masked text before the
    * caret, the masked text after it, the caret, and finally the highlight. Offsets are relative
    * to lineScrollOffset, so a caret scrolled out of view is pinned to an edge rather than drawn.
    */
   public void drawTextBox() {
      if (!this.isVisible()) {
         return;
      }

      if (this.getEnableBackgroundDrawing()) {
         ax.a(this.x - 1, this.y - 1, this.x + this.width + 1, this.y + this.height + 1, -6250336);
         ax.a(this.x, this.y, this.x + this.width, this.y + this.height, -16777216);
      }

      int colour = this.enabled ? this.enabledTextColour : this.disabledTextColour;
      // Despite its name, cursorOffset is built from selectionEnd and selectionOffset from
      // cursorPosition. The caret is drawn at selectionEnd.
      int cursorOffset = this.selectionEnd - this.lineScrollOffset;
      int selectionOffset = this.cursorPosition - this.lineScrollOffset;
      String visibleText = this.fontRenderer.a(this.text.substring(this.lineScrollOffset), this.getInnerWidth());
      boolean cursorInView = cursorOffset >= 0 && cursorOffset <= visibleText.length();
      boolean drawCursor = this.focused && this.cursorCounter / 6 % 2 == 0 && cursorInView;
      int textX = this.enableBackgroundDrawing ? this.x + 4 : this.x;
      // With a background, the text is inset 4 pixels and vertically centred: a height of 20 gives
      // y+6.
      int textY = this.enableBackgroundDrawing ? this.y + (this.height - 8) / 2 : this.y;
      int textEnd = textX;
      if (selectionOffset > visibleText.length()) {
         selectionOffset = visibleText.length();
      }

      // the text is drawn masked, one '*' per character
      if (visibleText.length() > 0) {
         String beforeCursor = cursorInView ? visibleText.substring(0, cursorOffset) : visibleText;
         textEnd = this.fontRenderer.a(beforeCursor.replaceAll(".", "*"), textX, textY, colour);
      }

      // A vertical bar is used when the caret is before the end or the text is full. Otherwise an
      // underscore is drawn after the text.
      boolean verticalCursor = this.selectionEnd < this.text.length() || this.text.length() >= this.getMaxStringLength();
      int cursorX = textEnd;
      if (!cursorInView) {
         cursorX = cursorOffset > 0 ? textX + this.width : textX;
      } else if (verticalCursor) {
         cursorX = textEnd - 1;
         --textEnd;
      }

      if (visibleText.length() > 0 && cursorInView && cursorOffset < visibleText.length()) {
         this.fontRenderer.a(visibleText.substring(cursorOffset).replaceAll(".", "*"), textEnd, textY, colour);
      }

      if (drawCursor) {
         if (verticalCursor) {
            ax.a(cursorX, textY - 1, cursorX + 1, textY + 1 + this.fontRenderer.c, -3092272);
         } else {
            this.fontRenderer.a("_", cursorX, textY, colour);
         }
      }

      // A highlight is drawn only when both selection ends differ. It spans from the caret to the
      // masked width of the text up to the other end.
      if (selectionOffset != cursorOffset) {
         int selectionX = textX + this.fontRenderer.b(visibleText.substring(0, selectionOffset).replaceAll(".", "*"));
         this.drawCursorVertical(cursorX, textY - 1, selectionX - 1, textY + 1 + this.fontRenderer.c);
      }
   }

   /**
    * With a selection, the whole selection is removed whatever the count. Otherwise a negative
    * count deletes before selectionEnd and moves the caret back, and a positive count deletes
    * after it without moving. For example, "abc" with the caret at 2 and count -1 becomes "ac"
    * with the caret at 1. A start below 0 keeps no prefix, and an end at or past the length keeps
    * no suffix.
    */
   public void deleteFromCursor(int count) {
      if (this.text.length() == 0) {
         return;
      }

      if (this.cursorPosition != this.selectionEnd) {
         this.writeText("");
         return;
      }

      boolean backwards = count < 0;
      int start = backwards ? this.selectionEnd + count : this.selectionEnd;
      int end = backwards ? this.selectionEnd : this.selectionEnd + count;
      String result = "";
      if (start >= 0) {
         result = this.text.substring(0, start);
      }

      if (end < this.text.length()) {
         result = result + this.text.substring(end);
      }

      this.text = result;
      if (backwards) {
         this.moveCursorBy(count);
      }
   }

   /**
    * The span to the word boundary becomes a character count. For "ab cd" with the caret at 5, the
    * boundary 3 gives deleteFromCursor(-2), removing "cd".
    */
   public void deleteWords(int count) {
      if (this.text.length() == 0) {
         return;
      }

      if (this.cursorPosition != this.selectionEnd) {
         this.writeText("");
         return;
      }

      this.deleteFromCursor(this.getNthWordFromCursor(count) - this.selectionEnd);
   }

   public int getNthWordFromCursor(int count) {
      return this.getNthWordFromPos(count, this.getSelectionEnd());
   }

   public int getNthWordFromPos(int count, int pos) {
      return this.getWordBoundary(count, pos, true);
   }

   /**
    * Based on cursorPosition, not selectionEnd. Because setSelectionEnd sets both ends, this also
    * collapses any selection.
    */
   public void moveCursorBy(int amount) {
      this.setSelectionEnd(this.cursorPosition + amount);
   }

   /**
    * After clamping, visibleEnd is the scroll offset plus the length of the slice that
    * fontRenderer.a returns for the inner width. A caret past that point scrolls forward by the
    * overshoot: scroll 10, visibleEnd 30 and pos 35 give scroll 15. A caret at or before the
    * scroll offset brings the offset back to pos. A null fontRenderer skips scrolling entirely.
    */
   public void setCursorPosition(int pos) {
      int length = this.text.length();
      if (pos > length) {
         pos = length;
      }

      if (pos < 0) {
         pos = 0;
      }

      this.cursorPosition = pos;
      if (this.fontRenderer == null) {
         return;
      }

      if (this.lineScrollOffset > length) {
         this.lineScrollOffset = length;
      }

      int innerWidth = this.getInnerWidth();
      int visibleEnd = this.fontRenderer.a(this.text.substring(this.lineScrollOffset), innerWidth).length() + this.lineScrollOffset;
      if (pos == this.lineScrollOffset) {
         this.lineScrollOffset -= this.fontRenderer.a(this.text, innerWidth, true).length();
      }

      if (pos > visibleEnd) {
         this.lineScrollOffset += pos - visibleEnd;
      } else if (pos <= this.lineScrollOffset) {
         this.lineScrollOffset -= this.lineScrollOffset - pos;
      }

      if (this.lineScrollOffset < 0) {
         this.lineScrollOffset = 0;
      }

      if (this.lineScrollOffset > length) {
         this.lineScrollOffset = length;
      }
   }

   public boolean getEnableBackgroundDrawing() {
      return this.enableBackgroundDrawing;
   }

   public void setEnableBackgroundDrawing(boolean enableBackgroundDrawing) {
      this.enableBackgroundDrawing = enableBackgroundDrawing;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public int getMaxStringLength() {
      return this.maxStringLength;
   }

   /**
    * The selection is re-clamped only when the text is actually shortened. This also sets
    * cursorPosition equal to selectionEnd.
    */
   public void setMaxStringLength(int maxStringLength) {
      this.maxStringLength = maxStringLength;
      if (this.text.length() > maxStringLength) {
         this.text = this.text.substring(0, maxStringLength);
         this.setSelectionEnd(this.selectionEnd);
      }
   }

   public int getCursorPosition() {
      return this.cursorPosition;
   }

   public int getSelectionEnd() {
      return this.selectionEnd;
   }

   public void setEnabledTextColour(int colour) {
      this.enabledTextColour = colour;
   }

   /**
    * The arguments are first reordered so that start is at least end on each axis, and both x
    * values are capped at the right edge. The quad is filled with texturing off and GL_OR_REVERSE
    * colour logic, so it combines with the pixels beneath it. Both GL states are restored
    * afterwards.
    */
   private void drawCursorVertical(int startX, int startY, int endX, int endY) {
      if (startX < endX) {
         int swap = startX;
         startX = endX;
         endX = swap;
      }

      if (startY < endY) {
         int swap = startY;
         startY = endY;
         endY = swap;
      }

      if (endX > this.x + this.width) {
         endX = this.x + this.width;
      }

      if (startX > this.x + this.width) {
         startX = this.x + this.width;
      }

      fI tessellator = fI.c;
      GL11.glColor4f(0.0F, 0.0F, 255.0F, 255.0F);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_COLOR_LOGIC_OP);
      GL11.glLogicOp(GL11.GL_OR_REVERSE);
      tessellator.c().a();
      tessellator.c().b(startX, endY, 0.0);
      tessellator.c().b(endX, endY, 0.0);
      tessellator.c().b(endX, startY, 0.0);
      tessellator.c().b(startX, startY, 0.0);
      tessellator.b();
      GL11.glDisable(GL11.GL_COLOR_LOGIC_OP);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
   }

   /**
    * The counter is reset only on a false-to-true change, so the caret starts in its visible
    * phase.
    */
   public void setFocused(boolean focused) {
      if (focused && !this.focused) {
         this.cursorCounter = 0;
      }

      this.focused = focused;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public void setCanLoseFocus(boolean canLoseFocus) {
      this.canLoseFocus = canLoseFocus;
   }

   /**
    * When canLoseFocus is set, any click sets focus to whether the point is inside the box. The
    * caret is placed only for button 0 inside a focused box. The 4-pixel inset is subtracted to
    * match drawTextBox before the position is mapped to an index.
    */
   public void handleMouseClick(int mouseX, int mouseY, int button) {
      boolean inside = mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
      if (this.canLoseFocus) {
         this.setFocused(inside);
      }

      if (!this.focused || !inside) {
         return;
      }

      if (button != 0) {
         return;
      }

      int offset = mouseX - this.x;
      if (this.enableBackgroundDrawing) {
         offset -= 4;
      }

      String visibleText = this.fontRenderer.a(this.text.substring(this.lineScrollOffset), this.getInnerWidth());
      this.setSelectionEnd(this.fontRenderer.a(visibleText, offset).length() + this.lineScrollOffset);
   }

   /**
    * Returns false only when unfocused or when s1.a rejects an ordinary character. Every other
    * handled key returns true even when the field is disabled and nothing is edited. Where aU.l()
    * is true, setCursorPosition moves one end and leaves selectionEnd fixed. Otherwise both ends
    * move together.
    */
   public boolean textboxKeyTyped(char typedChar, int keyCode) {
      if (!this.focused) {
         return false;
      }

      switch (typedChar) {
      // Puts selectionEnd at the end and cursorPosition at 0, selecting the whole text.
      case 1:
         this.moveCursorToEnd();
         this.setCursorPosition(0);
         return true;
      case 3:
         aU.d(this.getSelectedText());
         return true;
      case 22:
         if (this.enabled) {
            this.writeText(aU.a_3());
         }

         return true;
      case 24:
         // The selected text must be read before writeText("") removes it.
         aU.d(this.getSelectedText());
         if (this.enabled) {
            this.writeText("");
         }

         return true;
      default:
         switch (keyCode) {
         case 14:
            if (aU.k()) {
               if (this.enabled) {
                  this.deleteWords(-1);
               }
            } else if (this.enabled) {
               this.deleteFromCursor(-1);
            }

            return true;
         case 199:
            if (aU.l()) {
               this.setCursorPosition(0);
            } else {
               this.moveCursorToStart();
            }

            return true;
         case 203:
            if (aU.l()) {
               if (aU.k()) {
                  this.setCursorPosition(this.getNthWordFromPos(-1, this.getCursorPosition()));
               } else {
                  this.setCursorPosition(this.getCursorPosition() - 1);
               }
            } else if (aU.k()) {
               this.setSelectionEnd(this.getNthWordFromCursor(-1));
            } else {
               this.moveCursorBy(-1);
            }

            return true;
         case 205:
            if (aU.l()) {
               if (aU.k()) {
                  this.setCursorPosition(this.getNthWordFromPos(1, this.getCursorPosition()));
               } else {
                  this.setCursorPosition(this.getCursorPosition() + 1);
               }
            } else if (aU.k()) {
               this.setSelectionEnd(this.getNthWordFromCursor(1));
            } else {
               this.moveCursorBy(1);
            }

            return true;
         case 207:
            if (aU.l()) {
               this.setCursorPosition(this.text.length());
            } else {
               this.moveCursorToEnd();
            }

            return true;
         case 211:
            if (aU.k()) {
               if (this.enabled) {
                  this.deleteWords(1);
               }
            } else if (this.enabled) {
               this.deleteFromCursor(1);
            }

            return true;
         default:
            if (!s1.a(typedChar)) {
               return false;
            }

            if (this.enabled) {
               this.writeText(Character.toString(typedChar));
            }

            return true;
         }
      }
   }

   public void moveCursorToStart() {
      this.setSelectionEnd(0);
   }

   public void moveCursorToEnd() {
      this.setSelectionEnd(this.text.length());
   }

   public int getInnerWidth() {
      return this.getEnableBackgroundDrawing() ? this.width - 8 : this.width;
   }

   /**
    * The selection from start to end is replaced with the filtered input, cut to the room left.
    * For example, with "hello" and a limit of 8, an empty selection at 5 leaves 3 free, so
    * "abcdef" inserts "abc". The final move lands the caret at start plus the inserted count,
    * whichever end cursorPosition was.
    */
   public void writeText(String input) {
      String result = "";
      String filtered = s1.a(input);
      int start = this.selectionEnd < this.cursorPosition ? this.selectionEnd : this.cursorPosition;
      int end = this.selectionEnd < this.cursorPosition ? this.cursorPosition : this.selectionEnd;
      // free room once the selected range has been replaced
      int available = this.maxStringLength - this.text.length() - (start - end);
      if (this.text.length() > 0) {
         result = result + this.text.substring(0, start);
      }

      int inserted;
      if (available < filtered.length()) {
         result = result + filtered.substring(0, available);
         inserted = available;
      } else {
         result = result + filtered;
         inserted = filtered.length();
      }

      if (this.text.length() > 0 && end < this.text.length()) {
         result = result + this.text.substring(end);
      }

      this.text = result;
      this.moveCursorBy(start - this.cursorPosition + inserted);
   }

   /**
    * Moving forward jumps to the next space, then past a run of spaces, and reaches the length if
    * no space remains. Moving backward first skips spaces, then non-spaces. In "ab cd", one step
    * forward from 0 gives 3, and one step back from 5 gives 3.
    */
   public int getWordBoundary(int count, int pos, boolean skipSpaces) {
      int result = pos;
      boolean backwards = count < 0;
      int words = Math.abs(count);

      for (int i = 0; i < words; ++i) {
         if (backwards) {
            while (skipSpaces && result > 0 && this.text.charAt(result - 1) == ' ') {
               --result;
            }

            while (result > 0 && this.text.charAt(result - 1) != ' ') {
               --result;
            }
         } else {
            int length = this.text.length();
            result = this.text.indexOf(32, result);
            if (result == -1) {
               result = length;
            } else {
               while (skipSpaces && result < length && this.text.charAt(result) == ' ') {
                  ++result;
               }
            }
         }
      }

      return result;
   }

   public void setSelectionEnd(int pos) {
      this.selectionEnd = pos;
      int length = this.text.length();
      if (this.selectionEnd < 0) {
         this.selectionEnd = 0;
      }

      if (this.selectionEnd > length) {
         this.selectionEnd = length;
      }

      this.setCursorPosition(this.selectionEnd);
   }

   /**
    * Correct whichever end is larger. Returns an empty string when both ends are equal.
    */
   public String getSelectedText() {
      int start = this.selectionEnd < this.cursorPosition ? this.selectionEnd : this.cursorPosition;
      int end = this.selectionEnd < this.cursorPosition ? this.cursorPosition : this.selectionEnd;
      return this.text.substring(start, end);
   }

   public String getText() {
      return this.text;
   }

   /**
    * Must be called regularly for the caret to blink.
    */
   public void updateCursorCounter() {
      ++this.cursorCounter;
   }
}
