package Taltadex;

class OptionToggle
  extends TextNode
{
  final Option option;
  
  OptionToggle(Option val, String custom)
  {
    super(custom);
    this.option = val;
  }
  
  @Override
  public void repaint()
  {
    setSelected(Option.value.booleanValue());
  }
}
