package FenroZa;

/** Hides the player's own name in drawn text. */
public class NameProtect extends Module {
   public static String replacement = "You";

   public NameProtect() {
      super("NameProtect", Category.Render);
   }

   public static String getReplacementName() {
      return replacement;
   }
}
