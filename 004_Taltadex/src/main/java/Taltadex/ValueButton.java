package Taltadex;

class ValueButton extends TextNode {

    final OptionsScreen owner;

    ValueButton(OptionsScreen owner, String text) {
        super(text);
        this.owner = owner;
    }

    @Override
    public void onAttach() {
        setSelected(OptionsScreen.state);
    }
}
