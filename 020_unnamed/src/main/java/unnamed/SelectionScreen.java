/*
 * Connects the item grid to the panel's module: the flags come from getKeyHeld, and each click
 * sends selectedIndex to onKeyUp.
 */
package unnamed;

class SelectionScreen extends SearchableListScreen {
   final ToggleListPanel panel;

   SelectionScreen(ToggleListPanel panel, String displayText) {
      super(displayText);
      this.panel = panel;
   }

   @Override
   public boolean[] getToggleStates() {
      return panel.module.getKeyHeld();
   }

   @Override
   public void onSelectionChanged() {
      panel.module.onKeyUp(selectedIndex);
   }
}
