package FenroZa.UI;

/** Called by the file browser once the packs chosen are applied and the game's resources reloaded; the first commit
 * tells nothing more of what the client does then. */
public class ReloadHandler {
   public static void onReload() {
   }
}
