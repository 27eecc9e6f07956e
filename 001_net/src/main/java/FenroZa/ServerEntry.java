package FenroZa;

/** Posted by the game for each chat line it receives. */
public class ServerEntry implements DorroNex.Marker {
   private final String name;

   public ServerEntry(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }
}
