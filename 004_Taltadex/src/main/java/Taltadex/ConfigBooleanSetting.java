package Taltadex;

class ConfigBooleanSetting extends TextNode
{
  final AutoSwitchModule config;
  
  ConfigBooleanSetting(AutoSwitchModule config, String paramString)
  {
    super(paramString);
    this.config = config;
  }
  
  @Override
  public void repaint()
  {
    setSelected(AutoSwitchModule.enabled3.booleanValue());
  }
}
