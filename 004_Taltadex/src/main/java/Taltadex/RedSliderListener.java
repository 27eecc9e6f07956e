package Taltadex;

class RedSliderListener implements EventHandler2
{
    final ClickGuiScreen owner;
    
    RedSliderListener(final ClickGuiScreen owner) {
        this.owner = owner;
    }
    
    @Override
	public void handle(final ValueEvent event) {
		GlUtil.setThemeColor((int)event.getValue());
		ColorStorage.saveColor();
    }
}
