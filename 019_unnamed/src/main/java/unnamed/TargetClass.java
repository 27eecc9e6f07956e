// Stands in for the class handle FieldFinder makes from a class it holds (not in the first commit).
package unnamed;

public class TargetClass extends ClassHandle {
    public TargetClass(Class<?> type) {
        super(type.getName());
    }
}
