/*
 * Shows every mL entry of mL.a as a grid of item icons, four columns by four rows, with a search
 * box below it. A click on a cell flips that entry's flag in the array from getToggleStates and
 * then calls onSelectionChanged; subclasses supply both, and SelectionScreen is one of them.
 * keyTyped edits searchQuery while searchActive is set and re-runs filterEntries after every key.
 * drawScreen and mouseClicked both choose between allEntries and filteredEntries by the query and
 * share scrollOffset. scrollOffset counts rows of four and is clamped to maxScroll by handleWheel.
 * globalTyping is static, so every instance sees the same typing flag.
 */
package unnamed;

import java.util.ArrayList;

import net.minecraft.id;
import net.minecraft.mL;
import net.minecraft.uz;
import net.minecraft.client.aX;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class SearchableListScreen extends BaseScreen2 {
   private static final char[] excludedChars;
   /**
    * Counted in rows, so the first visible entry is at list index scrollOffset * 4.
    */
   public int scrollOffset = 0;
   /**
    * Static, so the last clicked entry's registry index can be read by subclasses in
    * onSelectionChanged.
    */
   public static int selectedIndex;
   public boolean searchActive;
   public static boolean globalTyping;
   public String pendingInput = "";
   public String displayText;
   private FloatTimer cursorTimer = new FloatTimer();
   private boolean cursorVisible;
   private ArrayList<mL> allEntries = new ArrayList<>();
   private ArrayList<mL> filteredEntries = new ArrayList<>();
   private int maxScroll = 32;
   private String searchQuery;
   /**
    * A typed character is appended once for each element whose text equals the key's name,
    * ignoring case.
    */
   private String[] allowedKeyNames;
   private static final String[] strings;

   public SearchableListScreen(String displayText) {
      this.allowedKeyNames = new String[]{strings[7], "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", " "};
      // The constructor only sets the height and the initial query, then fills allEntries.
      this.height = 110;
      this.searchQuery = displayText;
      this.reloadEntries();
   }

   public void reloadEntries() {
      this.filteredEntries.clear();

      for (Object obj : mL.a) {
         // Appends to allEntries without clearing it first; only filteredEntries is cleared above.
         this.allEntries.add((mL)obj);
      }

   }

   public void filterEntries() {
      this.filteredEntries.clear();

      for (Object obj : mL.a) {
         // Only the query is lower-cased before the substring test, so each name is compared as
         // h() returns it, after the strings[8] replacement. An empty query is contained in every
         // string and keeps all entries.
         String s = ((mL)obj).h().replace(strings[8], strings[9]);

         try {
            if (s.contains(this.searchQuery.toLowerCase())) {
               this.filteredEntries.add((mL)obj);
            }
         } catch (GuiException e) {
            throw e;
         }
      }

   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
      try {
         // Button 1 (right click) starts a fresh search with an empty query. Any other button
         // flips searchActive and globalTyping together.
         if (this.isInsideListArea(mouseX, mouseY)) {
            if (mouseButton == 1) {
               this.searchQuery = "";
               this.searchActive = true;
               globalTyping = true;
            } else {
               if (this.searchQuery == strings[6]) {
                  this.searchQuery = "";
               } else if (this.searchActive && this.searchQuery == "") {
                  this.searchQuery = strings[3];
               }

               this.searchActive = !this.searchActive;
               globalTyping = !globalTyping;
            }
         }
      } catch (GuiException e) {
         throw e;
      }

      ArrayList<mL> list;
      try {
         if (this.searchQuery != "" && this.searchQuery != strings[5]) {
            list = this.filteredEntries;
            ModCore.getInstance().logMessage(strings[4]);
         } else {
            ModCore.getInstance().logMessage(strings[1]);
            list = this.allEntries;
         }

         if (mouseX >= this.left + 5 && mouseX <= this.left + 94 && mouseY >= this.top && mouseY <= this.top + this.height) {
            // Integer division gives one scroll step per full row. For example, 37 entries give
            // maxScroll 9.
            this.maxScroll = list.size() / 4;
            this.handleWheel();
         }

         int i = 0;

         // The loop ends with i equal to scrollOffset * 4, the list index of the top-left cell.
         while(i < this.scrollOffset * 4) {
            ++i;
         }

         int col = 0;
         int row = 0;
         int x = this.left + 10;
         int y = this.top;

         for(int index = i; index < list.size(); ++index) {
            mL entry = list.get(index);

            // Once sixteen cells are placed, the remaining entries are skipped without moving col,
            // row or x.
            if (col >= 4 || row >= 4) {
               continue;
            }

            try {
               // Cells are 20 px square. With scrollOffset 2 (start index 8) and the mouse at
               // left+35, top+25, the hit is col 1, row 1, which is list index 8 + 4 + 1 = 13.
               if (mouseX < x + 20 && mouseX > x && mouseY > y + 20 * row && mouseY < y + 20 + 20 * row) {
                  // The flag array is indexed by the entry's registry index, not by its position
                  // in the shown list.
                  selectedIndex = mL.a.c(entry);
                  this.getToggleStates()[selectedIndex] = !this.getToggleStates()[selectedIndex];
                  this.onSelectionChanged();
                  ModCore.getInstance().logMessage(strings[2] + entry.h() + mL.a.c(entry));
               }
            } catch (GuiException e) {
               throw e;
            }

            ++col;
            x += 20;
            if (col == 4) {
               ++row;
               col = 0;
               x = this.left + 10;
            }
         }

      } catch (GuiException e) {
         throw e;
      }
   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
   }

   public boolean[] getToggleStates() {
      return null;
   }

   @Override
   public void keyTyped(char ch, int keyCode) {
      label93: {
         try {
            if (this.searchActive) {
               // Character 22 is what Ctrl+V produces, and the string returned by aX.a_3() is
               // appended when it is non-null.
               if (ch == 22) {
                  String clipboard = aX.a_3();

                  try {
                     if (clipboard != null) {
                        this.searchQuery = this.searchQuery + clipboard;
                     }
                  } catch (GuiException e) {
                     throw e;
                  }
               }

               try {
                  // LWJGL key 1 is Escape. It ends the search without changing the query.
                  if (keyCode == 1) {
                     globalTyping = false;
                     this.searchActive = false;
                     break label93;
                  }
               } catch (GuiException e) {
                  throw e;
               }

               try {
                  // LWJGL key 28 is Return. It appends pendingInput when that is not empty and
                  // ends the search.
                  if (keyCode == 28) {
                     if (this.pendingInput != "") {
                        this.searchQuery = this.searchQuery + this.pendingInput;
                     }

                     globalTyping = false;
                     this.searchActive = false;
                     break label93;
                  }
               } catch (GuiException e) {
                  throw e;
               }

               try {
                  // LWJGL key 14 is Backspace. It drops the last character, and an empty query is
                  // left as it is.
                  if (keyCode == 14 && this.searchQuery.length() > 0) {
                     this.searchQuery = this.searchQuery.substring(0, this.searchQuery.length() - 1);
                  }
               } catch (GuiException e) {
                  throw e;
               }

               try {
                  // A character not listed in excludedChars is not appended once the query has 100
                  // characters, or when the key was Backspace, so Backspace does not also append
                  // its own character.
                  if (String.valueOf(excludedChars).indexOf(ch) < 0 && (this.searchQuery.length() >= 100 || keyCode == 14)) {
                     break label93;
                  }
               } catch (GuiException e) {
                  throw e;
               }

               String keyValue = Keyboard.getKeyName(keyCode).replace(strings[0], "");

               for (String allowed : this.allowedKeyNames) {
                  try {
                     if (keyValue.toLowerCase().equalsIgnoreCase(allowed)) {
                        this.searchQuery = this.searchQuery + ch;
                     }
                  } catch (GuiException e) {
                     throw e;
                  }
               }

               ModCore.getInstance().logMessage("" + ch);
            }
         } catch (GuiException e) {
            throw e;
         }
      }

      // Runs for every key, including Escape, Return and keys pressed while no search is active,
      // so the filtered list follows the query.
      this.filterEntries();
   }

   public void onSelectionChanged() {
   }

   public void handleWheel() {
      try {
         if (Mouse.hasWheel()) {
            try {
               // A positive wheel delta scrolls up by one row and a negative one scrolls down.
               // Each branch also calls Mouse.next.
               if (Mouse.getEventDWheel() > 0 && Mouse.next()) {
                  --this.scrollOffset;
               } else if (Mouse.getEventDWheel() < 0 && Mouse.next()) {
                  ++this.scrollOffset;
               }
            } catch (GuiException e) {
               throw e;
            }

            // The clamp keeps scrollOffset within 0..maxScroll, so the grid start scrollOffset * 4
            // never goes below zero.
            if (this.scrollOffset < 0) {
               this.scrollOffset = 0;
            }

            if (this.scrollOffset > this.maxScroll) {
               this.scrollOffset = this.maxScroll;
            }

         }
      } catch (GuiException e) {
         throw e;
      }
   }

   @Override
   public void drawScreen(int posX, int posY, int transMouseX, int transMouseY) {
      // The inherited flashing value is read once per frame. The end of this method flips it
      // whenever id.au_2 is set.
      boolean use = flashing;

      try {
         super.drawScreen(posX, posY, transMouseX, transMouseY);
         ArrayList<mL> list;
         if ((this.searchQuery == "" || this.searchQuery == strings[10]) && !use) {
            list = this.allEntries;
         } else {
            list = this.filteredEntries;
         }

         if (transMouseX >= this.left + 5 && transMouseX <= this.left + 94 && transMouseY >= this.top && transMouseY <= this.top + this.height) {
            this.maxScroll = list.size() / 4;
            this.handleWheel();
         }

         int i = 0;

         while(true) {
            if (i < this.scrollOffset * 4) {
               ++i;
               if (use) {
                  break;
               }

               continue;
            }

            // Draws the list background and a narrower strip at its right edge, which serves as
            // the scroll-bar track.
            ShapeRenderer.drawRect((double)(this.left + 7), (double)(this.top - 2), (double)(this.left + 96), (double)(this.top + 80), 1291845632);
            ShapeRenderer.drawRect((double)(this.left + 93), (double)(this.top - 2), (double)(this.left + 96), (double)(this.top + 80), 1291845632);
            break;
         }

         boolean manyEntries = list.size() > 16;
         int col = 0;
         int row = 0;
         int x = this.left + 10;
         int y = this.top;
         int index = i;
         int barY;
         int barLeft;
         int barOffset;

         // while flashing, the scroll bar takes its position from the loop state
         while(true) {
            if (index < list.size()) {
               mL entry = list.get(index);
               barLeft = col;
               barOffset = 4;
               if (use) {
                  barY = index;
                  break;
               }

               try {
                  if (col < 4 && row < 4) {
                     // Outlines a cell whose entry has its flag set, before the icon is drawn over
                     // it.
                     if (this.getToggleStates()[mL.a(entry)]) {
                        RenderUtils2.drawRectOutline(x + 1, y + 1 + 20 * row, x + 19, y + 19 + 20 * row, 0.5F, -16711685, 1342242811);
                     }

                     RenderUtil.renderItemIcon(x, y + 20 * row, mL.a(entry));
                     ++col;
                     x += 20;
                     if (col == 4) {
                        ++row;
                        col = 0;
                        x = this.left + 10;
                     }
                  }
               } catch (GuiException e) {
                  throw e;
               }

               ++index;
               if (!use) {
                  continue;
               }
            }

            // The thumb moves one pixel per five skipped entries. For example, scrollOffset 10
            // gives i = 40 and barY = top + 10, so the thumb spans top+6 to top+16.
            barY = this.top + 2 + i / 5;
            barLeft = this.left;
            barOffset = 93;
            break;
         }

         ShapeRenderer.drawRect((double)(barLeft + barOffset), (double)(barY - 4), (double)(this.left + 96), (double)(barY + 6), 1308622847);
         GuiContext.titleFont.drawString(strings[11], posX + 9, posY + 82, -419430401);
         // The query is copied into displayText every frame before it is trimmed, so the trimming
         // never changes searchQuery.
         this.displayText = this.searchQuery;
         // The width is taken before trimming, so pendingInput is drawn after the full width of
         // the query.
         float textX = GuiContext.titleFont.getStringWidth(this.displayText);
         int textColor;
         if (this.searchActive) {
            textColor = -16711685;
            if (use) {
               textColor = -1;
            }
         } else {
            textColor = -1;
         }

         RenderUtils2.drawRectOutline(posX + 9, posY + 90, posX + 95, posY + 101, 0.5F, textColor, 1023410176);
         // Keeps only the last 16 characters. For example, a 20-character query gives
         // substring(4).
         if (this.displayText.length() >= 16) {
            int maxWidth = this.displayText.length() - 16;
            this.displayText = this.displayText.substring(maxWidth);
         }

         GuiContext.titleFont.drawString(this.displayText, posX + 11, posY + 92.0F, -1711276033);
         GuiContext.titleFont.drawString(this.pendingInput, posX + 11 + textX, posY + 92.0F, -1727987717);
         // The cursor's visibility flips each time 500 ms pass on cursorTimer. It is drawn only in
         // the invisible phase while a search is active.
         if (this.cursorTimer.hasElapsed(500.0F)) {
            this.cursorVisible = !this.cursorVisible;
            this.cursorTimer.reset();
         }

         if (!this.cursorVisible && this.searchActive) {
            GuiContext.titleFont.drawString("", posX + 12 + GuiContext.titleFont.getStringWidth(this.displayText), posY + 94.5F, -1577058305);
         }

         // While the pointer is over the search box, each frame adds 2 to the shared
         // GuiContext.cooldown until it reaches 40 or more.
         if (this.isInsideSearchBox(transMouseX, transMouseY) && GuiContext.cooldown < 40) {
            GuiContext.cooldown += 2;
         }

         if (!id.au_2) {
            return;
         }

         flashing = !use;
      } catch (GuiException e) {
         throw e;
      }
   }

   public boolean isInsideListArea(int mouseX, int mouseY) {
      try {
         // Accepts x from left+9 to left+107 and y from top+92 to top+113, bounds included.
         // mouseClicked uses this area to start or toggle the search.
         if (mouseX >= this.left + 9 && mouseX <= this.left + 107 && mouseY >= this.top + 92 && mouseY <= this.top + 113) {
            return true;
         }
      } catch (GuiException e) {
         throw e;
      }

      return false;
   }

   public boolean isInsideSearchBox(int mouseX, int mouseY) {
      try {
         // Accepts x from left+9 to left+110 and y from top+89 to top+120, bounds included.
         if (mouseX >= this.left + 9 && mouseX <= this.left + 110 && mouseY >= this.top + 89 && mouseY <= this.top + 120) {
            return true;
         }
      } catch (GuiException e) {
         throw e;
      }

      return false;
   }

   static {
      String[] pool = new String[12];

      // each entry is decoded with a repeating five-value XOR key
      for (int index = 0; index < pool.length; ++index) {
         char[] chars = "".toCharArray();

         for (int pos = 0; pos < chars.length; ++pos) {
            byte key;
            switch(pos % 5) {
            case 0:
               key = 110;
               break;
            case 1:
               key = 20;
               break;
            case 2:
               key = 10;
               break;
            case 3:
               key = 114;
               break;
            default:
               key = 99;
            }

            chars[pos] = (char)(chars[pos] ^ key);
         }

         // Each of the 12 entries is interned after decoding.
         pool[index] = (new String(chars)).intern();
      }

      strings = pool;
      selectedIndex = 0;
      // The selection starts at index 0, and the characters that may still be appended at the
      // length limit come from uz.a.
      excludedChars = uz.a;
   }
}
