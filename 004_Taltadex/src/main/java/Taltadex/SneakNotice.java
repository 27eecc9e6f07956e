package Taltadex;

class SneakNotice extends TextNode
{
    final ClickGuiScreen module;
    
    SneakNotice(final ClickGuiScreen module, final String s) {
        super(s);
        this.module = module;
    }
    
    @Override
    public void repaint() {
        this.setValue(this.module.sneakEnabled);
    }
}
