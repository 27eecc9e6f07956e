package unnamed;

/**
 * The block list of a module that keeps one (isPersistent()), in its KeyListPanel of 020's click GUI: a click marks or
 * unmarks a block.
 */
class ModuleSearchF extends SearchScreen {
   final KeyListPanel owner;

   ModuleSearchF(KeyListPanel owner, String query) {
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
