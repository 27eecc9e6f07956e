package dortevex;

/**
 * What a DeferredText belongs to.
 */
class Group {
}
