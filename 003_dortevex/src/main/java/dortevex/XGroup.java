package dortevex;

/**
 * Marks the DeferredText constructor that its owner's group calls.
 */
class XGroup {
}
