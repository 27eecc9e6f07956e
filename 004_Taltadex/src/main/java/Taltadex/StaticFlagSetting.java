package Taltadex;

class StaticFlagSetting extends TextNode {
   final StaticFlags option;

   StaticFlagSetting(StaticFlags option, String label) {
      super(label);
      this.option = option;
   }

   @Override
   public void repaint() {
      this.setState(StaticFlags.enabled.booleanValue());
   }
}
