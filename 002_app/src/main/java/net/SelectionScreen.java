/*
 * Shows a grid of option buttons for one group of settings, lets the player change them, and
 * writes the changes back through GameConstants when the screen is left. initGui asks
 * GameConstants for the group's options and column count, places a slider or plain button for each
 * active option, and adds two buttons below the grid. A click or slot selection changes an option,
 * relabels every option button through refreshButtons and buildLabel, and sets the dirty flag. A
 * folder option instead opens a nested SelectionScreen whose parent is this screen. Pending
 * changes are committed once, either by the button that returns to the parent or by onClosed, and
 * the screen's text and numbers come from static tables read through the cached lookups
 * decodeString and decodeInt.
 */
package net;

import java.util.Iterator;

import net.minecraft.Checkpoint;
import net.minecraft.Markers;
import net.minecraft.MathHelper;
import net.minecraft.Minecraft;
import net.minecraft.client.Button;
import net.minecraft.client.Client;
import net.minecraft.client.FontRenderer;
import net.minecraft.client.I18n;
import net.minecraft.client.Screen;

/**
 * Relies on SlotPanel for the slots list that holds every button created here, for screenManager
 * to switch screens, and for width, height and font used in layout and drawing.
 */
public class SelectionScreen extends SlotPanel {
   /**
    * Screen shown again when the return button is pressed; for a nested screen this is the
    * SelectionScreen that opened it.
    */
   private final Client parent;
   protected String title;
   /**
    * Passed unchanged to each nested SelectionScreen opened from a folder option.
    */
   private final Screen client;
   /**
    * Draws hover text for the slot buttons; drawScreen calls it last so the text appears over
    * them.
    */
   private final TooltipRenderer scrollHelper;
   /**
    * Key of the option group this screen shows; it stays null for a screen built with the
    * two-argument constructor, and GameConstants is then queried with null.
    */
   private String code;
   /**
    * Header text resolved from code; it is set only when code is non-null, and when set drawScreen
    * shows it instead of title.
    */
   private String resolvedCode;
   /**
    * Set by any option change and cleared only inside the commit in actionPerformed or onClosed,
    * so one batch of changes is committed at most once.
    */
   private boolean dirty;
   /**
    * Both labels are assigned in the static initializer, after the string tables exist.
    */
   public static final String labelFirst;
   public static final String labelSecond;
   public static final String emptyText = "";
   /**
    * strings holds the encoded entries and stringCache holds each entry after its first decode, at
    * the same index; both have ten slots.
    */
   private static final String[] strings;
   private static final String[] stringCache;
   /**
    * longs holds the decoded 64-bit values and intCache holds the int derived from each, at the
    * same index; both have twenty slots.
    */
   private static final long[] longs;
   private static final Integer[] intCache;

   /**
    * Sets the shared state for a screen without a group key; the title assigned here is replaced
    * by a translated title in initGui.
    */
   public SelectionScreen(Client parent, Screen client) {
      super();
      // The tooltip renderer gets a reference to this screen and a fresh ListState.
      this.scrollHelper = new TooltipRenderer(this, new ListState());
      this.code = null;
      this.resolvedCode = null;
      this.dirty = false;
      this.title = decodeString(8157, -25200);
      this.parent = parent;
      this.client = client;
   }

   /**
    * Builds a screen for one option group; the header is resolved only when code is non-null,
    * otherwise resolvedCode stays null and drawScreen falls back to title.
    */
   public SelectionScreen(Client parent, Screen client, String code) {
      this(parent, client);
      this.code = code;
      if (code != null) {
         // The lookup key is a fixed prefix followed by the group key, and the group key itself is
         // passed as the second argument.
         this.resolvedCode = GameConstants.resolve(decodeString(8158, 866) + this.code, this.code);
      }

   }

