package FenroZa;

/** A registered module that only toggles and holds a key. */
public class MiscModule extends Module {
   public MiscModule() {
      super("Misc", Category.Module);
   }
}
