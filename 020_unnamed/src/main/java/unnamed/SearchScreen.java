package unnamed;

/**
 * The block list of a settings panel of 020's click GUI (ExpandablePanel sets it in from the panel's edge): the
 * ModuleSearch lists are these. searchActive tells the GUI that a search box has the keys.
 */
public class SearchScreen extends ItemSearchScreen2 {
   public static boolean searchActive;

   public SearchScreen(String query) {
      super(query);
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int button) {
      super.mouseClicked(mouseX, mouseY, button);
      searchActive = searchFocused;
   }
}
