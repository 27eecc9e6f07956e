package unnamed;

class ToggleSearchScreen2 extends ItemSearchScreen2 {
   final PrimaryOptionsAction owner;

   ToggleSearchScreen2(PrimaryOptionsAction owner, String query) {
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