   @Override
   public void initGui() {
      // Runs on each layout, so the title and the buttons added to slots are rebuilt from the
      // current option state.
      this.title = I18n.translate(decodeString(8159, -4620));
      // Option buttons take ids baseId + index, so an id follows the option's position in the
      // array even where inactive entries are skipped; actionPerformed recognises option buttons
      // by an id below a fixed bound.
      int baseId = decodeInt(25253, 843828879531151490L);
      int top = decodeInt(7462, 2374419544737181447L);
      int rowHeight = decodeInt(22338, 8262634675677570414L);
      int buttonWidth = decodeInt(23311, 8705204278937463085L);
      int buttonHeight = decodeInt(28506, 3449128079801884016L);
      // The column count comes from GameConstants with 2 as its second argument; the check below
      // can only raise it.
      int columns = GameConstants.getColumns(this.code, 2);
      // A null array gives no option buttons, but the two bottom buttons are still added.
      Flags[] options = GameConstants.getFlags(this.code);
      if (options != null) {
         // enough columns to keep the list at nine rows or fewer
         int minColumns = MathHelper.ceil(options.length / 9.0D);
         // Example: for 20 options, ceil(20 / 9.0) is 3, so a group asking for 2 columns gets 3,
         // and indices 0 to 19 fill rows 0 to 6.
         if (columns < minColumns) {
            columns = minColumns;
         }

         for (int index = 0; index < options.length; ++index) {
            Flags option = options[index];
            // Null or inactive entries get no button but still use their grid cell and id, which
            // leaves a gap in the grid.
            if (option != null && option.isActive()) {
               // Options fill rows left to right: with 3 columns, index 7 lands in column 1 of row
               // 2.
               int column = index % columns;
               int row = index / columns;
               // Each column is the screen width split evenly, capped at a fixed width.
               int columnWidth = Math.min(this.width / columns, decodeInt(28442, 501881313306811682L));
               // The width left over by the columns is split on both sides to center the grid,
               // plus a 5-pixel margin. Example: width 300 with 3 columns of 100 gives x = 100 + 5
               // + 0 = 105 for column 1, provided the cap is not below 100.
               int x = column * columnWidth + 5 + (this.width - columnWidth * columns) / 2;
               int y = top + row * rowHeight;
               // The button is narrower than its column by a fixed gap, and the label is cut to
               // fit that narrower width.
               int optionWidth = columnWidth - decodeInt(13268, 5980205160311079423L);
               String label = buildLabel(option, optionWidth);
               OptionButton button;
               // The key decides between slider and plain button; both are OptionButton, so the
               // rest of the class treats them the same.
               if (GameConstants.isSlider(option.getKey())) {
                  button = new SliderButton(baseId + index, x, y, optionWidth, buttonHeight, option, label);
               } else {
                  button = new OptionButton(baseId + index, x, y, optionWidth, buttonHeight, option, label);
               }

               // selected starts out equal to whether the option is enabled, and actionPerformed
               // ignores any button whose selected flag is false.
               button.selected = option.isEnabled();
               this.slots.add(button);
            }
         }
      }

      // The two bottom buttons sit side by side around the horizontal center, each offset from it
      // by the same decoded value used for buttonHeight; their vertical place is the screen height
      // divided by a fixed value plus fixed offsets.
      this.slots.add(new Button(decodeInt(11216, 2179838200534194665L), this.width / 2 - buttonWidth - decodeInt(28506, 3449128079801884016L), this.height / decodeInt(24643, 8560637632628003438L) + decodeInt(24365, 7669004120362331395L) + decodeInt(31012, 6479025302672509696L), buttonWidth, buttonHeight, I18n.translate(decodeString(8148, 3671))));
      // This button's id is the value actionPerformed compares against to commit pending changes
      // and return to the parent; the same decoded value also caps the column width above.
      this.slots.add(new Button(decodeInt(28442, 501881313306811682L), this.width / 2 + decodeInt(28506, 3449128079801884016L), this.height / decodeInt(22796, 110341101173549861L) + decodeInt(14815, 6202815897568857079L) + decodeInt(26733, 4241361825569708621L), buttonWidth, buttonHeight, I18n.translate(decodeString(8154, 21377))));
      if (Checkpoint.lookup() == null) {
         Markers.set(new int[4]);
      }
   }

