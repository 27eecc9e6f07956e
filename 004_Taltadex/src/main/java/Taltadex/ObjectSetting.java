package Taltadex;

class ObjectSetting extends TextNode
{
    final Tracers2 boxDist;
    
    ObjectSetting(final Tracers2 boxDist, final String s) {
        super(s);
        this.boxDist = boxDist;
    }
    
    @Override
    public void repaint() {
        this.setChecked(Tracers2.skipFriends);
    }
}
