/*
 * Holds a single mutable static string that any code may read or replace.
 */
package unnamed;

public class GlobalStringHolder {
    public static String currentValue;
}
