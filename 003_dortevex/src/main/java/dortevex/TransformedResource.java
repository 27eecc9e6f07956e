package dortevex;

/**
 * A resource as a ResourceTransformer or ResourceLoader gives it back.
 */
public class TransformedResource {
}
