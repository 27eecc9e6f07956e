package FenroZa;

/** A registered module that only toggles and holds a key. */
public class PlaceholderModule extends Module {
   public PlaceholderModule() {
      super("Placeholder", Category.Module);
   }
}
