/*
 * Shows the twelve options in generalOptions as a two-column grid, with two controls below it: id
 * 210 and id 200. The screen asks for confirmation before acting on 210. c() rebuilds m_2, and
 * a(ay) steps settings, returns to the parent screen on 200, or opens a br on 210. The cC callback
 * a(boolean, int) then acts on the answer and shows this screen again. In c(), a(ay) and the
 * callback, a non-null FixedTooltipLayout.getCachedLines() skips the option controls and
 * suppresses every action.
 */
package net;

import net.minecraft.client.aF;
import net.minecraft.client.aU;
import net.minecraft.client.ay;
import net.minecraft.client.br;
import net.minecraft.client.cC;
import net.minecraft.client.j1;
import net.minecraft.client.ja;
import net.minecraft.client.z;

public class VideoOptionsScreen extends aU implements cC {
   private aU parentScreen;
   protected String title;
   private j1 gameSettings;
   private static z[] generalOptions;
   /**
    * Built in the constructor from this screen and a new FixedTooltipLayout; rendering passes it
    * the mouse position and m_2.
    */
   private TooltipRenderer optionsList;
   /**
    * Index 0 is the text of control 200, index 1 the message given to br, index 2 the title and
    * index 3 the text of control 210.
    */
   private static final String[] labels;

   public VideoOptionsScreen(aU parentScreen, j1 gameSettings) {
      this.optionsList = new TooltipRenderer(this, new FixedTooltipLayout());
      this.parentScreen = parentScreen;
      this.gameSettings = gameSettings;
   }

   @Override
   public void c() {
      String[] cached = FixedTooltipLayout.getCachedLines();
      this.title = ja.a(labels[2], new Object[0]);
      // Clearing first keeps repeated calls from stacking duplicate controls.
      this.m_2.clear();

      for(int index = 0; index < generalOptions.length; ++index) {
         z option = generalOptions[index];
         // For the last index, 11, the column is 11 % 2 = 1 and the row is 11 / 2 = 5, so x =
         // k_2/2 + 5 and y = l_2/6 + 93.
         int buttonX = this.k_2 / 2 - 155 + index % 2 * 160;
         int buttonY = this.l_2 / 6 + 21 * (index / 2) - 12;
         // When option.a() is false, a TargetedButton is built with the current value text from
         // gameSettings.c; otherwise a TargetedWidget is built.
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

      // Id 210 sits 44 above id 200, at l_2/6 + 135, while the grid's last row starts at l_2/6 +
      // 93.
      this.m_2.add(new ay(210, this.k_2 / 2 - 100, this.l_2 / 6 + 168 + 11 - 44, ja.a(labels[3], new Object[0])));
      this.m_2.add(new ay(200, this.k_2 / 2 - 100, this.l_2 / 6 + 168 + 11, ja.a(labels[0], new Object[0])));
   }

   @Override
   protected void a(ay button) {
      String[] cached = FixedTooltipLayout.getCachedLines();
      if (!button.m || cached != null) {
         return;
      }

      // Steps the option by 1, then refills k_2 from gameSettings.c for the option that z.a maps
      // from the id, so the label tracks the new value.
      if (button.l < 200 && button instanceof aF) {
         this.gameSettings.a(((aF)button).b_5(), 1);
         button.k_2 = this.gameSettings.c(z.a(button.l));
      }

      if (button.l == 200) {
         // i_2.U.b() runs before the parent screen is handed to i_2.a.
         this.i_2.U.b();
         this.i_2.a(this.parentScreen);
      }

      if (button.l == 210) {
         this.i_2.U.b();
         // This screen, which implements cC, is passed as the first argument, together with
         // labels[1], an empty second string and 9999.
         br confirmScreen = new br(this, ja.a(labels[1], new Object[0]), "", 9999);
         this.i_2.a(confirmScreen);
      }

   }

   /**
    * Whatever the answer, this screen is handed back to i_2.a; only a true answer first calls
    * i_2.U.j().
    */
   @Override
   public void a(boolean confirmed, int requestId) {
      String[] cached = FixedTooltipLayout.getCachedLines();
      if (cached != null) {
         return;
      }

      if (confirmed) {
         this.i_2.U.j();
      }

      this.i_2.a(this);
   }

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {
      this.i();
      this.a(this.p, this.title, this.k_2 / 2, 15, 16777215);
      super.a(mouseX, mouseY, partialTicks);
      // The tooltip is drawn after the title and the controls.
      this.optionsList.renderTooltip(mouseX, mouseY, this.m_2);
   }

   static {
      // decode the packed label strings
      String[] decoded = new String[4]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      int chunkLength = 8;
      int index = -1;
      int key = 108;
      boolean lastPart = false;

      // Each pass XORs a chunk with key ^ a mask chosen by pos % 7. When the first packed string
      // runs out, one more pass starts with chunk length 21 and key 20, and lastPart ends the loop
      // after it.
      while(packedLength > 0) {
         ++index;
         char[] chars = packed.substring(index, index + chunkLength).toCharArray();

         for(int pos = 0; pos < chars.length; ++pos) {
            int mask;
            switch(pos % 7) {
            case 0:
               mask = 117;
               break;
            case 1:
               mask = 59;
               break;
            case 2:
               mask = 37;
               break;
            case 3:
               mask = 45;
               break;
            case 4:
               mask = 65;
               break;
            case 5:
               mask = 13;
               break;
            default:
               mask = 82;
            }

            chars[pos] = (char)(chars[pos] ^ (key ^ mask));
         }

         decoded[count++] = new String(chars).intern();
         index += chunkLength;
         if (index < packedLength) {
            chunkLength = packed.charAt(index);
         } else if (!lastPart) {
            packed = "";
            packedLength = "".length();
            chunkLength = 21;
            index = -1;
            key = 20;
            lastPart = true;
         } else {
            break;
         }
      }

      labels = decoded;
      // Array order sets each option's grid cell through the index math in c().
      generalOptions = new z[]{z.LAGOMETER, z.PROFILER, z.SHOW_FPS, z.ADVANCED_TOOLTIPS, z.WEATHER, z.TIME, z.USE_FULLSCREEN, z.FULLSCREEN_MODE, z.ANAGLYPH, z.AUTOSAVE_TICKS, z.SCREENSHOT_SIZE, z.SHOW_GL_ERRORS};
   }
}
