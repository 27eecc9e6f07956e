package Taltadex;

import org.lwjgl.input.Keyboard;

class KeyBindOption extends TextNode {
    final PanelBuilder outer;

    KeyBindOption(final PanelBuilder outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void repaint() {
        this.setSelected(this.outer.module.isActive());
        this.setText(Keyboard.getKeyName(this.outer.module.getKey()));
    }
}
