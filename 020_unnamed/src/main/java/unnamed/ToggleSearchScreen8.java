package unnamed;

class ToggleSearchScreen8 extends ItemSearchScreen2 {
   final SeptenaryOptionsAction owner;

   ToggleSearchScreen8(SeptenaryOptionsAction owner, String query) {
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
