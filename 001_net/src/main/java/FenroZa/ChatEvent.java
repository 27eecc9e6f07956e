package FenroZa;

/** Posted by the game for each chat line the player sends; a listener that handles the line cancels it. */
public class ChatEvent implements DorroNex.Marker {
   private final String message;
   private boolean cancelled;

   public ChatEvent(String message) {
      this.message = message;
   }

   public String getMessage() {
      return this.message;
   }

   public boolean isCancelled() {
      return this.cancelled;
   }

   public void setCancelled(boolean cancelled) {
      this.cancelled = cancelled;
   }
}
