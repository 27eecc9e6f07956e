package Taltadex;

class SettingsNumberSetting extends NumberSetting
{
    final SettingsPanel owner;
    
    SettingsNumberSetting(final SettingsPanel owner, final String s, final double n, final double n2, final double n3, final double n4, final ValueType range) {
        super(s, n, n2, n3, n4, range);
        this.owner = owner;
    }
    
    @Override
    public void repaint() {
        super.repaint();
        SettingsPanel.onValueChanged(this.getValue());
    }
}
