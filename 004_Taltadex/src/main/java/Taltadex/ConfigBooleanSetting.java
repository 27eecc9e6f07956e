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
    setEnabled(AutoSwitchModule.enabled3.booleanValue());
  }
}
