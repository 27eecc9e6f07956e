package unnamed;

/** The reflection helpers ReflectiveMethod uses. */
public class ReflectionUtil {
    /** Whether a method's parameter types are exactly the ones asked for. */
    public static boolean parametersMatch(Class[] wanted, Class[] actual) {
        return java.util.Arrays.equals(wanted, actual);
    }
}
