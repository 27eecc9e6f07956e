package Taltadex;

class CategoryButton extends TextNode
{
  final Module2 setting;
  final ClickGuiScreen owner;
  
  CategoryButton(ClickGuiScreen owner, String text, Module2 setting)
  {
    super(text);
    this.owner = owner;
    this.setting = setting;
  }
  
  @Override
  public void repaint()
  {
    setSelected(this.setting.isActive());
    super.repaint();
  }
}
