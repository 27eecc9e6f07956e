package Taltadex;

class SettingButton extends TextNode {

    final ClickGuiScreen owner;

    SettingButton(ClickGuiScreen owner, String text) {
        super(text);
        this.owner = owner;
    }

    @Override
    public void onAttach() {
        setSelected(ModeManager.enabledFlag);
    }
}
