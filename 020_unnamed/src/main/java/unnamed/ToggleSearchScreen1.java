package unnamed;

class ToggleSearchScreen1 extends ItemSearchScreen2 {
   final ModuleButton owner;

   ToggleSearchScreen1(ModuleButton owner, String query) {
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
