package unnamed;

class ToggleSearchScreen5 extends ItemSearchScreen2 {
   final QuaternaryOptionsAction owner;

   ToggleSearchScreen5(QuaternaryOptionsAction owner, String query) {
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
