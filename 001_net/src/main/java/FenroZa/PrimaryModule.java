package FenroZa;

/** A registered module that only toggles and holds a key. */
public class PrimaryModule extends Module {
   public PrimaryModule() {
      super("Primary", Category.Module);
   }
}
