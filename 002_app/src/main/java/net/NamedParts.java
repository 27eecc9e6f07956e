/*
 * Holds a name, a priority and a Flags array, storing and returning the array reference as given
 * without copying.
 */
package net;

public class NamedParts {

    private final String name;
    private final Flags[] sections;
    private final int priority;

    public NamedParts(String name, Flags[] sections, int priority) {
        this.name = name;
        this.sections = sections;
        this.priority = priority;
    }

    public String getName() { return name; }

    public Flags[] getSections() { return sections; }

    public int getPriority() { return priority; }
}