   /**
    * Builds the text for an option button: a folder option shows its name with a fixed suffix and
    * is never shortened, while any other option shows its possibly shortened name, a fixed
    * separator, its formatted value and its suffix for the current index.
    */
   public static String buildLabel(Flags option, int maxWidth) {
      String name = option.getName();
      String result;
      if (option instanceof FolderEntry) {
         result = name + decodeString(8153, -8283);
      } else {
         FontRenderer font = Minecraft.getInstance().font;
         String offText = ArrayGuard.getName();
         // Room kept for the value is measured from a fixed separator plus the text from
         // ArrayGuard.getName plus 5 pixels, not from the value text that is actually appended.
         int suffixWidth = font.width(decodeString(8155, -24600) + offText) + 5;

         // shorten the name until the name and its value fit
         while (font.width(name) + suffixWidth >= maxWidth && name.length() > 0) {
            name = name.substring(0, name.length() - 1);
         }

         // The formatted value comes from formatValue only when hasValue is true, while the suffix
         // is looked up for the current index either way.
         String value = option.hasValue() ? option.formatValue(option.getIndex()) : "";
         String suffix = option.getSuffix(option.getIndex());
         result = name + decodeString(8149, -11965) + value + suffix;
      }

      return result;
   }

   @Override
   protected void actionPerformed(Button button) {
      // Option buttons start with selected equal to isEnabled in initGui, so clicks on them are
      // dropped while their flag is false.
      if (!button.selected) {
         return;
      }

      // Ids below this bound belong to option buttons, which are numbered from baseId in initGui.
      if (button.id < decodeInt(16029, 3335394129583754418L) && button instanceof OptionButton) {
         OptionButton optionButton = (OptionButton) button;
         Flags option = optionButton.getOption();
         // A folder option opens a nested screen for its key with this screen as parent; the early
         // return leaves dirty unchanged, so earlier changes stay pending until this screen
         // commits or closes.
         if (option instanceof FolderEntry) {
            String key = option.getKey();
            SelectionScreen screen = new SelectionScreen(this, this.client, key);
            this.screenManager.setScreen(screen);
            return;
         }

         // isAllowed picks the mode: when true the option toggles, otherwise it is applied only if
         // the button can be clicked. Labels are refreshed and dirty is set in both cases, even
         // when nothing was applied.
         if (this.isAllowed()) {
            option.toggle();
         } else if (optionButton.canClick()) {
            option.apply();
         }

         this.refreshButtons();
         this.dirty = true;
      }

      if (button.id == decodeInt(18917, 251001644992084931L)) {
         // Every option that GameConstants.filter keeps from the full list is toggled, not only
         // the ones shown here; dirty is set only when that array has at least one entry.
         Flags[] options = GameConstants.filter(GameConstants.getAll());

         for (int index = 0; index < options.length; ++index) {
            Flags option = options[index];
            option.toggle();
            this.dirty = true;
         }

         // Labels are rebuilt once after the loop rather than after each option.
         this.refreshButtons();
      }

      if (button.id == decodeInt(28442, 501881313306811682L)) {
         // Changes are committed only when something changed, and dirty is cleared between
         // beginEdit and endEdit so a later onClosed does not commit the same changes again.
         if (this.dirty) {
            GameConstants.beginEdit();
            this.dirty = false;
            GameConstants.endEdit();
         }

         // Returns to the parent whether or not anything was committed.
         this.screenManager.setScreen(this.parent);
      }

   }

   @Override
   protected void onSlotSelected(Button button) {
      if (button instanceof OptionButton) {
         OptionButton optionButton = (OptionButton) button;
         Flags option = optionButton.getOption();
         if (this.isAllowed()) {
            option.toggle();
         } else if (optionButton.canClick()) {
            option.cycle();
         }

         this.refreshButtons();
         this.dirty = true;
      }
   }

