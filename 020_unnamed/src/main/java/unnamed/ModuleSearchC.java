package unnamed;

/**
 * The block list of a module that keeps one (isPersistent()), in its ModuleListPanel of 020's click GUI: a click marks or
 * unmarks a block.
 */
class ModuleSearchC extends SearchScreen {
   final ModuleListPanel owner;

   ModuleSearchC(ModuleListPanel owner, String query) {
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
