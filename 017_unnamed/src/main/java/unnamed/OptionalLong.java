package unnamed;

/** A setting holding a long. */
public class OptionalLong extends Property2<Long> {
    public OptionalLong(Long value) {
        super(value);
    }
}
