package dortevex;

/**
 * Where a Resource found a name.
 */
public class ResourcePath {
}
