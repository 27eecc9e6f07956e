package FenroZa;

/** A registered module that only toggles and holds a key. */
public class RenderToggles extends Module {
   public RenderToggles() {
      super("RenderToggles", Category.Module);
   }
}
