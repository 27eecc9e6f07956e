package dortevex;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public final class GlState {
   /**
    * Used as a stack whose top is index 0, because constants[1] is 0.
    */
   private static final List savedStates;
   private static int[] constants;

   // Clears the depth buffer only while no state is saved, unless a value is held.
   public static void clearDepth() {
      String state = StringHolder.getValue();
      // With a value held, this clears with mask 1 when nothing is saved and mask 0 otherwise.
      int mask = savedStates.isEmpty()?1:0;
      if(state == null) {
         if(mask == 0) {
            return;
         }

         GL11.glClearDepth(1.0D);
         // constants[0] is 1 << 8, that is 256.
         mask = constants[0];
      }

      GL11.glClear(mask);
   }

   public static void save() {
      // Each save pushes the current value, and restore passes it back to glDepthFunc. Calls must
      // pair in last-in, first-out order.
      savedStates.add(constants[1], Integer.valueOf(GL11.glGetInteger(constants[2])));
      GL11.glEnable(constants[3]);
      GL11.glDepthMask(constants[4] != 0);
      GL11.glDepthFunc(constants[5]);
      // Red, green and blue are turned off and alpha stays on, because constants[1] is 0 and
      // constants[4] is 1.
      GL11.glColorMask(constants[1] != 0, constants[1] != 0, constants[1] != 0, constants[4] != 0);
   }

   public static void resetDepthFunc() {
      setDepthFunc(constants[6]);
   }

   public static void setDepthFunc(int func) {
      GL11.glDepthFunc(func);
      // Turns all four colour channels back on after save turned them off.
      GL11.glColorMask(constants[4] != 0, constants[4] != 0, constants[4] != 0, constants[4] != 0);
   }

   public static void restore() {
      // Throws IndexOutOfBoundsException if nothing was saved.
      GL11.glDepthFunc(((Integer)savedStates.get(constants[1])).intValue());
      savedStates.remove(constants[1]);
   }

   public static double lerp(double end, double start, double delta) {
      // Note the order: end comes first. For example, lerp(10, 0, 0.25) = 0 + 10 * 0.25 = 2.5. A
      // delta of 0 gives start and 1 gives end.
      return start + (end - start) * delta;
   }

   public static void setupRenderState() {
      GL11.glEnable(constants[7]);
      GL11.glEnable(constants[8]);
      GL11.glEnable(constants[9]);
      GL11.glEnable(constants[10]);
      GL11.glBlendFunc(constants[11], constants[12]);
      GL11.glHint(constants[13], constants[14]);
      GL11.glHint(constants[15], constants[14]);
      GL11.glHint(constants[16], constants[14]);
   }

   public static void cleanupRenderState() {
      GL11.glDisable(constants[7]);
      GL11.glDisable(constants[8]);
      // constants[9] is enabled again here. constants[10] and the hints set in setup are left as
      // they are.
      GL11.glEnable(constants[9]);
   }

   private static void initConstants() {
      constants = new int[17];
      constants[0] = " ".length() << (" ".length() << "   ".length());
      constants[1] = (0x1B ^ 0x14) << " ".length() & ~((0x8E ^ 0x91) << " ".length());
      constants[2] = ((0xa6 ^ 0xc5) << " ".length()) + (147 + 305 - 102 + 279) - ((0xe8 ^ 0xb7) << (" ".length() << " ".length())) + (66 + 97 - 84 + 64 << " ".length()) << (" ".length() << " ".length());
      constants[3] = (1156 + 970 - 1270 + 371 << (" ".length() << " ".length())) + (376 + 45 - 268 + 300 << "   ".length()) - (220 + 919 - 554 + 838 << (" ".length() << " ".length())) + (1738 + 320 - -456 + 791);
      constants[4] = " ".length();
      constants[5] = 37 + 31 - -43 + 402;
      constants[6] = (0x35 ^ 0x38) + (168 + 66 - 127 + 78) - ((0x74 ^ 0x49) << " ".length()) + (74 + 28 - -19 + 60) << " ".length();
      constants[7] = (0x33 ^ 0x6a) << (7 ^ 2);
      constants[8] = 2350 + 991 - 2487 + 2027;
      constants[9] = ((0x7e ^ 0x77) << (" ".length() << " ".length())) + (51 + 30 - 21 + 91) - (0xc9 ^ 0x86) + (0x27 ^ 0x62) << (" ".length() << (" ".length() << " ".length()));
      constants[10] = (93 + 37 - 115 + 176 << " ".length()) + (305 + 45 - 258 + 321) - (228 + 68 - 123 + 144) + (606 + 611 - 456 + 282) << " ".length();
      constants[11] = 108 + 243 - 122 + 28 + ((0x43 ^ 0x6c) << " ".length()) - ((0xac ^ 0xa7) << (" ".length() << " ".length())) + ((0x23 ^ 4) << " ".length()) << " ".length();
      constants[12] = ((0xca ^ 0x8b) << (" ".length() << " ".length())) + (0x29 ^ 0x7c) - ("   ".length() << " ".length()) + ((0x5f ^ 0x44) << (" ".length() << (" ".length() << " ".length())));
      constants[13] = 1080 + 630 - 1653 + 1520 << " ".length();
      constants[14] = 634 + 642 - 121 + 1022 << " ".length();
      constants[15] = 1746 + 746 - 710 + 107 + (311 + 141 - 119 + 140 << " ".length()) - (181 + 82 - 247 + 189 << (" ".length() << " ".length())) + (104 + 16 - -71 + 94 << (" ".length() << " ".length()));
      constants[16] = 198 + 3077 - 1550 + 1428;
   }

   static {
      initConstants();
      savedStates = new ArrayList();
   }
}
