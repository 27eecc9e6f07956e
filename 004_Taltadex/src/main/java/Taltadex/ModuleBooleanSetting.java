package Taltadex;

class ModuleBooleanSetting extends TextNode
{
  final SettingSource setting;
  final ClickGuiScreen owner;
  
  ModuleBooleanSetting(ClickGuiScreen paramClickGuiScreen, String paramString, SettingSource paramCheckboxSetting)
  {
    super(paramString);
    this.owner = paramClickGuiScreen;
    this.setting = paramCheckboxSetting;
  }
  
  @Override
  public void repaint()
  {
    setEnabled(this.setting.isActive());
    super.repaint();
  }
}
