package unnamed;

class ToggleSearchScreen7 extends ItemSearchScreen2 {
   final SenaryOptionsAction owner;

   ToggleSearchScreen7(SenaryOptionsAction owner, String query) {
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
