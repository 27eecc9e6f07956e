/*
 * Holds a flag that markDirty sets to true and no shown method clears.
 */
package unnamed;

public abstract class DirtyFlag implements Markable {
   private boolean dirty;

   protected DirtyFlag() {
   }

   public void markDirty() {
      this.dirty = true;
   }

   public boolean getDirty() {
      return this.dirty;
   }
}
