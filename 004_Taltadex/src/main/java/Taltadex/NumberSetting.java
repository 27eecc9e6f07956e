package Taltadex;

public class NumberSetting extends AbstractComponent implements ValueEvent {
    private String name;
    private String description;
    private double value;
    private double min;
    private double max;
    private double step;
    private ValueType type;
    private boolean locked = false;
    private double lockedValue;

    /** Creates a new {@code NumberSetting} with a default name, value range, step of 1<br>
     * and an {@code ValueType} of {@code ValueType.DECIMAL} */
    public NumberSetting() {
        this("");
    }

    /** Creates a new {@code NumberSetting} with a default  value range, step of 1<br>
     * and an {@code ValueType} of {@code ValueType.DECIMAL} */
    public NumberSetting(String name) {
        this(name, 0);
    }

    /** Creates a new {@code NumberSetting} with a default value range, step of 1<br>
     * and an {@code ValueType} of {@code ValueType.DECIMAL} */
    public NumberSetting(String name, double defaultValue) {
        this(name, defaultValue, 0, 100);
    }

    /**
     * Creates a new {@code NumberSetting} with a default step of 1<br>
     * and an {@code ValueType} of {@code ValueType.DECIMAL} */
    public NumberSetting(String name, double defaultValue, double minValue, double maxValue) {
        this(name, defaultValue, minValue, maxValue, 1);
    }

    public NumberSetting(String name, double defaultValue, double minValue, double maxValue, int step) {
        this(name, defaultValue, minValue, maxValue, step, ValueType.DECIMAL);
    }

    public NumberSetting(String name, double defaultValue, double minValue, double maxValue, double step, ValueType type) {
        this.name = name != null ? name : "";
        this.min = Math.max(0, Math.min(minValue, maxValue));
        this.max = Math.max(0, Math.max(minValue, maxValue));
        defaultValue = Math.max(minValue, Math.min(maxValue, defaultValue));
        this.value = defaultValue - (Math.round(((defaultValue % step) / step)) * step);
        this.step = Math.min(maxValue, Math.max(0.0005, step));
        this.type = type != null ? type : ValueType.DECIMAL;

    }

    @Override
    public String getName() {

        return name;

    }

    /** Returns the current value of the {@code NumberSetting}.
     * @return
     *            current value of the {@code NumberSetting} */
    @Override
    public double getValue() {

        return value;

    }

    @Override
    public double getMin() {

        return min;

    }

    @Override
    public double getMax() {

        return max;

    }

    @Override
    public ValueType getType() {

        return type;

    }

    @Override
    public boolean isLocked() {

        return locked;

    }

    @Override
    public String getDescription() {

        return description;

    }

    /** Sets the value of the {@code NumberSetting} and notifies the
     * listeners unless the {@code NumberSetting} is locked.
     * @param newValue
     *            the new value of the {@code NumberSetting} */
    @Override
    public void setValue(double newValue) {
        double oldValue = value;
        newValue = Math.max(min, Math.min(max, newValue));
        if (getType() == ValueType.INTEGER) {
            value = Math.round(newValue);
            if (TextNode.cancelled)
                value = newValue - (Math.round(((newValue % step) / step)) * step);
        } else
            value = newValue - (Math.round(((newValue % step) / step)) * step);
        if (!locked && oldValue != value) {
            notifyListeners();
        }
    }

    /** Unlocks or locks the value of the {@code NumberSetting}. While the
     * {@code NumberSetting} is locked, value changes are not reported.
     * This method notifies the listeners when the value of the
     * {@code NumberSetting} has been changed while it was locked.
     * @param lock
     *            {@code true} to lock the {@code NumberSetting} */
    @Override
    public void setLocked(boolean lock) {
        if (lock != locked) {
            locked = lock;
            if (lock) {
                lockedValue = value;
                if (!TextNode.cancelled)
                    return;
            }
            if (lockedValue != value) {
                notifyListeners();
            }
        }
    }

    public void addSettingListener(EventHandler2 listener) {
        addListener(listener);
    }

    private void notifyListeners() {
        boolean cancelled = TextNode.cancelled;
        Marker[] listeners = getListeners();
        for (Marker listener : listeners) {
            if (listener instanceof EventHandler2) {
                ((EventHandler2) listener).handle(this);
            }
            if (cancelled)
                break;
        }
    }
}
