package unnamed;

/**
 * The block list of a module that keeps one (isPersistent()), in its SliderListPanel of 020's click GUI: a click marks or
 * unmarks a block.
 */
class ModuleSearchD extends SearchScreen {
   final SliderListPanel owner;

   ModuleSearchD(SliderListPanel owner, String query) {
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
