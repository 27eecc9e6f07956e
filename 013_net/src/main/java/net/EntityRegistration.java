/*
 * Registers a renderer factory for the W_ entity type under a name decoded at class load. It
 * supplies a _P model and builds an It renderer around it.
 */
package net;

import net.minecraft.W_;
import net.minecraft.client.I9;
import net.minecraft.client.It;
import net.minecraft.client._F;
import net.minecraft.client._P;
import net.minecraft.client._q;
import net.minecraft.client.z0;

public class EntityRegistration extends EntityRenderFactory {
   private static final String registryName;

   static {
      // the name is stored XOR-encoded and decoded in place
      char[] chars = "".toCharArray();
      int i = 0;
      do {
         // Each char is XORed with 54 combined with a key from keyFor, which cycles through seven
         // values by position.
         chars[i] = (char)(chars[i] ^ (54 ^ keyFor(i)));
         i++;
      } while (i < chars.length);
      registryName = new String(chars).intern();
   }

   private static int keyFor(int index) {
      switch (index % 7) {
         case 0:
            return 114;
         case 1:
            return 113;
         case 2:
            return 111;
         case 3:
            return 42;
         case 4:
            return 73;
         case 5:
            return 127;
         default:
            return 37;
      }
   }

   public EntityRegistration() {
      super(W_.class, registryName, 0.5F);
   }

   @Override
   public _q createModel() {
      return new _P();
   }

   @Override
   public StateHolder createRenderer(_q model, float shadowSize) {
      // Builds the It renderer with the object returned by z0.K7().B() and hands the renderer and
      // model to I9.S. It then stores the model in J and the given shadowSize in X before
      // returning.
      net.minecraft.client.T renderManager = z0.K7().B();
      It entityRenderer = new It(renderManager);
      I9.S(entityRenderer, (_F)model);
      entityRenderer.J = model;
      entityRenderer.X = shadowSize;
      return entityRenderer;
   }
}
