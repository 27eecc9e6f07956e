/*
 * Plain mutable holder for an enabled flag, an index and a count.
 */
package dortevex;

public class EntryState {
   public boolean enabled;
   public int index;
   public int count;
}
