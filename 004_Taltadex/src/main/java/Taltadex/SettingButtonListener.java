package Taltadex;

class SettingButtonListener implements ClickListener2 {
    final ClickGuiScreen outer;

    SettingButtonListener(final ClickGuiScreen outer) {
        this.outer = outer;
    }

    @Override
    public void onRelease(final SettingsHolder clickComponent) {
    }

    @Override
    public void onClick(final SettingsHolder clickComponent) {
        ModeManager.enabledFlag = (!ModeManager.enabledFlag);
        ModeManager.enableCurrent();
    }
}
