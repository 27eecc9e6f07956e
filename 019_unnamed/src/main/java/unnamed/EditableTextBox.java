/*
 * A single-line editable text field that keeps a string, a cursor index, a selection end and a
 * horizontal scroll offset, changes them from key and mouse input, and draws the visible slice.
 * Edits go through writeText and deleteFromCursor, which move the cursor with moveCursorBy; that
 * leads to setCursorPosition and then setSelectionPos, which clamps the index and recomputes
 * lineScrollOffset so the drawn slice follows it. Nearly every method first reads
 * LoginThread2.getSharedState() and takes a different, shorter path when it returns null. onTick
 * advances the counter that drawTextBox uses to blink the cursor, and setFocused resets it.
 */
package unnamed;

import net.minecraft.I;
import net.minecraft.client.fU;

public class EditableTextBox extends net.minecraft.client.eo {

   private final net.minecraft.client.u fontRenderer;
   private final int xPos;
   private final int yPos;
   private final int width;
   private final int height;
   private String text = "";
   private static final String invalidChars = "".intern();
   /**
    * Upper bound on text length that setText, writeText and setMaxStringLength enforce when the
    * shared state is present.
    */
   private int maxStringLength = 50;
   /**
    * Incremented by onTick and read only by drawTextBox for blinking; setFocused resets it to 0 on
    * gaining focus.
    */
   private int cursorCounter;
   private boolean enableBackgroundDrawing = true;
   private boolean canLoseFocus = true;
   public boolean isFocused = false;
   private boolean isEnabled = true;
   /**
    * Index of the first character drawn; setSelectionPos keeps it within 0..text.length().
    */
   private int lineScrollOffset = 0;
   /**
    * The selection runs between cursorPosition and selectionEnd in either order; when they are
    * equal nothing is selected.
    */
   private int cursorPosition = 0;
   private int selectionEnd = 0;
   private int enabledColor = 14737632;
   private int disabledColor = 7368816;
   private boolean visible = true;

   public EditableTextBox(net.minecraft.client.u fontRenderer, int xPos, int yPos, int width, int height) {
      this.fontRenderer = fontRenderer;
      this.xPos = xPos;
      this.yPos = yPos;
      this.width = width;
      this.height = height;
   }

   public void onTick() {
      ++this.cursorCounter;
   }

   public void setText(String string) {
      // With the shared state present, over-long input is cut, e.g. a 60-character string with the
      // limit 50 keeps its first 50 characters and puts the cursor at 50.
      if(LoginThread2.getSharedState() == null || string.length() <= this.maxStringLength) {
         this.text = string;
         this.moveCursorToEnd();
      } else {
         this.text = string.substring(0, this.maxStringLength);
         this.moveCursorToEnd();
      }

   }

   public String getTextWithoutSpaces() {
      // The regex " " matches only the plain space character, so tabs and other whitespace stay.
      return this.text.replaceAll(" ", "");
   }

   public String getSelectedText() {
      int[] state = LoginThread2.getSharedState();
      // With the shared state present the two ends are ordered so substring gets start <= end;
      // otherwise selectionEnd is taken as the start as it stands.
      int start = state != null?(this.cursorPosition < this.selectionEnd?this.cursorPosition:this.selectionEnd):this.selectionEnd;
      int end = state != null?(this.cursorPosition < this.selectionEnd?this.selectionEnd:this.cursorPosition):this.cursorPosition;
      return this.text.substring(start, end);
   }

