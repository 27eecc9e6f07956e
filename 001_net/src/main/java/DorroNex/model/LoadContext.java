package DorroNex.model;

/** The shape loader as its entry loader names it. */
public class LoadContext extends DorroNex.render.LoadContext {
   public LoadContext(EntryRegistry registry, DorroNex.ElementHandler... handlers) {
      super(registry, handlers);
   }
}
