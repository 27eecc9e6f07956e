package dortevex;

/**
 * Has no members, so only the type itself is available.
 */
public class Marker {

}