   public void writeText(String toWrite) {
      int[] state = LoginThread2.getSharedState();
      String s = "";
      String s1 = I.a(toWrite);
      int i = state != null?(this.cursorPosition < this.selectionEnd?this.cursorPosition:this.selectionEnd):this.selectionEnd;
      int j = state != null?(this.cursorPosition < this.selectionEnd?this.selectionEnd:this.cursorPosition):this.cursorPosition;
      // Room left for new characters; e.g. text "abc", limit 5 and no selection give k = 2, so
      // writing "xyz" yields "abcxy" and the cursor moves to 5.
      int k = this.maxStringLength - this.text.length() - (i - this.selectionEnd);
      int l;
      if(state != null) {
         if(this.text.length() > 0) {
            s = s + this.text.substring(0, i);
         }

         if(k < s1.length()) {
            s = s + s1.substring(0, k);
            l = k;
         } else {
            s = s + s1;
            l = s1.length();
         }

         if(this.text.length() > 0 && j < this.text.length()) {
            s = s + this.text.substring(j);
         }

         // Spaces are stripped from the whole result, not only from the inserted part;
         // setCursorPosition later clamps the cursor to the shorter length.
         this.text = s.replaceAll(" ", "");
      } else {
         l = this.text.length();
      }

      // moveCursorBy counts from selectionEnd, so the offset adds the inserted count l to the
      // lower end of the old selection.
      this.moveCursorBy(i - this.selectionEnd + l);
   }

   public void deleteWords(int num) {
      int[] state = LoginThread2.getSharedState();
      if(state != null && this.text.length() == 0) {
         return;
      }

      int other = state != null?this.selectionEnd:this.text.length();
      // If a selection exists, deleting words only removes that selection, and with the shared
      // state present nothing further happens.
      if(other != this.cursorPosition) {
         this.writeText("");
         if(state != null) {
            return;
         }
      }

      // The distance from the cursor to the word boundary is signed, so a negative n deletes
      // backwards.
      this.deleteFromCursor(this.getWordPosition(num) - this.cursorPosition);
   }

   public void deleteFromCursor(int num) {
      int[] state = LoginThread2.getSharedState();
      if(state == null) {
         if(this.text.length() != 0) {
            this.moveCursorBy(num);
         }

         return;
      }

      if(this.text.length() == 0) {
         return;
      }

      if(this.selectionEnd != this.cursorPosition) {
         this.writeText("");
         return;
      }

      boolean backwards = num < 0;
      // The range [i, j) is what gets removed; e.g. "hello" with cursor 5 and num -1 gives i = 4,
      // j = 5 and leaves "hell" with the cursor at 4.
      int i = backwards?this.cursorPosition + num:this.cursorPosition;
      int j = backwards?this.cursorPosition:this.cursorPosition + num;
      String s = "";
      // At cursor 0 with num -1, i is -1 so no prefix is kept, but j = 0 keeps the whole text; the
      // text is unchanged and the cursor clamps to 0.
      if(i >= 0) {
         s = this.text.substring(0, i);
      }

      if(j < this.text.length()) {
         s = s + this.text.substring(j);
      }

      this.text = s;
      // Only a backward delete moves the cursor; after a forward delete the cursor index already
      // points at the next character.
      if(backwards) {
         this.moveCursorBy(num);
      }
   }

   public int getWordPosition(int i) {
      return this.getWordPositionFrom(i, this.getCursorPosition());
   }

   public int getWordPositionFrom(int i, int j) {
      return this.findWordBoundary(i, j, true);
   }

   /**
    * Steps |n| times over space-separated words; in "ab cd" from 0 with n = 1 it finds the space
    * at 2 and skips to 3, and from 5 with n = -1 it walks back to 3.
    */
   public int findWordBoundary(int n, int pos, boolean skipSpaces) {
      int[] state = LoginThread2.getSharedState();
      int k = pos;
      if(state == null) {
         // never returns when the shared state is missing
         while(true) {
            if(k > 0) {
               this.text.charAt(k - 1);
            }
         }
      }

      boolean backwards = n < 0;
      int count = Math.abs(n);

      for(int l = 0; l < count; ++l) {
         if(!backwards) {
            int length = this.text.length();
            k = this.text.indexOf(32, k);
            if(k == -1) {
               k = length;
            } else {
               // With skipSpaces a run of spaces is passed as a whole, so the result lands at the
               // start of the next word.
               while(skipSpaces && k < length && this.text.charAt(k) == 32) {
                  ++k;
               }
            }
         } else {
            while(skipSpaces && k > 0 && this.text.charAt(k - 1) == 32) {
               --k;
            }

            while(k > 0 && this.text.charAt(k - 1) != 32) {
               --k;
            }
         }
      }

      return k;
   }

