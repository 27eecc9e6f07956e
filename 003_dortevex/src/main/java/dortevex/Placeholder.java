/*
 * Declares an empty public class with no fields or methods.
 */
package dortevex;

public class Placeholder {}
