// Customization: the obfuscator's opaque predicate that MessageDialog asks (isLenient); false unless set.
package DorroNex;

public class Customization {
    private static boolean lenient;

    public static boolean isLenient() {
        return lenient;
    }
}