   /**
    * The offset is applied to selectionEnd, not cursorPosition, so any selection collapses
    * relative to its moving end.
    */
   public void moveCursorBy(int offset) {
      this.setCursorPosition(this.selectionEnd + offset);
   }

   public void setCursorPosition(int position) {
      int[] state = LoginThread2.getSharedState();
      // Setting the cursor also sets selectionEnd to the same index, which clears any selection
      // and updates scrolling.
      this.cursorPosition = position;
      int i = this.text.length();
      if(state != null && this.cursorPosition < 0) {
         this.cursorPosition = 0;
      }

      if(this.cursorPosition > i) {
         this.cursorPosition = i;
      }

      this.setSelectionPos(this.cursorPosition);
   }

   public void moveCursorToStart() {
      this.setCursorPosition(0);
   }

   public void moveCursorToEnd() {
      this.setCursorPosition(this.text.length());
   }

   public boolean textboxKeyTyped(char ch, int i) {
      // With no shared state the key is ignored and only the enabled flag is reported.
      int[] state = LoginThread2.getSharedState();
      if(state == null) {
         return this.isEnabled;
      }

      if(!this.isEnabled || !this.isFocused) {
         return false;
      }

      switch(ch) {
      case 1:
         this.moveCursorToEnd();
         // Selects everything: the cursor sits at the end and the selection end at 0.
         this.setSelectionPos(0);
         return true;
      case 3:
         fU.e(this.getSelectedText());
         return true;
      case 22:
         this.writeText(fU.f());
         return true;
      case 24:
         fU.e(this.getSelectedText());
         this.writeText("");
         return true;
      default:
         switch(i) {
         case 14:
            if(fU.d()) {
               this.deleteWords(-1);
            } else {
               this.deleteFromCursor(-1);
            }

            return true;
         case 199:
            // When fU.i() is true only the selection end moves and cursorPosition stays as the
            // anchor; otherwise the cursor moves and the selection collapses.
            if(fU.i()) {
               this.setSelectionPos(0);
            } else {
               this.moveCursorToStart();
            }

            return true;
         case 203:
            if(fU.i()) {
               if(fU.d()) {
                  this.setSelectionPos(this.getWordPositionFrom(-1, this.getSelectionEnd()));
               } else {
                  this.setSelectionPos(this.getSelectionEnd() - 1);
               }
            } else if(fU.d()) {
               this.setCursorPosition(this.getWordPosition(-1));
            } else {
               this.moveCursorBy(-1);
            }

            return true;
         case 205:
            if(fU.i()) {
               if(fU.d()) {
                  this.setSelectionPos(this.getWordPositionFrom(1, this.getSelectionEnd()));
               } else {
                  this.setSelectionPos(this.getSelectionEnd() + 1);
               }
            } else if(fU.d()) {
               this.setCursorPosition(this.getWordPosition(1));
            } else {
               this.moveCursorBy(1);
            }

            return true;
         case 207:
            if(fU.i()) {
               this.setSelectionPos(this.text.length());
            } else {
               this.moveCursorToEnd();
            }

            return true;
         case 211:
            if(fU.d()) {
               this.deleteWords(1);
            } else {
               this.deleteFromCursor(1);
            }

            return true;
         default:
            // Any other character is inserted only if I.a accepts it; returning false tells the
            // caller the key was not used.
            if(I.a(ch)) {
               this.writeText(Character.toString(ch));
               return true;
            }

            return false;
         }
      }
   }