   @Override
   public void onClosed() {
      // The superclass close handling runs before pending changes are committed.
      super.onClosed();
      // Commits only if the return button has not already done so, since that path clears dirty.
      if (this.dirty) {
         GameConstants.beginEdit();
         this.dirty = false;
         GameConstants.endEdit();
      }

   }

   /**
    * Rebuilds every option button's label from its option's current state; called after any change
    * so the grid shows new values.
    */
   private void refreshButtons() {
      Iterator iterator = this.slots.iterator();

      while (iterator.hasNext()) {
         Button button = (Button) iterator.next();
         if (button instanceof OptionButton) {
            OptionButton optionButton = (OptionButton) button;
            Flags option = optionButton.getOption();
            // Editable options are updated through edit before the label is built, so the label
            // reads the updated value.
            if (option instanceof EditableEntry) {
               ((EditableEntry) option).edit();
            }

            // The button's own width is the limit, the same width it was created with in initGui.
            optionButton.label = buildLabel(option, optionButton.getWidth());
            // refreshState runs after the new label is set.
            optionButton.refreshState();
         }
      }

   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      // Draws in layers: background, header, then the slot buttons through the superclass, and
      // tooltips last so they overlay the buttons.
      this.drawBackground();
      // Nested screens show the header resolved from their group key; the screen without a key
      // shows the translated title.
      if (this.resolvedCode != null) {
         this.drawCentered(this.font, this.resolvedCode, this.width / 2, decodeInt(4546, 5521930820706690041L), decodeInt(7696, 1628561551350524981L));
      } else {
         this.drawCentered(this.font, this.title, this.width / 2, decodeInt(18054, 8975953100325106876L), decodeInt(3115, 8430510232093359624L));
      }

      super.drawScreen(mouseX, mouseY, partialTicks);
      this.scrollHelper.render(mouseX, mouseY, this.slots);
   }

