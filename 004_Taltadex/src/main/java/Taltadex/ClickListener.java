package Taltadex;

class ClickListener implements ClickListener2 {
	
    final EditorHost owner;

    ClickListener(final EditorHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(final SettingsHolder holder) {
    	this.owner.mc.a(new CubeEditor());
    }

    @Override
    public void onRelease(SettingsHolder holder) {
	}
}
