/*
 * Implements z2 with empty behavior except for S, which forwards to SpriteLoader.update. Y reports
 * 0 and m returns null, so callers must handle a null result.
 */
package net;

import java.io.IOException;

import net.minecraft.client.z2;

final class NoOpHandler implements z2 {
   @Override
   public void S() {
      SpriteLoader.update();
   }

   @Override
   public void E(net.minecraft.client.Tj buffer) throws IOException {
   }

   @Override
   public int Y() {
      return 0;
   }

   @Override
   public void x(boolean swap, boolean compact) {
   }

   @Override
   public void O() {
   }

   @Override
   public IntTriple m() {
      return null;
   }
}
