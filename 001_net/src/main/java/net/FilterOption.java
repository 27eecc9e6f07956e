// FilterOption: the mod's own shader option that a line of the pack's source defines with one value (PatternNode's
// parent): its name, description, value and the file that defines it. Its line and the lines it takes are the
// subclass's (getDescription, isAllowed).
package net;

public abstract class FilterOption extends CycleOption {
    public FilterOption(String name, String description, String value, String path) {
        super(name, description, value, new String[] {value}, value, path);
    }
}
