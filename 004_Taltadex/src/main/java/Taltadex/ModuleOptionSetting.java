package Taltadex;

class ModuleOptionSetting extends TextNode {
   final Mode value;
   final ClickGuiScreen owner;

   ModuleOptionSetting(ClickGuiScreen owner, String label, Mode value) {
      super(label);
      this.owner = owner;
      this.value = value;
   }

   @Override
   public void repaint() {
      this.setState(ModeManager.isMode(this.value));
   }
}
