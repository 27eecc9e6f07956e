package Taltadex;

class CategoryButton extends TextNode
{
  final Module2 setting;
  final ClickGuiScreen owner;
  
  CategoryButton(ClickGuiScreen paramClickGuiScreen, String paramString, Module2 paramCheckboxSetting)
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
