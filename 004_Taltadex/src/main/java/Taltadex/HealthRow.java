package Taltadex;

class HealthRow extends TextNode
{
    final SettingSource source;
    final ClickGuiScreen owner;
    
    HealthRow(final ClickGuiScreen owner, final String text, final SettingSource source) {
        super(text);
        this.owner = owner;
        this.source = source;
    }

    /** A waypoint group's button: sized by the group's frame. */
    HealthRow(final ClickGuiScreen owner, final String text, final Menu menu) {
        this(owner, text, Menu.getContainer(menu));
    }
    
    @Override
	public void update() {
        this.setVisible(!(this.owner.guiScale >= 2.0f));
        this.setHeight(this.source.getHeight() - 15);
    }
}