   /**
    * Returns the string at a table index derived from sw, decoding it on first use and then
    * serving the interned result from stringCache. The index is sw XOR 0x1fdc in 16 bits, so 8157
    * gives 1 and 8148 gives 8. key supplies two byte keys, one for even and one for odd positions.
    */
   private static String decodeString(int sw, int key) {
      int index = (sw ^ 0x1fdc) & '\uffff';
      if (stringCache[index] == null) {
         char[] chars = strings[index].toCharArray();
         int seed;
         // The low byte of the first encoded char picks a seed from a fixed byte table; that char
         // is then decoded along with the rest.
         switch(chars[0] & 255) {
         case 0:
            seed = 107;
            break;
         case 1:
            seed = 129;
            break;
         case 2:
            seed = 161;
            break;
         case 3:
            seed = 16;
            break;
         case 4:
            seed = 37;
            break;
         case 5:
            seed = 43;
            break;
         case 6:
            seed = 192;
            break;
         case 7:
            seed = 31;
            break;
         case 8:
            seed = 91;
            break;
         case 9:
            seed = 123;
            break;
         case 10:
            seed = 46;
            break;
         case 11:
            seed = 138;
            break;
         case 12:
            seed = 76;
            break;
         case 13:
            seed = 143;
            break;
         case 14:
            seed = 227;
            break;
         case 15:
            seed = 8;
            break;
         case 16:
            seed = 81;
            break;
         case 17:
            seed = 66;
            break;
         case 18:
            seed = 96;
            break;
         case 19:
            seed = 111;
            break;
         case 20:
            seed = 54;
            break;
         case 21:
            seed = 156;
            break;
         case 22:
            seed = 112;
            break;
         case 23:
            seed = 85;
            break;
         case 24:
            seed = 214;
            break;
         case 25:
            seed = 30;
            break;
         case 26:
            seed = 175;
            break;
         case 27:
            seed = 201;
            break;
         case 28:
            seed = 59;
            break;
         case 29:
            seed = 194;
            break;
         case 30:
            seed = 121;
            break;
         case 31:
            seed = 18;
            break;
         case 32:
            seed = 251;
            break;
         case 33:
            seed = 106;
            break;
         case 34:
            seed = 217;
            break;
         case 35:
            seed = 244;
            break;
         case 36:
            seed = 9;
            break;
         case 37:
            seed = 79;
            break;
         case 38:
            seed = 158;
            break;
         case 39:
            seed = 15;
            break;
         case 40:
            seed = 49;
            break;
         case 41:
            seed = 88;
            break;
         case 42:
            seed = 13;
            break;
         case 43:
            seed = 25;
            break;
         case 44:
            seed = 69;
            break;
         case 45:
            seed = 218;
            break;
         case 46:
            seed = 19;
            break;
         case 47:
            seed = 1;
            break;
         case 48:
            seed = 32;
            break;
         case 49:
            seed = 159;
            break;
         case 50:
            seed = 180;
            break;
         case 51:
            seed = 20;
            break;
         case 52:
            seed = 90;
            break;
         case 53:
            seed = 220;
            break;
         case 54:
            seed = 207;
            break;
         case 55:
            seed = 190;
            break;
         case 56:
            seed = 146;
            break;
         case 57:
            seed = 172;
            break;
         case 58:
            seed = 183;
            break;
         case 59:
            seed = 60;
            break;
         case 60:
            seed = 191;
            break;
         case 61:
            seed = 239;
            break;
         case 62:
            seed = 178;
            break;
         case 63:
            seed = 127;
            break;
         case 64:
            seed = 78;
            break;
         case 65:
            seed = 195;
            break;
         case 66:
            seed = 199;
            break;
         case 67:
            seed = 55;
            break;
         case 68:
            seed = 122;
            break;
         case 69:
            seed = 160;
            break;
         case 70:
            seed = 188;
            break;
         case 71:
            seed = 224;
            break;
         case 72:
            seed = 241;
            break;
         case 73:
            seed = 45;
            break;
         case 74:
            seed = 137;
            break;
         case 75:
            seed = 144;
            break;
         case 76:
            seed = 232;
            break;
         case 77:
            seed = 95;
            break;
         case 78:
            seed = 52;
            break;
         case 79:
            seed = 202;
            break;
         case 80:
            seed = 205;
            break;
         case 81:
            seed = 243;
            break;
         case 82:
            seed = 73;
            break;
         case 83:
            seed = 51;
            break;
         case 84:
            seed = 115;
            break;
         case 85:
            seed = 166;
            break;
         case 86:
            seed = 118;
            break;
         case 87:
            seed = 184;
            break;
         case 88:
            seed = 223;
            break;
         case 89:
            seed = 98;
            break;
         case 90:
            seed = 63;
            break;
         case 91:
            seed = 92;
            break;
         case 92:
            seed = 204;
            break;
         case 93:
            seed = 197;
            break;
         case 94:
            seed = 6;
            break;
         case 95:
            seed = 237;
            break;
         case 96:
            seed = 36;
            break;
         case 97:
            seed = 70;
            break;
         case 98:
            seed = 39;
            break;
         case 99:
            seed = 185;
            break;
         case 100:
            seed = 152;
            break;
         case 101:
            seed = 119;
            break;
         case 102:
            seed = 174;
            break;
         case 103:
            seed = 187;
            break;
         case 104:
            seed = 221;
            break;
         case 105:
            seed = 149;
            break;
         case 106:
            seed = 120;
            break;
         case 107:
            seed = 7;
            break;
         case 108:
            seed = 47;
            break;
         case 109:
            seed = 12;
            break;
         case 110:
            seed = 196;
            break;
         case 111:
            seed = 105;
            break;
         case 112:
            seed = 89;
            break;
         case 113:
            seed = 135;
            break;
         case 114:
            seed = 250;
            break;
         case 115:
            seed = 35;
            break;
         case 116:
            seed = 113;
            break;
         case 117:
            seed = 83;
            break;
         case 118:
            seed = 193;
            break;
         case 119:
            seed = 186;
            break;
         case 120:
            seed = 170;
            break;
         case 121:
            seed = 99;
            break;
         case 122:
            seed = 53;
            break;
         case 123:
            seed = 240;
            break;
         case 124:
            seed = 216;
            break;
         case 125:
            seed = 14;
            break;
         case 126:
            seed = 198;
            break;
         case 127:
            seed = 72;
            break;
         case 128:
            seed = 154;
            break;
         case 129:
            seed = 24;
            break;
         case 130:
            seed = 230;
            break;
         case 131:
            seed = 249;
            break;
         case 132:
            seed = 210;
            break;
         case 133:
            seed = 94;
            break;
         case 134:
            seed = 77;
            break;
         case 135:
            seed = 213;
            break;
         case 136:
            seed = 26;
            break;
         case 137:
            seed = 176;
            break;
         case 138:
            seed = 117;
            break;
         case 139:
            seed = 179;
            break;
         case 140:
            seed = 10;
            break;
         case 141:
            seed = 2;
            break;
         case 142:
            seed = 42;
            break;
         case 143:
            seed = 228;
            break;
         case 144:
            seed = 238;
            break;
         case 145:
            seed = 56;
            break;
         case 146:
            seed = 212;
            break;
         case 147:
            seed = 168;
            break;
         case 148:
            seed = 34;
            break;
         case 149:
            seed = 0;
            break;
         case 150:
            seed = 125;
            break;
         case 151:
            seed = 155;
            break;
         case 152:
            seed = 253;
            break;
         case 153:
            seed = 246;
            break;
         case 154:
            seed = 141;
            break;
         case 155:
            seed = 71;
            break;
         case 156:
            seed = 29;
            break;
         case 157:
            seed = 171;
            break;
         case 158:
            seed = 58;
            break;
         case 159:
            seed = 181;
            break;
         case 160:
            seed = 80;
            break;
         case 161:
            seed = 245;
            break;
         case 162:
            seed = 145;
            break;
         case 163:
            seed = 136;
            break;
         case 164:
            seed = 153;
            break;
         case 165:
            seed = 252;
            break;
         case 166:
            seed = 189;
            break;
         case 167:
            seed = 236;
            break;
         case 168:
            seed = 108;
            break;
         case 169:
            seed = 114;
            break;
         case 170:
            seed = 142;
            break;
         case 171:
            seed = 165;
            break;
         case 172:
            seed = 163;
            break;
         case 173:
            seed = 40;
            break;
         case 174:
            seed = 109;
            break;
         case 175:
            seed = 131;
            break;
         case 176:
            seed = 234;
            break;
         case 177:
            seed = 22;
            break;
         case 178:
            seed = 169;
            break;
         case 179:
            seed = 132;
            break;
         case 180:
            seed = 208;
            break;
         case 181:
            seed = 64;
            break;
         case 182:
            seed = 67;
            break;
         case 183:
            seed = 242;
            break;
         case 184:
            seed = 102;
            break;
         case 185:
            seed = 27;
            break;
         case 186:
            seed = 44;
            break;
         case 187:
            seed = 229;
            break;
         case 188:
            seed = 128;
            break;
         case 189:
            seed = 151;
            break;
         case 190:
            seed = 126;
            break;
         case 191:
            seed = 38;
            break;
         case 192:
            seed = 124;
            break;
         case 193:
            seed = 48;
            break;
         case 194:
            seed = 162;
            break;
         case 195:
            seed = 74;
            break;
         case 196:
            seed = 148;
            break;
         case 197:
            seed = 82;
            break;
         case 198:
            seed = 28;
            break;
         case 199:
            seed = 41;
            break;
         case 200:
            seed = 75;
            break;
         case 201:
            seed = 17;
            break;
         case 202:
            seed = 33;
            break;
         case 203:
            seed = 139;
            break;
         case 204:
            seed = 219;
            break;
         case 205:
            seed = 248;
            break;
         case 206:
            seed = 21;
            break;
         case 207:
            seed = 203;
            break;
         case 208:
            seed = 130;
            break;
         case 209:
            seed = 3;
            break;
         case 210:
            seed = 97;
            break;
         case 211:
            seed = 211;
            break;
         case 212:
            seed = 103;
            break;
         case 213:
            seed = 134;
            break;
         case 214:
            seed = 182;
            break;
         case 215:
            seed = 84;
            break;
         case 216:
            seed = 110;
            break;
         case 217:
            seed = 4;
            break;
         case 218:
            seed = 150;
            break;
         case 219:
            seed = 206;
            break;
         case 220:
            seed = 173;
            break;
         case 221:
            seed = 5;
            break;
         case 222:
            seed = 233;
            break;
         case 223:
            seed = 164;
            break;
         case 224:
            seed = 101;
            break;
         case 225:
            seed = 167;
            break;
         case 226:
            seed = 209;
            break;
         case 227:
            seed = 177;
            break;
         case 228:
            seed = 87;
            break;
         case 229:
            seed = 86;
            break;
         case 230:
            seed = 133;
            break;
         case 231:
            seed = 231;
            break;
         case 232:
            seed = 62;
            break;
         case 233:
            seed = 225;
            break;
         case 234:
            seed = 140;
            break;
         case 235:
            seed = 11;
            break;
         case 236:
            seed = 50;
            break;
         case 237:
            seed = 247;
            break;
         case 238:
            seed = 254;
            break;
         case 239:
            seed = 147;
            break;
         case 240:
            seed = 157;
            break;
         case 241:
            seed = 116;
            break;
         case 242:
            seed = 23;
            break;
         case 243:
            seed = 235;
            break;
         case 244:
            seed = 68;
            break;
         case 245:
            seed = 61;
            break;
         case 246:
            seed = 215;
            break;
         case 247:
            seed = 222;
            break;
         case 248:
            seed = 65;
            break;
         case 249:
            seed = 100;
            break;
         case 250:
            seed = 104;
            break;
         case 251:
            seed = 200;
            break;
         case 252:
            seed = 255;
            break;
         case 253:
            seed = 93;
            break;
         case 254:
            seed = 226;
            break;
         default:
            seed = 57;
         }

         // Each byte key is one byte of key minus the seed. Example: key -25200 is 0x9D90 in 16
         // bits, so the even key starts from 144 and the odd key from 157 before the seed is
         // subtracted.
         int evenKey = (key & 255) - seed;
         int oddKey = ((key & '\uffff') >>> 8) - seed;
         // Wraps a negative result into 0 to 255: for instance 144 minus a seed of 200 is -56,
         // which becomes 200.
         if (evenKey < 0) {
            evenKey += 256;
         }

         if (oddKey < 0) {
            oddKey += 256;
         }

         // Even and odd positions use separate running keys. After each char its key is rotated
         // right by 3 within 8 bits and XORed with the decoded char, so every later char of that
         // parity depends on the earlier ones; as the key stays within 0 to 255, only the low byte
         // of each char changes.
         for(int i = 0; i < chars.length; ++i) {
            char c;
            if (i % 2 == 0) {
               c = chars[i];
               chars[i] = (char)(c ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 8 - 3) ^ chars[i]) & 255;
            } else {
               c = chars[i];
               chars[i] = (char)(c ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 8 - 3) ^ chars[i]) & 255;
            }
         }

