package Taltadex;

/** A module whose button (with ClickListener) opens the CubeEditor. */
public class EditorHost extends Module {
    public EditorHost() {
        super("EditorHost", new String[0], Category.NONE, false, false);
    }
}
