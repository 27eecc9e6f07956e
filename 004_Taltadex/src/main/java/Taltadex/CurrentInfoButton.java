package Taltadex;

class CurrentInfoButton extends TextNode
{
    final ClickGuiScreen module;
    
    CurrentInfoButton(final ClickGuiScreen module, final String s) {
        super(s);
        this.module = module;
    }
    
    @Override
    public void repaint() {
        this.setValue(this.module.sneakEnabled);
    }
}
