package unnamed;

class ToggleSearchScreen6 extends ItemSearchScreen2 {
   final QuinaryOptionsAction owner;

   ToggleSearchScreen6(QuinaryOptionsAction owner, String query) {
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
