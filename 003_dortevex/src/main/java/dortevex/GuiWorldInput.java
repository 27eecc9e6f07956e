/*
 * Forwards mouse clicks, releases, wheel steps and key presses to a World created with this screen
 * as its owner, calling the World before the parent handler. Each render pass gives the World the
 * mouse position, syncs six key bindings with the keyboard, and draws the parent only when
 * World.currentState() is non-null. A null state also makes wheel handling return before the
 * parent runs.
 */
package dortevex;

import java.io.IOException;

import net.minecraft.n3;
import net.minecraft.t_;
import net.minecraft.client.b1;
import net.minecraft.client.bC;
import net.minecraft.client.cP;
import net.minecraft.client.ds;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiWorldInput extends ds {
   public final bC mc = bC.a_13();
   public World world;
   public boolean pausesGame;
   /**
    * Filled once by the static initializer; entry 0 is 0, so each "0 != hallucination[0]" test
    * yields false.
    */
   private static int[] hallucination;

   public GuiWorldInput() {
      this.world = new World(this);
      this.pausesGame = 0 != hallucination[0];
   }

   @Override
   public void d_3() {
      this.pausesGame = 0 != hallucination[0];
      // The World gets an empty argument array before the parent's setup runs.
      this.world.init(new Object[hallucination[0]]);
      super.d_3();
   }

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {
      this.world.updateMouse(mouseX, mouseY);
      cP[] keysToCheck = new cP[hallucination[1]];
      keysToCheck[hallucination[0]] = bC.a_13().ad.W;
      keysToCheck[hallucination[2]] = bC.a_13().ad.aJ;
      keysToCheck[hallucination[3]] = bC.a_13().ad.ce;
      keysToCheck[hallucination[4]] = bC.a_13().ad.b4;
      keysToCheck[hallucination[5]] = bC.a_13().ad.P;
      keysToCheck[hallucination[6]] = bC.a_13().ad.aq;

      try {
         int length = keysToCheck.length;
         // Read once before the loop, so a null state ends the loop after only the first binding
         // is synced.
         int[] state = World.currentState();
         boolean drawParent = true;

         for(int index = hallucination[0]; index < length; ++index) {
            cP key = keysToCheck[index];
            // Copies the key's live pressed state from the keyboard into the binding.
            cP.a(key.b_5(), Keyboard.isKeyDown(key.b_5()));
            // without a state the parent screen is not drawn
            if(state == null) {
               drawParent = false;
               break;
            }
         }

         if(drawParent) {
            super.a(mouseX, mouseY, partialTicks);
         }

         try {
            if(!t_.n_2()) {
               // Gets a new two-element int array whenever t_.n_2() returns false.
               World.applyState(new int[hallucination[3]]);
            }
         } catch(n3 e) {
            // passThrough returns the same exception, so n3 is rethrown unchanged.
            throw passThrough(e);
         }
      } catch(n3 e) {
         throw passThrough(e);
      }
   }

   @Override
   protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
      this.world.mouseClicked(new Object[]{Integer.valueOf(mouseButton)});
      super.a(mouseX, mouseY, mouseButton);
   }

   @Override
   protected void b(int mouseX, int mouseY, int state) {
      this.world.mouseReleased(new Object[]{Integer.valueOf(state)});
      super.b(mouseX, mouseY, state);
   }

   @Override
   public void c_3() throws IOException {
      int[] state = World.currentState();
      int wheel = Mouse.getEventDWheel();
      if(state == null) {
         return;
      }

      if(wheel != 0) {
         // scrolls of more than one step become a single step the other way
         wheel = wheel > hallucination[2]?hallucination[7]:(wheel < hallucination[7]?hallucination[2]:wheel);
         this.world.mouseWheel(new Object[]{Integer.valueOf(wheel)});
      }

      super.c_3();
   }

   @Override
   protected void a(char typedChar, int keyCode) throws IOException {
      // Key code 1 is Escape in LWJGL, so Escape reaches enableWorld even when the World accepted
      // it.
      if(this.world.keyPressed(typedChar, keyCode) && keyCode != hallucination[2]) {
         return;
      }

      this.enableWorld();
   }

   @Override
   public boolean a_6() {
      return 0 != hallucination[0];
   }

   public void enableWorld() {
      // Entry 2 is 1, so this always passes true.
      this.world.setActive(hallucination[2] != 0);
   }

   public b1 openControls() {
      return new b1(this.mc);
   }

   private static <T extends Exception> T passThrough(T exception) {
      return exception;
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      hallucination = new int[8];
      // Evaluates to 0, because 15 is ANDed with its bitwise complement.
      hallucination[0] = ((87 ^ 14) << " ".length() ^ 64 + 141 - 157 + 141) & (32 + 72 - 96 + 145 ^ (95 ^ 20) << " ".length() ^ -" ".length());
      hallucination[1] = "   ".length() << " ".length();
      hallucination[2] = " ".length();
      hallucination[3] = " ".length() << " ".length();
      hallucination[4] = "   ".length();
      hallucination[5] = " ".length() << (" ".length() << " ".length());
      hallucination[6] = 34 ^ 39;
      // Entries 1 to 7 hold 6, 1, 2, 3, 4, 5 and -1.
      hallucination[7] = -" ".length();
   }
}
