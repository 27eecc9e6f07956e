// Stands in for the item list of a locked module in the settings GUI's first panel (PrimaryOptionsAction), as
// SelectionScreen is in the click GUI's: its switches are the module's held items.
package unnamed;

class CategorySearchScreen extends ItemSearchScreen2 {
   final PrimaryOptionsAction owner;

   CategorySearchScreen(PrimaryOptionsAction owner, String query) {
      super(query);
      this.owner = owner;
   }

   @Override
   public boolean[] getToggleStates() {
      return this.owner.module.getKeyHeld();
   }

   @Override
   public void onToggle() {
      this.owner.module.onKeyUp(selectedIndex);
   }
}
