package dortevex;

public class SettingsHolder {
    private final Settings settings;

    public SettingsHolder(Settings settings) {
        this.settings = settings;
    }
}
