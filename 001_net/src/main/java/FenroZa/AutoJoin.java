package FenroZa;

/** A registered module that only toggles and holds a key. */
public class AutoJoin extends Module {
   public AutoJoin() {
      super("AutoJoin", Category.Module);
   }
}
