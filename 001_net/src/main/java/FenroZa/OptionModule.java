package FenroZa;

/** A registered module that only toggles and holds a key. */
public class OptionModule extends Module {
   public OptionModule() {
      super("Option", Category.Module);
   }
}
