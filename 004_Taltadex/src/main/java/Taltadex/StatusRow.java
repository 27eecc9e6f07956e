package Taltadex;

class StatusRow extends TextNode
{
    final StatusSource source;
    
    StatusRow(final StatusSource source, final String text) {
        super(text);
        this.source = source;
    }
    
    @Override
	public void update() {
        this.setVisible(StatusSource.isVisible(this.source));
    }
}
