/*
 * Builds a screen that lays out a Panel for each Source constant from left to right, using a fixed
 * gap between them. The screen passes drawing, mouse presses and mouse releases on to the panels
 * in the order they were created. A static constant table is filled once when the class loads. It
 * supplies the starting x, the row y, the gap, the first loop index, the `active` flag and the
 * components of the two colours.
 */
package dortevex;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.ds;

/**
 * One Panel per Source value, laid out in a single row. Draw, click and release are
 * forwarded to each button.
 */
public class GuiSourceSelection extends ds {
   /**
    * Holds the panels in creation order, which is the order every event loop below walks.
    */
   private ArrayList buttons = new ArrayList<>();
   public static boolean active;
   /**
    * Constant table read by the constructor, the colour helpers and the static block, so
    * initConstants must fill it before any of them runs.
    */
   private static int[] kill;

   public GuiSourceSelection() {
      int x = kill[0];
      int stop = RenderDispatcher.stopFlag();
      Source[] sources = Source.values();
      int count = sources.length;

      // The loop starts at the Source index held in table entry 1, not necessarily at the first
      // constant.
      for(int index = kill[1]; index < count; ++index) {
         Source source = sources[index];
         Panel boton;
         this.buttons.add(boton = new Panel(source, x, kill[2]));
         // Moves x past this panel's width plus the gap so the next panel starts to its right.
         x += boton.getWidth() + kill[3];
         // A nonzero stop flag from RenderDispatcher ends the layout after the panel just added.
         if(stop != 0) {
            break;
         }
      }

   }

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {
      Iterator iterator = this.buttons.iterator();

      while(iterator.hasNext()) {
         Panel b = (Panel)iterator.next();
         b.render(mouseX, mouseY);
      }

   }

   @Override
   protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
      int stop = RenderDispatcher.stopFlag();
      Iterator iterator = this.buttons.iterator();

      while(iterator.hasNext()) {
         Panel b = (Panel)iterator.next();
         b.mouseClicked(mouseX, mouseY, mouseButton);
         // With a nonzero stop flag, only the first panel receives the click.
         if(stop != 0) {
            break;
         }
      }

   }

   @Override
   protected void b(int mouseX, int mouseY, int state) {
      int proceed = RenderDispatcher.continueFlag();
      Iterator iterator = this.buttons.iterator();

      while(iterator.hasNext()) {
         Panel b = (Panel)iterator.next();
         b.mouseReleased(mouseX, mouseY, state);
         // This loop is the reverse of the click loop: it goes on only while the continue flag is
         // nonzero, and a zero flag limits the release to the first panel.
         if(proceed == 0) {
            break;
         }
      }

   }

   /**
    * Each call builds a new Color; the gray helper uses one table entry for red, green and blue
    * alike.
    */
   public static Color getAccentColor() {
      return new Color(kill[4], kill[1], kill[5]);
   }

   public static Color getGrayColor() {
      return new Color(kill[5], kill[5], kill[5]);
   }

   static {
      initConstants();
      // Depends on initConstants having run just above, since it reads table entry 1.
      active = kill[1] != 0;
   }

   /**
    * Allocates the six-entry table and computes each entry once.
    */
   private static void initConstants() {
      kill = new int[6];
      kill[0] = "   ".length();
      kill[1] = ((61 ^ 18) << (" ".length() << " ".length()) ^ 167 + 146 - 190 + 46) << (" ".length() << " ".length()) & ((108 ^ 119 ^ (30 ^ 25) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length());
      kill[2] = (85 ^ 94) << " ".length() ^ (123 ^ 104);
      kill[3] = ((94 ^ 91) << "   ".length() ^ (23 ^ 58)) << (" ".length() << " ".length());
      kill[4] = ((1 ^ 74) << " ".length() ^ 46 + 71 - 33 + 51) << (" ".length() << " ".length());
      kill[5] = 159 + 28 - -53 + 15;
   }
}
