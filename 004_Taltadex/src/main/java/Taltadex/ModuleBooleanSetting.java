package Taltadex;

class ModuleBooleanSetting extends TextNode
{
  final Module2 setting;
  final ClickGuiScreen owner;
  
  ModuleBooleanSetting(ClickGuiScreen paramClickGuiScreen, String paramString, Module2 paramCheckboxSetting)
  {
    super(paramString);
    this.owner = paramClickGuiScreen;
    this.setting = paramCheckboxSetting;
  }
  
  @Override
  public void repaint()
  {
    setSelected(this.setting.isActive());
    super.repaint();
  }
}
