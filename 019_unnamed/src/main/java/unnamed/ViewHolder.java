/*
 * Holds an hp source and lazily builds a single kD view from it, reusing that view until the
 * source changes.
 */
package unnamed;

import net.minecraft.client.hp;
import net.minecraft.client.kD;

public class ViewHolder {

   private hp source;
   private kD cachedView;


   public hp getSource() {
      return this.source;
   }

   public void setSource(hp source) {
      this.source = source;
      // Dropping the cached view makes the next getView rebuild it from the new source.
      this.cachedView = null;
   }

   public kD getView() {
      if(this.cachedView == null) {
         this.cachedView = new kD(this.source, null, 0);
      }

      return this.cachedView;
   }
}
