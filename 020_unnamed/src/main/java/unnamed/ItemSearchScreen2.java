package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.bv;
import net.minecraft.uz;
import net.minecraft.vr;
import net.minecraft.client.K;
import net.minecraft.client.aX;
import net.minecraft.client.ak;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ItemSearchScreen2 extends BaseScreen {
   public int scrollOffset = 0;
   public static int selectedIndex;
   public boolean searchActive;
   public static boolean searchFocused;
   public String suggestion = "";
   public String displayedQuery;
   private FloatTimer cursorTimer = new FloatTimer();
   private boolean cursorVisible;
   private ArrayList<bv> allItems = new ArrayList<>();
   private ArrayList<bv> filteredItems = new ArrayList<>();
   private int maxScrollRows = 32;
   private String query;
   private String[] allowedKeyNames = new String[]{labels[0],
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "",
         " "};
   private int[] excludedIds = new int[0];
   private static final char[] allowedChars;
   private static final String[] labels;

   public ItemSearchScreen2(String query) {
      this.listHeight = 110;
      this.query = query;
      this.refreshItems();
   }

   public void refreshItems() {
      this.filteredItems.clear();
      Iterator iterator = bv.b.iterator();

      while(iterator.hasNext()) {
         Object entry = iterator.next();
         boolean included = true;
         int[] excluded = this.excludedIds;
         int excludedCount = excluded.length;

         for(int position = 0; position < excludedCount; ++position) {
            int excludedId = excluded[position];
            if (excludedId == bv.b.c(entry)) {
               included = false;
            }
         }

         try {
            if (included) {
               this.allItems.add((bv)entry);
            }
         } catch (GuiException ex) {
            throw ex;
         }
      }

   }

   public void filterItems() {
      this.filteredItems.clear();
      Iterator iterator = bv.b.iterator();

      while(iterator.hasNext()) {
         Object entry = iterator.next();
         boolean included = true;
         int[] excluded = this.excludedIds;
         int excludedCount = excluded.length;

         for(int position = 0; position < excludedCount; ++position) {
            int excludedId = excluded[position];
            if (excludedId == bv.b.c(entry)) {
               included = false;
            }
         }

         if (included) {
            bv item = bv.a(bv.b.c(entry));

            try {
               if (item.B().toLowerCase().contains(this.query.toLowerCase())) {
                  this.filteredItems.add(item);
               }
            } catch (GuiException ex) {
               throw ex;
            }
         }
      }

   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int button) {
      try {
         if (this.isMouseOverList(mouseX, mouseY)) {
            K.M().ah().a(ak.a(new vr(labels[7]), 1.0F));
            if (button == 1) {
               try {
                  this.query = "";
                  this.searchActive = true;
                  searchFocused = true;
               } catch (GuiException ex) {
                  throw ex;
               }
            } else {
               try {
                  if (this.query == labels[4]) {
                     this.query = "";
                  } else if (this.searchActive && this.query == "") {
                     this.query = labels[6];
                  }
               } catch (GuiException ex) {
                  throw ex;
               }

               try {
                  this.searchActive = !this.searchActive;
                  searchFocused = !searchFocused;
                  if (searchFocused) {
                     ChatInputHud.open = false;
                     ItemSearchScreen.globalSearchActive = false;
                     TextInput.open = false;
                     searchFocused = false;
                  }
               } catch (GuiException ex) {
                  throw ex;
               }
            }
         }
      } catch (GuiException ex) {
         throw ex;
      }

      ArrayList<bv> items;
      try {
         if (this.query != "" && this.query != labels[5]) {
            items = this.filteredItems;
         } else {
            items = this.allItems;
         }
      } catch (GuiException ex) {
         throw ex;
      }

      try {
         if (mouseX >= this.x - 5 && mouseX <= this.x + 84 && mouseY >= this.y && mouseY <= this.y + this.listHeight) {
            this.maxScrollRows = items.size() / 4;
            this.handleScrollWheel();
         }
      } catch (GuiException ex) {
         throw ex;
      }

      int start = 0;

      try {
         while(start < this.scrollOffset * 4) {
            ++start;
         }
      } catch (GuiException ex) {
         throw ex;
      }

      int column = 0;
      int row = 0;
      int cellX = this.x;
      int cellY = this.y;

      for(int index = start; index < items.size(); ++index) {
         bv item = items.get(index);

         try {
            // only a 4x4 grid of cells takes clicks
            if (column >= 4 || row >= 4) {
               continue;
            }
         } catch (GuiException ex) {
            throw ex;
         }

         if (mouseX < cellX + 19 && mouseX > cellX - 2 && mouseY > cellY + 20 * row && mouseY < cellY + 20 + 20 * row) {
            int itemId = bv.b.c(item);

            try {
               selectedIndex = itemId;
               this.getToggleStates()[itemId] = !this.getToggleStates()[itemId];
            } catch (GuiException ex) {
               throw ex;
            }

            K.M().ah().a(ak.a(new vr(labels[8]), 1.0F));
            this.onToggle();
            ModCore.getInstance().logMessage(labels[9] + item.B() + bv.b.c(item));
         }

         ++column;
         cellX += 20;
         if (column == 4) {
            ++row;
            column = 0;
            cellX = this.x + 6;
         }
      }

   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int button) {
   }

   public boolean[] getToggleStates() {
      return null;
   }

   @Override
   public void keyTyped(char typedChar, int keyCode) {
      keyHandling: {
         try {
            if (!this.searchActive) {
               break keyHandling;
            }

            // Ctrl+V pastes the clipboard
            if (typedChar == 22) {
               String pasted = aX.a_3();

               try {
                  if (pasted != null) {
                     this.query = this.query + pasted;
                  }
               } catch (GuiException ex) {
                  throw ex;
               }
            }

            try {
               if (keyCode == 1) {
                  searchFocused = false;
                  this.searchActive = false;
                  break keyHandling;
               }
            } catch (GuiException ex) {
               throw ex;
            }

            try {
               if (keyCode == 28) {
                  if (this.suggestion != "") {
                     this.query = this.query + this.suggestion;
                  }

                  searchFocused = false;
                  this.searchActive = false;
                  break keyHandling;
               }
            } catch (GuiException ex) {
               throw ex;
            }

            try {
               if (keyCode == 14) {
                  if (this.query.length() > 0) {
                     this.query = this.query.substring(0, this.query.length() - 1);
                  }
               }
            } catch (GuiException ex) {
               throw ex;
            }

            try {
               if (String.valueOf(allowedChars).indexOf(typedChar) < 0 && (this.query.length() >= 100 || keyCode == 14)) {
                  break keyHandling;
               }
            } catch (GuiException ex) {
               throw ex;
            }

            String keyName = Keyboard.getKeyName(keyCode).replace(labels[3], "");
            String[] keyNames = this.allowedKeyNames;
            int keyNameCount = keyNames.length;

            for(int position = 0; position < keyNameCount; ++position) {
               String allowedName = keyNames[position];

               try {
                  if (keyName.toLowerCase().equalsIgnoreCase(allowedName)) {
                     this.query = this.query + typedChar;
                  }
               } catch (GuiException ex) {
                  throw ex;
               }
            }

            ModCore.getInstance().logMessage("" + typedChar);
         } catch (GuiException ex) {
            throw ex;
         }
      }

      this.filterItems();
   }

   public void onToggle() {
   }

   public void handleScrollWheel() {
      try {
         if (!Mouse.hasWheel()) {
            return;
         }
      } catch (GuiException ex) {
         throw ex;
      }

      try {
         if (Mouse.getEventDWheel() > 0 && Mouse.next()) {
            --this.scrollOffset;
         } else if (Mouse.getEventDWheel() < 0 && Mouse.next()) {
            ++this.scrollOffset;
         }
      } catch (GuiException ex) {
         throw ex;
      }

      try {
         if (this.scrollOffset < 0) {
            this.scrollOffset = 0;
            return;
         }
      } catch (GuiException ex) {
         throw ex;
      }

      try {
         if (this.scrollOffset > this.maxScrollRows) {
            this.scrollOffset = this.maxScrollRows;
         }
      } catch (GuiException ex) {
         throw ex;
      }
   }

   @Override
   public void drawScreen(int posX, int posY, int mouseX, int mouseY) {
      boolean flowFlag = BaseScreen.flowFlag;
      super.drawScreen(posX, posY, mouseX, mouseY);
      ArrayList<bv> items;

      try {
         if (this.query != "" && this.query != labels[1]) {
            items = this.filteredItems;
         } else {
            items = this.allItems;
            if (flowFlag) {
               items = this.filteredItems;
            }
         }
      } catch (GuiException ex) {
         throw ex;
      }

      try {
         if (mouseX >= this.x + 1 && mouseX <= this.x + 90 && mouseY >= this.y && mouseY <= this.y + this.listHeight) {
            this.maxScrollRows = items.size() / 4;
            this.handleScrollWheel();
         }
      } catch (GuiException ex) {
         throw ex;
      }

      int start = 0;

      while(true) {
         try {
            if (start < this.scrollOffset * 4) {
               ++start;
               if (flowFlag) {
                  break;
               }

               continue;
            }
         } catch (GuiException ex) {
            throw ex;
         }

         ShapeRenderer.drawRect((double)(this.x - 2), (double)(this.y - 2), (double)(this.x + 92), (double)(this.y + 80), 436207616);
         ShapeRenderer.drawRect((double)(this.x + 81), (double)(this.y - 2), (double)(this.x + 84), (double)(this.y + 80), -872415232);
         break;
      }

      int column = 0;
      int row = 0;
      int cellX = this.x;
      int cellY = this.y;
      int index = start;
      int barLeft;
      int barY;

      while(true) {
         if (index < items.size()) {
            bv item = items.get(index);

            if (flowFlag) {
               barLeft = column + 4;
               barY = index;
               break;
            }

            // only a 4x4 grid of cells is drawn
            if (column < 4 && row < 4) {
               try {
                  if (this.getToggleStates()[bv.a(item)]) {
                     ShapeRenderer.drawRect((double)(cellX + 1), (double)(cellY + 1 + 20 * row), (double)(cellX + 19), (double)(cellY + 19 + 20 * row), 1040121856);
                  }
               } catch (GuiException ex) {
                  throw ex;
               }

               BoxRenderer.drawItemStack(cellX, cellY + 20 * row, bv.a(item));
               ++column;
               cellX += 20;
               if (column == 4) {
                  ++row;
                  column = 0;
                  cellX = this.x;
               }
            }

            ++index;
            continue;
         }

         barY = this.y + 2 + start / 2;
         barLeft = this.x + 81;
         break;
      }

      ShapeRenderer.drawRect((double)barLeft, (double)(barY - 4), (double)(this.x + 84), (double)(barY + 6), 1308622847);
      ChatUtil.fontRenderer.b(labels[2], posX - 1, posY + 80, -419430401);
      this.displayedQuery = this.query;
      float queryWidth = ChatUtil.fontRenderer.d(this.displayedQuery);
      ShapeRenderer.drawRect((double)(posX - 2), (double)(posY + 90), (double)(posX + 85), (double)(posY + 101), 1291845632);
      // only the last 16 characters are shown
      if (this.displayedQuery.length() >= 16) {
         int cut = this.displayedQuery.length() - 16;
         this.displayedQuery = this.displayedQuery.substring(cut);
      }

      try {
         ChatUtil.fontRenderer.b(this.displayedQuery, posX + 1, posY + 91, -1711276033);
         ChatUtil.fontRenderer.b(this.suggestion, posX + 1 + queryWidth, posY + 91, -1727987717);
         // flip the cursor blink state once the timer passes 500
         if (this.cursorTimer.hasElapsed(500.0F)) {
            this.cursorVisible = !this.cursorVisible;
            this.cursorTimer.reset();
         }
      } catch (GuiException ex) {
         throw ex;
      }

      try {
         if (!this.cursorVisible && this.searchActive) {
            ChatUtil.renderer.b("", posX + 2 + ChatUtil.fontRenderer.d(this.displayedQuery), posY + 92, -1577058305);
         }
      } catch (GuiException ex) {
         throw ex;
      }

      try {
         if (this.isMouseOverSearchBox(mouseX, mouseY)) {
            if (ChatUtil.offset < 40) {
               ChatUtil.offset += 2;
            }

         }
      } catch (GuiException ex) {
         throw ex;
      }
   }

   public boolean isMouseOverList(int mouseX, int mouseY) {
      try {
         if (mouseX < this.x - 2) {
            return false;
         }

         if (mouseX > this.x + 96) {
            return false;
         }

         if (mouseY < this.y + 92) {
            return false;
         }

         if (mouseY > this.y + 113) {
            return false;
         }
      } catch (GuiException ex) {
         throw ex;
      }

      return true;
   }

   public boolean isMouseOverSearchBox(int mouseX, int mouseY) {
      try {
         if (mouseX < this.x - 1) {
            return false;
         }

         if (mouseX > this.x + 100) {
            return false;
         }

         if (mouseY < this.y + 89) {
            return false;
         }

         if (mouseY > this.y + 120) {
            return false;
         }
      } catch (GuiException ex) {
         throw ex;
      }

      return true;
   }

   static {
      String[] decoded = new String[10];
      String[] encoded = new String[]{"", "", "", "", "", "", "", "", "", ""};

      for(int slot = 0; slot < encoded.length; ++slot) {
         char[] chars = encoded[slot].toCharArray();
         int position = 0;

         // XOR with a five-byte key; strings of at most one character pass through once
         while (position < chars.length) {
            int key;
            switch(position % 5) {
            case 0:
               key = 126;
               break;
            case 1:
               key = 88;
               break;
            case 2:
               key = 107;
               break;
            case 3:
               key = 24;
               break;
            default:
               key = 37;
            }

            chars[position] = (char)(chars[position] ^ key);
            ++position;
         }

         decoded[slot] = (new String(chars)).intern();
      }

      labels = decoded;
      selectedIndex = 0;
      allowedChars = uz.a;
   }
}
