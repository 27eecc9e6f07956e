package unnamed;

/**
 * The block list of a module that keeps one (isPersistent()), in its ToggleListPanel of 020's click GUI: a click marks or
 * unmarks a block.
 */
class ModuleSearchB extends SearchScreen {
   final ToggleListPanel owner;

   ModuleSearchB(ToggleListPanel owner, String query) {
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