   public void mouseClicked(int i, int j, int k) {
      int[] state = LoginThread2.getSharedState();
      int offset;
      if(state != null) {
         // The hit test uses half-open ranges, so a click at xPos + width is outside.
         boolean inside = i >= this.xPos && i < this.xPos + this.width && j >= this.yPos && j < this.yPos + this.height;
         // Focus follows the click only when the field may lose focus; a field set by
         // setCanLoseFocus(false) keeps its focus state.
         if(this.canLoseFocus) {
            this.setFocused(this.isEnabled && inside);
         }

         if(!this.isFocused || !inside || k != 0) {
            return;
         }

         offset = i - this.xPos;
         if(this.enableBackgroundDrawing) {
            // The 4 subtracted matches the x + 4 text inset used in drawTextBox, so the offset is
            // measured from where the text starts.
            offset -= 4;
         }
      } else {
         offset = this.canLoseFocus?1:0;
      }

      String s = this.fontRenderer.a(this.text.substring(this.lineScrollOffset), this.getInnerWidth());
      // The length of the string returned for that pixel offset, plus lineScrollOffset, becomes
      // the cursor index in the full text.
      this.setCursorPosition(this.fontRenderer.a(s, offset).length() + this.lineScrollOffset);
   }

   public void drawTextBox() {
      int[] state = LoginThread2.getSharedState();
      if(state == null) {
         this.fontRenderer.a(this.text.substring(this.lineScrollOffset), this.getInnerWidth());
         return;
      }

      if(!this.getVisible()) {
         return;
      }

      if(this.getEnableBackgroundDrawing()) {
         a(this.xPos - 1, this.yPos - 1, this.xPos + this.width + 1, this.yPos + this.height + 1, -6250336);
         a(this.xPos, this.yPos, this.xPos + this.width, this.yPos + this.height, -16777216);
      }

      int color = this.isEnabled?this.enabledColor:this.disabledColor;
      int j = this.cursorPosition - this.lineScrollOffset;
      String s = this.fontRenderer.a(this.text.substring(this.lineScrollOffset), this.getInnerWidth());
      boolean cursorInView = j >= 0 && j <= s.length();
      // Blinking uses six ticks per phase: counters 0 to 5 draw the cursor, 6 to 11 hide it, 12
      // draws it again.
      boolean drawCursor = this.isFocused && this.cursorCounter / 6 % 2 == 0 && cursorInView;
      int x = this.enableBackgroundDrawing?this.xPos + 4:this.xPos;
      // Centres text vertically; e.g. height 20 gives y = yPos + 6.
      int y = this.enableBackgroundDrawing?this.yPos + (this.height - 8) / 2:this.yPos;
      int j1 = x;
      if(s.length() > 0) {
         // Only the part before the cursor is drawn here when it is in view; the returned value j1
         // becomes the x where the rest and the cursor go.
         j1 = net.minecraft.client.O.b_3().u.a((cursorInView?s.substring(0, j):s).replaceAll(invalidChars, ""), (float)x, (float)y, color);
      }

      // A vertical bar is used when the cursor is inside the text or the text is full; otherwise
      // the cursor is drawn as a string call after the text.
      boolean verticalCursor = this.cursorPosition < this.text.length() || this.text.length() >= this.getMaxStringLength();
      int k1 = j1;
      if(!cursorInView) {
         // A cursor scrolled out of view is pinned to the right edge if it lies after the slice,
         // else to the left edge.
         k1 = j > 0?x + this.width:x;
      } else if(verticalCursor) {
         k1 = j1 - 1;
         --j1;
      }

      if(s.length() > 0 && cursorInView && j < s.length()) {
         net.minecraft.client.O.b_3().u.a(s.substring(j), (float)j1, (float)y, color);
      }

      if(drawCursor) {
         if(verticalCursor) {
            a(k1, y - 1, k1 + 1, y + 1 + this.fontRenderer.t, -3092272);
         } else {
            net.minecraft.client.O.b_3().u.a("", (float)k1, (float)y, color);
         }
      }
   }

