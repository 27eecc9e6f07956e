package unnamed;

/** One toast: its text, how long it shows (id, in ms), its level and its slide-in state. */
public class ConfigEntry {
    public final long id;
    public final LogLevel level;
    public final Clock listeners = new Clock();
    public boolean enabled;
    public int interval;
    public int tick;
    private final String name;

    public ConfigEntry(String name, long duration, LogLevel level) {
        this.name = name;
        this.id = duration;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public LogLevel getProfile() {
        return level;
    }

    /** The time since the toast was last shown. */
    public static final class Clock {
        private long start = System.currentTimeMillis();

        public void c() {
            start = System.currentTimeMillis();
        }

        public boolean a(long millis) {
            return System.currentTimeMillis() - start >= millis;
        }
    }
}
