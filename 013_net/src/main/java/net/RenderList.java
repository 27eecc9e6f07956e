/*
 * Holds an ordered array of CompositeRenderer parts, and render forwards its arguments to them,
 * gated by an enabled flag.
 */
package net;

import net.minecraft.client._F;
import net.minecraft.client.yw;
import net.minecraft.d4;

public class RenderList {
   public void render(_F frame, yw view, float delta, float factor) {
      int[] flags = CompositeRenderer.getScratch();
      // With no scratch array, a disabled list draws nothing and an enabled one draws every part
      // from index 0; with a scratch array, only the one part at index 1 when enabled, or index 0
      // when disabled, is drawn.
      int start = this.enabled ? 1 : 0;
      if (flags == null) {
         if (start == 0) {
            return;
         }

         start = 0;
      }

      for(int index = start; index < this.parts.length; ++index) {
         this.parts[index].render(frame, view, delta, factor);
         if (flags != null) {
            break;
         }
      }

   }

   public boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public CompositeRenderer[] getParts() {
      return this.parts;
   }

   public void addPart(CompositeRenderer part) {
      // The array returned by d4.o replaces parts.
      this.parts = (CompositeRenderer[]) d4.o(this.parts, part);
   }

   public RenderList() {
      super();
      this.parts = new CompositeRenderer[0];
      this.enabled = false;
   }

   private CompositeRenderer[] parts;
   private boolean enabled;
}
