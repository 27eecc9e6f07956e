package renronor;

/** Something with a kind byte. */
public interface Kinded {
    byte getKind();
}
