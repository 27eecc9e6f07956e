package Taltadex;

public class TextNode
  extends AbstractComponent
  implements SettingsHolder
{
  protected String text = "";
  public static boolean cancelled;
  private boolean enabled2 = false;
  
  
  public TextNode() {}
  
  public TextNode(String text)
  {
    this.text = text;
  }
  
  @Override
  public String getText()
  {
    return this.text;
  }
  
  public void setText(String text)
  {
    this.text = text;
  }
  
  @Override
  public void reset()
  {
    boolean cancelled = TextNode.cancelled;
    Listener[] listeners = getListeners();
    int len = listeners.length;
    for (int i = 0; i < len; i++)
    {
      ((ClickListener2) listeners[i]).onTick(this);
      if (cancelled) {
        break;
      }
    }
  }
  
  public void addListener(ClickListener2 oldLeft)
  {
    addListener((Listener) oldLeft);
  }
  
  
  @Override
  public void save()
  {
	  boolean cancelled = TextNode.cancelled;
	  Listener[] listeners = getListeners();
	  int len = listeners.length;
	  for (int i = 0; i < len; i++)
      {
      	((ClickListener2) listeners[i]).onEvent(this);
        if (cancelled) {
          break;
        }
      }
  }
  
  @Override
  public boolean isEnabled2()
  {
    return this.enabled2;
  }
}
