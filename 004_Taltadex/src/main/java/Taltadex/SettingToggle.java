package Taltadex;

class SettingToggle
  extends TextNode
{
  final Setting setting;
  final Menu menu;
  
  SettingToggle(Menu tab, String custom, Setting val)
  {
    super(custom);
    this.menu = tab;
    this.setting = val;
  }
  
  @Override
  public void repaint()
  {
    setSelected(this.setting.getV().booleanValue());
  }
}
