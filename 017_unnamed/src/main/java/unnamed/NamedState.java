package unnamed;

/**
 * A StateBase event that carries a fixed name, read through getName.
 */
public class NamedState extends StateBase implements Event {
   public final String name;

   public NamedState(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }
}