   public void setMaxStringLength(int maxLength) {
      int[] state = LoginThread2.getSharedState();
      this.maxStringLength = maxLength;
      // With the shared state present the text is cut only when longer than the new limit, and the
      // cursor is then re-clamped to the new length.
      if(state == null || this.text.length() > maxLength) {
         this.text = this.text.substring(0, maxLength);
         this.setCursorPosition(this.cursorPosition);
      }

   }

   public int getMaxStringLength() {
      return this.maxStringLength;
   }

   public int getCursorPosition() {
      return this.cursorPosition;
   }

   public boolean getEnableBackgroundDrawing() {
      return this.enableBackgroundDrawing;
   }

   public void setEnableBackgroundDrawing(boolean enableBackgroundDrawingFlag) {
      this.enableBackgroundDrawing = enableBackgroundDrawingFlag;
   }

   public void setEnabledColor(int color) {
      this.enabledColor = color;
   }

   public void setFocused(boolean isFocusedIn) {
      int[] state = LoginThread2.getSharedState();
      if(state != null) {
         // Restarting the counter on gaining focus makes the cursor visible at once, since 0 / 6 %
         // 2 is 0.
         if(isFocusedIn && !this.isFocused) {
            this.cursorCounter = 0;
         }

         this.isFocused = isFocusedIn;
      }

   }

   public boolean isFocusedState() {
      return this.isFocused;
   }

   public int getSelectionEnd() {
      return this.selectionEnd;
   }

   public int getInnerWidth() {
      int[] state = LoginThread2.getSharedState();
      // Subtracts 4 pixels of padding per side when the background is drawn, e.g. width 200 gives
      // 192.
      return state != null?(this.getEnableBackgroundDrawing()?this.width - 8:this.width):this.width;
   }

   public void setSelectionPos(int position) {
      int[] state = LoginThread2.getSharedState();
      int length = this.text.length();
      if(state != null) {
         // Clamps the requested index into 0..text.length() before it is stored.
         if(position > length) {
            position = length;
         }

         if(position < 0) {
            position = 0;
         }
      }

      this.selectionEnd = position;
      if(state != null && this.fontRenderer == null) {
         return;
      }

      if(state != null && this.lineScrollOffset > length) {
         this.lineScrollOffset = length;
      }

      int innerWidth = state != null?this.getInnerWidth():this.lineScrollOffset;
      String s = this.fontRenderer.a(this.text.substring(this.lineScrollOffset), innerWidth);
      // Index just past the last visible character, used to decide whether the new position needs
      // scrolling.
      int visibleEnd = s.length() + this.lineScrollOffset;
      if(state != null) {
         if(position == this.lineScrollOffset) {
            this.lineScrollOffset -= this.fontRenderer.a(this.text, innerWidth, true).length();
         }

         // Scrolls forward just enough to show the position; e.g. scroll 0 with 30 visible
         // characters and position 35 makes the scroll 5.
         if(position > visibleEnd) {
            this.lineScrollOffset += position - visibleEnd;
         } else if(position <= this.lineScrollOffset) {
            // Equivalent to setting the scroll to position, so a position at or left of the first
            // visible character becomes the first one drawn.
            this.lineScrollOffset -= this.lineScrollOffset - position;
         }

         if(this.lineScrollOffset < 0) {
            this.lineScrollOffset = 0;
         }
      } else if(position <= this.lineScrollOffset) {
         this.lineScrollOffset -= this.lineScrollOffset - position;
      }

      // Final clamp so text.substring(lineScrollOffset) in drawing and mouse handling never
      // exceeds the text length.
      if(this.lineScrollOffset > length) {
         this.lineScrollOffset = length;
      }

   }

   public void setCanLoseFocus(boolean canLoseFocusFlag) {
      this.canLoseFocus = canLoseFocusFlag;
   }

   public boolean getVisible() {
      return this.visible;
   }

   public void setVisible(boolean visibleIn) {
      this.visible = visibleIn;
   }

}
