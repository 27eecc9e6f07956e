package renronor;

public class TripleCyclingSetting extends Setting {
    private String defaultMode;
    private String secondMode;
    private String thirdMode;
    private String value;
    private String description;
    private boolean enabled;

    public TripleCyclingSetting(final String defaultMode, final String secondMode, final String thirdMode, final boolean enabled, final String description) {
        super(defaultMode);
        this.defaultMode = defaultMode;
        this.secondMode = secondMode;
        this.thirdMode = thirdMode;
        this.value = defaultMode;
        this.enabled = enabled;
        this.description = description;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void cycle() {
        final int n = Timer.secondaryFlag();
        this.enabled = !this.enabled;
        if (this.value.equalsIgnoreCase(this.defaultMode)) {
            this.value = this.secondMode;
            if (n != 0) {
                return;
            }
        }
        if (this.value.equalsIgnoreCase(this.secondMode)) {
            this.value = this.thirdMode;
            if (n != 0) {
                return;
            }
        }
        if (this.value.equalsIgnoreCase(this.thirdMode)) {
            this.value = this.defaultMode;
        }
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
