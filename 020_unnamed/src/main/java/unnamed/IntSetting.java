package unnamed;

public class IntSetting implements Event {
    private int value;

    public IntSetting(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
