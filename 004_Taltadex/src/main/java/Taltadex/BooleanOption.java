package Taltadex;

class BooleanOption extends TextNode {
    final CheckboxSetting outer;

    BooleanOption(final CheckboxSetting outer, final String text) {
        super(text);
        this.outer = outer;
    }

    @Override
    public void repaint() {
        this.setSelected(CheckboxSetting.isChecked(this.outer));
    }
}
