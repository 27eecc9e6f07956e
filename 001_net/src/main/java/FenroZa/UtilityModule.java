package FenroZa;

/** A registered module that only toggles and holds a key. */
public class UtilityModule extends Module {
   public UtilityModule() {
      super("Utility", Category.Module);
   }
}
