package Taltadex;

class ProgressListener implements EventHandler2
{
    final ClickGuiScreen owner;
    
    ProgressListener(final ClickGuiScreen owner) {
        this.owner = owner;
    }
    
    @Override
	public void handle(final ValueEvent event) {
		GlUtil.setThemeColor((int)event.getValue());
		ColorStorage.saveColor();
    }
}
