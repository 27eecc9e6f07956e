package unnamed;

public class BooleanSetting implements Event {
    private boolean enabled;

    public BooleanSetting(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    };
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    };
}
