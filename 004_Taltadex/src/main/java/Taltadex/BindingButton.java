package Taltadex;

class BindingButton extends TextNode
{
    
    final LongConfigSync sync;
    
    BindingButton(final LongConfigSync sync, final String text)
    {
        super(text);
        this.sync = sync;
    }
    
    @Override
    public void repaint()
    {
        setSelected(LongConfigSync.isActive(sync));
    }
    
}
