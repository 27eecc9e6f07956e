package unnamed;

/** Whether a search box of the GUI has the keys (the widgets clear it when another takes them). */
public class ItemSearchScreen extends BaseScreen {
    public static boolean globalSearchActive;
}