         // Interning makes every lookup of the same entry return one shared String instance.
         stringCache[index] = (new String(chars)).intern();
      }

      return stringCache[index];
   }

   /**
    * Returns the int for an id after mixing it with the low 15 bits of key and a fixed constant,
    * so a given (id, key) pair always reaches the same slot; that is why repeated pairs, such as
    * the one shared by the return button and the width cap, give equal values. The int is the low
    * 32 bits of the stored long XOR key, computed once and then read from intCache; the mixed
    * index must fall within the twenty slots.
    */
   private static int decodeInt(int id, long key) {
      id = id ^ (int)(key & 32767L) ^ 29225;
      if (intCache[id] == null) {
         intCache[id] = (int)(longs[id] ^ key);
      }

      return intCache[id];
   }

   /**
    * Rethrows any Throwable without declaring it: the cast to T is erased at run time, so the
    * original exception propagates unchanged. The RuntimeException return type lets callers write
    * throw sneakyThrow(e), so the compiler treats the path as ending there; the method never
    * returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // decodes the string table and the long table
   static {
      // Any failure while building the tables is rethrown as is, which makes initialization of
      // this class fail.
      try {
         // Ten slots, matching stringCache and the indices decodeString computes for the sw values
         // passed in this class.
         String[] decoded = new String[10];
         int count = 0;
         String blob = "";
         int blobLength = blob.length();
         // The first chunk is 9 chars long; position starts at -1 because it is advanced by one
         // before each chunk.
         int chunkLength = 9;
         int position = -1;
         int key = 79;
         boolean lastBlob = false;

         // Each pass decodes one chunk into the next slot of decoded.
         while (blobLength > 0) {
            // This increment skips the length char that precedes every chunk after the first.
            ++position;
            char[] chars = blob.substring(position, position + chunkLength).toCharArray();
            int index = 0;

            while (index < chars.length) {
               int mask;
               // Each char is XORed with the blob key combined with one of seven masks, picked by
               // the char's position in the chunk modulo 7.
               switch(index % 7) {
               case 0:
                  mask = 123;
                  break;
               case 1:
                  mask = 103;
                  break;
               case 2:
                  mask = 104;
                  break;
               case 3:
                  mask = 90;
                  break;
               case 4:
                  mask = 44;
                  break;
               case 5:
                  mask = 21;
                  break;
               default:
                  mask = 25;
               }

               chars[index] = (char)(chars[index] ^ (key ^ mask));
               ++index;
            }

            decoded[count++] = (new String(chars)).intern();
            // After a chunk, the char at the new position gives the next chunk's length. At the
            // end of the first blob the loop switches to a second blob with chunk length 14 and
            // key 96, and at the end of that one it stops.
            if ((position += chunkLength) < blobLength) {
               // each following chunk is prefixed with its length
               chunkLength = blob.charAt(position);
            } else if (lastBlob) {
               break;
            } else {
               blob = "";
               blobLength = blob.length();
               chunkLength = 14;
               position = -1;
               key = 96;
               lastBlob = true;
            }
         }

         strings = decoded;
         stringCache = new String[10];
         // Placed after strings and stringCache are assigned, because decodeString reads both
         // tables.
         labelFirst = decodeString(8156, 12065);
         labelSecond = decodeString(8152, -26982);
         // Builds the long table: every 8 chars become one big-endian 64-bit value XORed with
         // longKey, and values has twenty slots to match intCache.
         long longKey = 2383726911363989040L;
         long[] values = new long[20];
         int valueCount = 0;
         String longBlob = "";
         int longBlobLength = longBlob.length();
         int offset = 0;
         boolean lastLongBlob = false;

         while (longBlobLength > 0) {
            byte[] bytes = longBlob.substring(offset, offset + 8).getBytes("");
            offset += 8;
            // Bytes are assembled most significant first, and masking each with 0xff stops
            // negative bytes from sign-extending into the upper bits.
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                  | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                  | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            values[valueCount++] = value ^ longKey;
            // The end of the first blob switches to the second blob once, and the end of that one
            // ends the loop.
            if (offset >= longBlobLength) {
               if (lastLongBlob) {
                  break;
               }

               longBlob = "";
               longBlobLength = longBlob.length();
               offset = 0;
               lastLongBlob = true;
            }
         }

         longs = values;
         // Created last, after longs is assigned, so decodeInt has both tables when it is first
         // called.
         intCache = new Integer[20];
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
}
