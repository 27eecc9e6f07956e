/*
 * Lays out the nine options in performanceOptions as a two-column grid, adds one ay control with
 * id 200, and draws them with a tooltip on top. c() rebuilds m_2 from scratch, a(ay) handles
 * clicks by stepping a setting through gameSettings and refreshing that control's k_2 text, and
 * a(int, int, float) draws the title, then the controls, then the tooltip.
 * FixedTooltipLayout.getCachedLines() is read at the start of c() and a(ay). While it returns
 * non-null, no option controls are built and clicks are ignored.
 */
package net;

import net.minecraft.client.aF;
import net.minecraft.client.aU;
import net.minecraft.client.ay;
import net.minecraft.client.j1;
import net.minecraft.client.ja;
import net.minecraft.client.z;

public class PerformanceOptionsScreen extends aU {
   private aU parentScreen;
   protected String title;
   private j1 gameSettings;
   private static z[] performanceOptions;
   /**
    * Built in the constructor from this screen and a new FixedTooltipLayout; rendering passes it
    * the mouse position and the current m_2 list.
    */
   private TooltipRenderer optionsList;
   /**
    * Index 0 is the title and index 1 the text of control 200; each is passed through ja.a with no
    * arguments.
    */
   private static final String[] labels;

   public PerformanceOptionsScreen(aU parentScreen, j1 gameSettings) {
      this.optionsList = new TooltipRenderer(this, new FixedTooltipLayout());
      this.parentScreen = parentScreen;
      this.gameSettings = gameSettings;
   }

   @Override
   public void c() {
      String[] cached = FixedTooltipLayout.getCachedLines();
      this.title = ja.a(labels[0], new Object[0]);
      // Clearing first keeps repeated calls from stacking duplicate controls in m_2.
      this.m_2.clear();

      for(int index = 0; index < performanceOptions.length; ++index) {
         z option = performanceOptions[index];
         // Columns are 160 apart and rows 21 apart. For index 5 the column is 5 % 2 = 1 and the
         // row is 5 / 2 = 2, so x = k_2/2 + 5 and y = l_2/6 + 30.
         int buttonX = this.k_2 / 2 - 155 + index % 2 * 160;
         int buttonY = this.l_2 / 6 + 21 * (index / 2) - 12;
         // When option.a() is false, a TargetedButton is built carrying the current value text
         // from gameSettings.c; when it is true, a TargetedWidget is built.
         boolean usesWidget = option.a();
         // option controls are only added when no cached lines are present
         if (cached == null) {
            if (!usesWidget) {
               this.m_2.add(new TargetedButton(option.c(), buttonX, buttonY, option, this.gameSettings.c(option)));
            } else {
               this.m_2.add(new TargetedWidget(option.c(), buttonX, buttonY, option));
            }
         }
      }

      // Id 200 goes at l_2/6 + 179, below the fifth grid row (l_2/6 + 72); a(ay) treats this id as
      // the way back.
      this.m_2.add(new ay(200, this.k_2 / 2 - 100, this.l_2 / 6 + 168 + 11, ja.a(labels[1], new Object[0])));
   }

   @Override
   protected void a(ay button) {
      String[] cached = FixedTooltipLayout.getCachedLines();
      if (!button.m || cached != null) {
         return;
      }

      // An aF with an id below 200 steps its option by 1 through gameSettings.a. Its k_2 is then
      // refilled from gameSettings.c for the option that z.a returns for that id, so the shown
      // value follows the change.
      if (button.l < 200 && button instanceof aF) {
         this.gameSettings.a(((aF)button).b_5(), 1);
         button.k_2 = this.gameSettings.c(z.a(button.l));
      }

      if (button.l == 200) {
         // i_2.U.b() runs before the screen given at construction is handed to i_2.a.
         this.i_2.U.b();
         this.i_2.a(this.parentScreen);
      }

   }

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {
      this.i();
      this.a(this.p, this.title, this.k_2 / 2, 15, 16777215);
      // super.a draws after the title, and the tooltip is drawn after both.
      super.a(mouseX, mouseY, partialTicks);
      this.optionsList.renderTooltip(mouseX, mouseY, this.m_2);
   }

   static {
      // decode the packed label strings
      String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      int chunkLength = 27;
      int index = -1;

      // Each pass XORs a chunk of chunkLength chars with 46 ^ a mask chosen by pos % 7, and the
      // char right after the chunk gives the next chunk length.
      while(packedLength > 0) {
         ++index;
         char[] chars = packed.substring(index, index + chunkLength).toCharArray();

         for(int pos = 0; pos < chars.length; ++pos) {
            int mask;
            switch(pos % 7) {
            case 0:
               mask = 26;
               break;
            case 1:
               mask = 97;
               break;
            case 2:
               mask = 82;
               break;
            case 3:
               mask = 120;
               break;
            case 4:
               mask = 4;
               break;
            case 5:
               mask = 17;
               break;
            default:
               mask = 96;
            }

            chars[pos] = (char)(chars[pos] ^ (46 ^ mask));
         }

         decoded[count++] = new String(chars).intern();
         index += chunkLength;
         if (index >= packedLength) {
            break;
         }

         chunkLength = packed.charAt(index);
      }

      labels = decoded;
      // Array order sets grid placement, because each entry's index feeds the column and row math
      // in c().
      performanceOptions = new z[]{z.SMOOTH_FPS, z.SMOOTH_WORLD, z.FAST_RENDER, z.FAST_MATH, z.CHUNK_UPDATES, z.CHUNK_UPDATES_DYNAMIC, z.RENDER_REGIONS, z.LAZY_CHUNK_LOADING, z.SMART_ANIMATIONS};
   }
}
