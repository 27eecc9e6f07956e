/*
 * Fixed-size int array with a write cursor (position) and a high-water mark (count). add and
 * addAll write at the cursor and advance it, set writes at any index, and nothing grows the array.
 * A write past its length throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public class IntList {

   private int[] data = null;
   private int position = 0;
   private int count = 0;


   public IntList(int size) {
      this.data = new int[size];
   }

   public void add(int val) {
      this.data[this.position] = val;
      ++this.position;
      if(this.count < this.position) {
         this.count = this.position;
      }

   }

   public void set(int index, int val) {
      this.data[index] = val;
      if(this.count < index) {
         this.count = index;
      }

   }

   public void setPosition(int pos) {
      this.position = pos;
   }

   public void addAll(int[] arr) {
      int i = 0;

      // The cursor advances once per element, and count is raised only after the whole array has
      // been copied.
      for(int length = arr.length; i < length; ++this.position) {
         int value = arr[i];
         this.data[this.position] = value;
         ++i;
      }

      if(this.count < this.position) {
         this.count = this.position;
      }

   }

   public int get(int index) {
      return this.data[index];
   }

   public int[] getData() {
      return this.data;
   }

   /**
    * Only rewinds the indices; old values stay in data and are still returned by getData.
    */
   public void reset() {
      this.position = 0;
      this.count = 0;
   }

   public int getCount() {
      return this.count;
   }

   public int getPosition() {
      return this.position;
   }
}
