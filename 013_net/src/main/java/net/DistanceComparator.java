/*
 * Orders ModelSection objects by their distance from the position returned by z0.K7().g().x(),
 * which the comparator reads again on every comparison so that sorting follows that position as it
 * currently stands.
 */
package net;

import java.util.Comparator;

import net.minecraft.zW;
import net.minecraft.client.z0;

class DistanceComparator implements Comparator<ModelSection> {

   final ModelLoader loader;


   DistanceComparator(ModelLoader loader) {
      this.loader = loader;
   }

   @Override
   public int compare(ModelSection first, ModelSection second) {
      int state = ModelLoader.checkState();
      net.minecraft.PO origin = z0.K7().g().x();
      double firstDistance = origin.D(new net.minecraft.PO(first.position.x, first.position.y, first.position.z));
      double secondDistance = origin.D(new net.minecraft.PO(second.position.x, second.position.y, second.position.z));
      // Double.compare sorts in ascending order, so the nearer section gets a negative result and
      // comes first.
      int result = Double.compare(firstDistance, secondDistance);
      if(state == 0) {
         zW.G(new int[5]);
      }

      return result;
   }
}
