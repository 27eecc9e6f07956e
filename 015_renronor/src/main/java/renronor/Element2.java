package renronor;

/** A named option of a shader pack: its value, the value it is compared by otherwise, and the name it is shown under. */
public class Element2 {
    private final String name;
    private String displayName;
    private String value;
    private String alternateValue;

    public Element2(String name, String value, String alternateValue) {
        this.name = name;
        this.displayName = name;
        this.value = value;
        this.alternateValue = alternateValue;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getAlternateValue() {
        return alternateValue;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
