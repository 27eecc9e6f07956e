package DorroNex.loader;

/** The shape loader's transform as its entry loader names it. */
public class LoadListener extends DorroNex.geom.LoadListener {
   public LoadListener(DorroNex.geom.LoadListener parent, DorroNex.geom.LoadListener own) {
      super(parent, own);
   }
}
