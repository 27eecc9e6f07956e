package FenroZa;

/** A registered module that only toggles and holds a key. */
public class ColorModule extends Module {
   public ColorModule() {
      super("Color", Category.Module);
   }
}
