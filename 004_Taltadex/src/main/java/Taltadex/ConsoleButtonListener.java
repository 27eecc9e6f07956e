package Taltadex;

class ConsoleButtonListener
  implements ClickListener2
{
  final ClickGuiScreen owner;
  
  ConsoleButtonListener(ClickGuiScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onRelease(SettingsHolder parent)
  {
	  // Empty method
  }
  
  @Override
  public void onClick(SettingsHolder parent)
  {
    if (!(owner.guiScale >= 2.0F)) {
    	owner.guiScale = ((float)(owner.guiScale + 0.1D));
    }
  }
}
