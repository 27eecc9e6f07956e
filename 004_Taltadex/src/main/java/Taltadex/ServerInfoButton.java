package Taltadex;

class ServerInfoButton extends TextNode
{
    
    final ClickGuiScreen screen;
    
    ServerInfoButton(final ClickGuiScreen screen, final String text)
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
