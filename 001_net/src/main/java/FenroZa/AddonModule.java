package FenroZa;

/** A registered module that only toggles and holds a key. */
public class AddonModule extends Module {
   public AddonModule() {
      super("Addon", Category.Module);
   }
}
