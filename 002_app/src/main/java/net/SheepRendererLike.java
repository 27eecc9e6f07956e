/*
 * Registers a renderer for Sheep with a name built at class load and a 0.7 value passed to the
 * base class. Each call to createTarget returns a fresh SheepTarget. createBinding wraps a target
 * in a SheepBinding built from the client's model registry. The static initializer must set the
 * name before the constructor passes it on.
 */
package net;

import net.minecraft.Sheep;
import net.minecraft.client.ClientContext;
import net.minecraft.client.ModelRegistry;
import net.minecraft.client.SheepBinding;
import net.minecraft.client.SheepTarget;

public class SheepRendererLike extends BaseRenderer {
   private static final String renderName;

   // Unmasks the name characters in place.
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      while (index < length) {
         int mask;
         // The mask cycles with period 7. Positions 5 and 6 share the same mask, and index 7
         // reuses the mask of index 0.
         switch (index % 7) {
            case 0:
               mask = 20;
               break;
            case 1:
               mask = 18;
               break;
            case 2:
               mask = 9;
               break;
            case 3:
               mask = 118;
               break;
            case 4:
               mask = 78;
               break;
            case 5:
               mask = 97;
               break;
            default:
               mask = 97;
               break;
         }
         // Each character is XORed with 25 ^ mask. Applying the same step again restores the
         // input.
         chars[index] = (char) (chars[index] ^ (25 ^ mask));
         index++;
      }
      // Interning yields the canonical pooled String instance for the name.
      renderName = new String(chars).intern();
   }

   public SheepRendererLike() {
      super(Sheep.class, renderName, 0.7F);
   }

   @Override
   public net.minecraft.client.AnimationTarget createTarget() {
      return new SheepTarget();
   }

   @Override
   public TypeBinding createBinding(net.minecraft.client.AnimationTarget target, float slimArms) {
      // The model registry is fetched from the client context singleton on each call instead of
      // being stored in a field.
      ModelRegistry registry = ClientContext.getInstance().getModels();
      return new SheepBinding(registry, target, slimArms);
   }
}
