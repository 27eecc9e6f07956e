package renronor;

public class CyclingSetting extends Setting {
    private String defaultMode;
    private String modeTwo;
    private String modeThree;
    private String modeFour;
    private String modeFive;
    private String modeSix;
    private String modeSeven;
    private String modeEight;
    private String modeNine;
    private String modeTen;
    private String value;
    private String description;
    private boolean enabled;

    public CyclingSetting(String defaultMode, String modeTwo, String modeThree, String modeFour, String modeFive, String modeSix, String modeSeven, String modeEight, String modeNine, String modeTen, boolean enabled, String description) {
        super(defaultMode);
        this.defaultMode = defaultMode;
        this.modeTwo = modeTwo;
        this.modeThree = modeThree;
        this.modeFour = modeFour;
        this.modeFive = modeFive;
        this.modeSix = modeSix;
        this.modeSeven = modeSeven;
        this.modeEight = modeEight;
        this.modeNine = modeNine;
        this.modeTen = modeTen;
        this.value = defaultMode;
        this.enabled = enabled;
        this.description = description;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void cycle() {
        final int n = Timer.controlFlag();
        this.enabled = !this.enabled;
        if (this.value.equalsIgnoreCase(this.defaultMode)) {
            this.value = this.modeTwo;
            if (n == 0) {
                return;
            }
        }
        if (this.value.equalsIgnoreCase(this.modeTwo)) {
            this.value = this.modeThree;
            if (n == 0) {
                return;
            }
        }
        if (this.value.equalsIgnoreCase(this.modeThree)) {
            this.value = this.modeFour;
            if (n == 0) {
                return;
            }
        }
        if (this.value.equalsIgnoreCase(this.modeFour)) {
            this.value = this.modeFive;
            if (n == 0) {
                return;
            }
        }
        if (this.value.equalsIgnoreCase(this.modeFive)) {
            this.value = this.modeSix;
            if (n == 0) {
                return;
            }
        }
        if (this.value.equalsIgnoreCase(this.modeSix)) {
            this.value = this.modeSeven;
            if (n == 0) {
                return;
            }
        }
        if (this.value.equalsIgnoreCase(this.modeSeven)) {
            this.value = this.modeEight;
            if (n == 0) {
                return;
            }
        }
        if (this.value.equalsIgnoreCase(this.modeEight)) {
            this.value = this.modeNine;
            if (n == 0) {
                return;
            }
        }
        if (this.value.equalsIgnoreCase(this.modeNine)) {
            this.value = this.modeTen;
            if (n == 0) {
                return;
            }
        }
        if (this.value.equalsIgnoreCase(this.modeTen)) {
            this.value = this.defaultMode;
        }
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
