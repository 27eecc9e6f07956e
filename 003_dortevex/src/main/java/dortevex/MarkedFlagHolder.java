/*
 * Combines FlaggedHolder with the Marker interface, adding no members of its own.
 */
package dortevex;

public final class MarkedFlagHolder extends FlaggedHolder implements Marker {}
