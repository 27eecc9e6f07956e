package unnamed;

/**
 * The block list of a module that keeps one (isPersistent()), in its ColorListPanel of 020's click GUI: a click marks or
 * unmarks a block.
 */
class ModuleSearchE extends SearchScreen {
   final ColorListPanel owner;

   ModuleSearchE(ColorListPanel owner, String query) {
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
