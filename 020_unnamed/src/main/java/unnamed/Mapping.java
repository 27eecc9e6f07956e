package unnamed;

/** A text that chat lines show in place of another, everywhere or in one scope only ("" for everywhere). */
public class Mapping {
    private final String original;
    private final String mapped;
    private final String scope;

    public Mapping(String original, String mapped, String scope) {
        this.original = original;
        this.mapped = mapped;
        this.scope = scope;
    }

    public Mapping(String original, String mapped) {
        this(original, mapped, "");
    }

    public String getOriginal() {
        return original;
    }

    public String getMapped() {
        return mapped;
    }

    public String getScope() {
        return scope;
    }
}
