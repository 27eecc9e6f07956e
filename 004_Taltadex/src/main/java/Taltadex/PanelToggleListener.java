package Taltadex;

class PanelToggleListener implements ClickListener2
{
    final Panel panel;
    final ClickGuiScreen module;
    
    PanelToggleListener(final ClickGuiScreen module, final Panel panel) {
        this.module = module;
        this.panel = panel;
    }
    
    @Override
    public void onClose(final SettingsHolder clickEvent) {
    }
    
    @Override
    public void onOpen(final SettingsHolder clickEvent) {
        ModeManager.setMode(this.panel);
    }
}
