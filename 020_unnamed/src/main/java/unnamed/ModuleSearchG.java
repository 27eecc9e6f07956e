package unnamed;

/**
 * The block list of a module that keeps one (isPersistent()), in its ItemCollector of 020's click GUI: a click marks or
 * unmarks a block.
 */
class ModuleSearchG extends SearchScreen {
   final ItemCollector owner;

   ModuleSearchG(ItemCollector owner, String query) {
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
