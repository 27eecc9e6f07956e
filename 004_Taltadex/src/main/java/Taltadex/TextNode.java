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
      ((ClickListener2) listeners[i]).onClick(this);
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
      	((ClickListener2) listeners[i]).onRelease(this);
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

  public void setEnabled2(boolean enabled2)
  {
    this.enabled2 = enabled2;
  }

  @Override
  public boolean isActive()
  {
    return this.enabled2;
  }

  @Override
  public void setSelected(boolean selected)
  {
    this.enabled2 = selected;
  }
}
