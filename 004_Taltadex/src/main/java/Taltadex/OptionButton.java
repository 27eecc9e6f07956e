package Taltadex;

class OptionButton extends TextNode
{
    
    final ClickGuiScreen screen;
    
    OptionButton(final ClickGuiScreen screen, final String text)
    {
        super(text);
        this.screen = screen;
    }
    
    @Override
    public void repaint()
    {
        setSelected(screen.chatEnabled);
    }
    
}
