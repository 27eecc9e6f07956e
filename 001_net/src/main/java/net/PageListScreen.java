/*
 * Builds a screen of option buttons for one category of options, laid out in a grid, and lets each
 * click change, reset or open an option. c() reads the options and column count from OptionManager
 * and adds a button per visible option, plus buttons 201 and 200. Clicks arrive in a() and b(),
 * which change the Option, rebuild every label through updateButtons(), and set dirty. The dirty
 * flag is shared by a() and h(): whichever sees it set calls OptionManager.save() and apply(),
 * then clears it, so pending changes are saved once.
 */
package net;

import java.util.Iterator;

import net.minecraft.client.j1;
import net.minecraft.client.ja;
import net.minecraft.r_;
import net.minecraft.tS;

public class PageListScreen extends ButtonClickScreen {
   private j1 settings;
   protected String title;
   private net.minecraft.client.aU parent;
   private TooltipRenderer drawer = new TooltipRenderer(this, new ChatTabCompleter());
   private String category = null;
   private String subtitle = null;
   /**
    * Set by any option change or reset; cleared only right after save() and apply() run.
    */
   private boolean dirty = false;
   public static final String primaryKey;
   public static final String secondaryKey;
   public static final String blank = "";
   private static final String[] strings;

   // decodes the string table: length-prefixed chunks XOR-ed with a per-part mask and a rotating salt
   static {
      String[] decoded = new String[10]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\t';
      int index = -1;
      int mask = 18;
      boolean secondPart = false;

      while(packedLength > 0) {
         ++index;
         char[] chars = packed.substring(index, index + chunkLength).toCharArray();

         for(int pos = 0; pos < chars.length; ++pos) {
            int salt;
            switch(pos % 7) {
            case 0:
               salt = 40;
               break;
            case 1:
               salt = 88;
               break;
            case 2:
               salt = 98;
               break;
            case 3:
               salt = 59;
               break;
            case 4:
               salt = 85;
               break;
            case 5:
               salt = 99;
               break;
            default:
               salt = 49;
            }

            chars[pos] = (char)(chars[pos] ^ (mask ^ salt));
         }

         decoded[count++] = new String(chars).intern();
         if((index += chunkLength) < packedLength) {
            chunkLength = packed.charAt(index);
            continue;
         }

         if(secondPart) {
            break;
         }

         packed = "";
         packedLength = "".length();
         chunkLength = '\u001d';
         index = -1;
         mask = 106;
         secondPart = true;
      }

      // The public keys are read from entries 0 and 1 of the finished table.
      strings = decoded;
      secondaryKey = strings[1];
      primaryKey = strings[0];
   }

   public PageListScreen(net.minecraft.client.aU lastScreen, j1 settings) {
      this.title = strings[6];
      this.parent = lastScreen;
      this.settings = settings;
   }

   public PageListScreen(net.minecraft.client.aU lastScreen, j1 settings, String chosen) {
      this(lastScreen, settings);
      this.category = chosen;
      // With no category, subtitle stays null and a(int, int, float) draws title instead.
      if(chosen == null) {
         return;
      }

      this.subtitle = OptionManager.translate(strings[7] + chosen, chosen);
   }

   @Override
   public void c() {
      this.title = ja.a(strings[8], new Object[0]);
      int columns = OptionManager.getColumnCount(this.category, 2);
      Option[] options = OptionManager.getOptions(this.category);
      if(options != null) {
         // enough columns so that no column holds more than nine options
         int minColumns = tS.f(options.length / 9.0);
         if(columns < minColumns) {
            columns = minColumns;
         }

         // The loop index, not a count of visible options, picks the grid cell and the id 100 +
         // index, so a hidden option leaves a gap. The id stays below 200 only while there are
         // fewer than 100 options, which is what a() expects of option buttons.
         for(int index = 0; index < options.length; ++index) {
            Option option = options[index];
            if(option != null && option.isVisible()) {
               int column = index % columns;
               int row = index / columns;
               // Cells are at most 200 wide, and the leftover width is split to centre the grid.
               // For example, with k_2 = 500 and 2 columns, cellWidth is 200 and column 1 starts
               // at x = 200 + 5 + 50 = 255.
               int cellWidth = Math.min(this.k_2 / columns, 200);
               int x = column * cellWidth + 5 + (this.k_2 - cellWidth * columns) / 2;
               int y = 30 + row * 20;
               // Five units of margin on each side of the cell.
               int buttonWidth = cellWidth - 10;
               String text = getButtonText(option, buttonWidth);
               OptionButton button;
               if(OptionManager.isExtended(option.getId())) {
                  button = new ExtendedOptionButton(100 + index, x, y, buttonWidth, 20, option, text);
               } else {
                  button = new OptionButton(100 + index, x, y, buttonWidth, 20, option, text);
               }

               // m is copied from isEnabled(); a() ignores a button whose m is false.
               button.m = option.isEnabled();
               this.m_2.add(button);
            }
         }
      }

      this.m_2.add(new net.minecraft.client.ay(201, this.k_2 / 2 - 120 - 20, this.l_2 / 6 + 168 + 11, 120, 20, ja.a(strings[5], new Object[0])));
      this.m_2.add(new net.minecraft.client.ay(200, this.k_2 / 2 + 20, this.l_2 / 6 + 168 + 11, 120, 20, ja.a(strings[2], new Object[0])));
   }

