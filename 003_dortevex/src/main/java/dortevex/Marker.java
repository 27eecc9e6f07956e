package dortevex;

/**
 * Declares no members, so implementing it adds no methods; only the type itself is available.
 */
public interface Marker {}
