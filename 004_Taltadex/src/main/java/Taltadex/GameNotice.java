package Taltadex;

class GameNotice extends TextNode
{
    final LongConfigSync game;
    
    GameNotice(final LongConfigSync game, final String s) {
        super(s);
        this.game = game;
    }
    
    @Override
    public void repaint() {
        this.setValue(LongConfigSync.getGameConfig(this.game));
    }
}
