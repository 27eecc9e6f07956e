package Taltadex;

class ObjectSetting extends TextNode
{
    final Tracers.Options boxDist;
    
    ObjectSetting(final Tracers.Options boxDist, final String s) {
        super(s);
        this.boxDist = boxDist;
    }
    
    @Override
    public void repaint() {
        this.setChecked(Tracers.Options.ignoreFriends);
    }
}
