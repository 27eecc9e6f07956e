package Taltadex;

class OpenScreenClick implements ClickListener2 {
    final TimerModule outer;

    OpenScreenClick(final TimerModule outer) {
        this.outer = outer;
    }

    @Override
    public void onRelease(final SettingsHolder clickComponent) {
    }

    @Override
    public void onClick(final SettingsHolder clickComponent) {
        outer.mc.a(new PresetListScreen(outer.mc.G));
    }
}
