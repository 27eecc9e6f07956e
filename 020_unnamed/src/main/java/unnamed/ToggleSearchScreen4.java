package unnamed;

class ToggleSearchScreen4 extends ItemSearchScreen2 {
   final TertiaryOptionsAction owner;

   ToggleSearchScreen4(TertiaryOptionsAction owner, String query) {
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
