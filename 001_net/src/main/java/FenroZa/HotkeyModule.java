package FenroZa;

/** A registered module that only toggles and holds a key. */
public class HotkeyModule extends Module {
   public HotkeyModule() {
      super("Hotkey", Category.Module);
   }
}
