package FenroZa;

/** A registered module that only toggles and holds a key. */
public class PluginModule extends Module {
   public PluginModule() {
      super("Plugin", Category.Module);
   }
}
