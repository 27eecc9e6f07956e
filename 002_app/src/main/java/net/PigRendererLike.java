/*
 * Registers a renderer for Pig with a name built at class load and a 0.7 value passed to the base
 * class. Each call to createTarget returns a fresh PigTarget. createBinding wraps a target in a
 * PigBinding built from the client's model registry. The static initializer must set the name
 * before the constructor passes it on.
 */
package net;

import net.minecraft.Pig;
import net.minecraft.client.ClientContext;
import net.minecraft.client.ModelRegistry;
import net.minecraft.client.PigBinding;
import net.minecraft.client.PigTarget;

public class PigRendererLike extends BaseRenderer {
   private static final String renderName;

   // Unmasks the name characters in place.
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      while (index < length) {
         int mask;
         // The mask cycles with period 7, so index 7 reuses the mask of index 0.
         switch (index % 7) {
            case 0:
               mask = 69;
               break;
            case 1:
               mask = 104;
               break;
            case 2:
               mask = 2;
               break;
            case 3:
               mask = 63;
               break;
            case 4:
               mask = 53;
               break;
            case 5:
               mask = 106;
               break;
            default:
               mask = 58;
               break;
         }
         // Each character is XORed with 23 ^ mask. Applying the same step again restores the
         // input.
         chars[index] = (char) (chars[index] ^ (23 ^ mask));
         index++;
      }
      // Interning yields the canonical pooled String instance for the name.
      renderName = new String(chars).intern();
   }

   public PigRendererLike() {
      super(Pig.class, renderName, 0.7F);
   }

   @Override
   public net.minecraft.client.AnimationTarget createTarget() {
      return new PigTarget();
   }

   @Override
   public TypeBinding createBinding(net.minecraft.client.AnimationTarget target, float slimArms) {
      // The model registry is fetched from the client context singleton on each call instead of
      // being stored in a field.
      ModelRegistry registry = ClientContext.getInstance().getModels();
      return new PigBinding(registry, target, slimArms);
   }
}
