package FenroZa;

/** A registered module that only toggles and holds a key. */
public class ToggleModule extends Module {
   public ToggleModule() {
      super("Toggle", Category.Module);
   }
}
