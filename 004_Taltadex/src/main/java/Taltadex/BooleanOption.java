package Taltadex;

class BooleanOption extends TextNode {
    final CheckboxSetting outer;

    BooleanOption(final CheckboxSetting outer, final String text) {
        super(text);
        this.outer = outer;
    }

    @Override
    public void repaint() {
        this.setEnabled(CheckboxSetting.isChecked(this.outer));
    }
}
