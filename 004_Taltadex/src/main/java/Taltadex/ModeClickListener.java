package Taltadex;

class ModeClickListener implements ClickListener2
{
    final Mode panel;
    final ClickGuiScreen module;
    
    ModeClickListener(final ClickGuiScreen module, final Mode panel) {
        this.module = module;
        this.panel = panel;
    }
    
    @Override
    public void onRelease(final SettingsHolder clickEvent) {
    }
    
    @Override
    public void onClick(final SettingsHolder clickEvent) {
        ModeManager.setMode(this.panel);
    }
}
