/*
 * Stores a double range together with an active state and a separate flagged state. Both setRange
 * and setValue also set active, while setMin, setMax and setFlagged each change only their own
 * field.
 */
package dortevex;

public class PairedFlag extends FlaggedHolder implements Marker {
   private double min;
   private double max;
   private boolean flagged;
   private boolean active;

   public void setRange(boolean state, double min, double max) {
      active = state;
      this.min = min;
      this.max = max;
   }

   /**
    * Collapses the range to one point: setValue(true, 2.5) leaves min = max = 2.5.
    */
   public void setValue(boolean state, double val) {
      active = state;
      max = val;
      min = val;
   }

   public boolean isActive() {
      return active;
   }

   public double getMin() {
      return min;
   }

   public boolean isFlagged() {
      return flagged;
   }

   public void setMin(double min) {
      this.min = min;
   }

   public void setFlagged(boolean state) {
      flagged = state;
   }

   public double getMax() {
      return max;
   }

   public void setMax(double max) {
      this.max = max;
   }
}