   /** A shader option's button text: its label, then its value. */
   public static String describeEntry(CycleOption option, int maxWidth) {
      return option.getFormattedLabel() + strings[4] + option.getCurrentValue();
   }

   public static String getButtonText(Option option, int maxWidth) {
      String name = option.getName();
      if(option instanceof CategoryOption) {
         return name + strings[9];
      }

      net.minecraft.client.aw font = r_.af().H;
      // reserved is the room needed for the separator plus the widest possible value, plus 5.
      int reserved = font.b(strings[3] + LabelUtil.getWidestValue()) + 5;

      // shorten the name until it fits next to the value
      while(font.b(name) + reserved >= maxWidth && name.length() > 0) {
         name = name.substring(0, name.length() - 1);
      }

      // The prefix is computed from the same current value as the text that follows it.
      String prefix = option.hasPrefix() ? option.getPrefix(option.getValue()) : "";
      String value = option.formatValue(option.getValue());
      return name + strings[4] + prefix + value;
   }

   @Override
   protected void a(net.minecraft.client.ay button) {
      if(!button.m) {
         return;
      }

      // Only ids below 200 count as option buttons, so this branch never overlaps the 200 and 201
      // checks below.
      if(button.l < 200 && button instanceof OptionButton) {
         OptionButton optionButton = (OptionButton)button;
         Option option = optionButton.getOption();
         if(option instanceof CategoryOption) {
            // The sub-screen gets this screen as its parent and the option id as its category, so
            // closing it comes back here; returning skips the change and dirty steps.
            PageListScreen screen = new PageListScreen(this, this.settings, option.getId());
            this.i_2.a(screen);
            return;
         }

         // When l() is true the option is reset; otherwise it moves to the next value only while
         // the button reports isHovered().
         if(l()) {
            option.reset();
         } else if(optionButton.isHovered()) {
            option.next();
         }

         // Every label is rebuilt, because changing one option may change what others show.
         updateButtons();
         this.dirty = true;
      }

      if(button.l == 201) {
         Option[] all = OptionManager.toArray(OptionManager.getAllOptions());

         for(int index = 0; index < all.length; ++index) {
            all[index].reset();
            // If there are no options, dirty stays as it was.
            this.dirty = true;
         }

         updateButtons();
      }

      if(button.l == 200) {
         if(this.dirty) {
            OptionManager.save();
            // dirty is cleared before the parent screen is shown, so h() finds nothing left to
            // save.
            this.dirty = false;
            OptionManager.apply();
         }

         this.i_2.a(this.parent);
      }
   }

   @Override
   protected void b(net.minecraft.client.ay button) {
      if(!(button instanceof OptionButton)) {
         return;
      }

      OptionButton optionButton = (OptionButton)button;
      Option option = optionButton.getOption();
      if(l()) {
         option.reset();
      } else if(optionButton.isHovered()) {
         option.previous();
      }

      updateButtons();
      this.dirty = true;
   }

   @Override
   public void h() {
      // Any unsaved change is saved and applied here as well, after the superclass step.
      super.h();
      if(!this.dirty) {
         return;
      }

      OptionManager.save();
      this.dirty = false;
      OptionManager.apply();
   }

   private void updateButtons() {
      Iterator iterator = this.m_2.iterator();

      while(iterator.hasNext()) {
         net.minecraft.client.ay button = (net.minecraft.client.ay)iterator.next();
         if(button instanceof OptionButton) {
            OptionButton optionButton = (OptionButton)button;
            Option option = optionButton.getOption();
            // Reloading happens first, so the label is built from the reloaded value.
            if(option instanceof ReloadableOption) {
               ((ReloadableOption)option).reload();
            }

            // Each label is fitted to that button's own getTextWidth(), not to the width used in
            // c().
            optionButton.k_2 = getButtonText(option, optionButton.getTextWidth());
            optionButton.update();
         }
      }
   }

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {
      i();
      if(this.subtitle != null) {
         // 16777215 is 0xFFFFFF; a subtitle, when present, replaces title.
         a(this.p, this.subtitle, this.k_2 / 2, 15, 16777215);
      } else {
         a(this.p, this.title, this.k_2 / 2, 15, 16777215);
      }

      super.a(mouseX, mouseY, partialTicks);
      // Tooltips come after super.a(...), so they are drawn over the buttons.
      this.drawer.renderTooltip(mouseX, mouseY, this.m_2);
   }
}
