/*
 * Declares a package-private class with no fields or methods.
 */
package dortevex;

class Frame
{
}
