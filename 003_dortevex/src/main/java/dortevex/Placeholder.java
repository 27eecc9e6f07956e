package dortevex;

/**
 * Package-private and empty; it declares no members.
 */
class Placeholder {}
