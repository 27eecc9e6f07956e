package FenroZa;

/** A registered module that only toggles and holds a key. */
public class FeatureModule extends Module {
   public FeatureModule() {
      super("Feature", Category.Module);
   }
}
