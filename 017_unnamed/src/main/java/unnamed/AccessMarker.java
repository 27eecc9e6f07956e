package unnamed;

/** Lets the adapter registry reach the package-private constructors of TypeBinding. */
final class AccessMarker {
}
