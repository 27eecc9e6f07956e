package unnamed;

class ToggleSearchScreen3 extends ItemSearchScreen2 {
   final SecondaryOptionsAction owner;

   ToggleSearchScreen3(SecondaryOptionsAction owner, String query) {
      super(query);
      this.owner = owner;
   }

   @Override
   public boolean[] getToggleStates() {
      return this.owner.module.getItemStates();
   }

   @Override
   public void onToggle() {
      this.owner.module.updateItem(selectedIndex);
   }
}
