package FenroZa;

/** A registered module that only toggles and holds a key. */
public class ExtraModule extends Module {
   public ExtraModule() {
      super("Extra", Category.Module);
   }
}
