package renronor;

/** A type the code marks as its own. */
public interface Marked {
}
