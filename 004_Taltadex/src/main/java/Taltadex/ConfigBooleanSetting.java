/*
 * A labelled TextNode whose repaint copies the static AutoSwitchModule.enabled3 flag into its
 * selected state.
 */
package Taltadex;

class ConfigBooleanSetting extends TextNode
{
  final AutoSwitchModule config;
  
  ConfigBooleanSetting(AutoSwitchModule config, String text)
  {
    super(text);
    this.config = config;
  }
  
  @Override
  public void repaint()
  {
    setSelected(AutoSwitchModule.enabled3.booleanValue());
  }
}
