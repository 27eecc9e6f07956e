/*
 * Wraps a class_2499 and appends or inserts tags into it through chained calls.
 */
package brinevel.cereal.util;

import net.minecraft.class_2499;
import net.minecraft.class_2520;

public class ListTagBuilder {
    private class_2499 workingTag;

    private ListTagBuilder(class_2499 workingTag) {
        this.workingTag = workingTag;
    }

    public static ListTagBuilder newListTag() {
        return new ListTagBuilder(new class_2499());
    }

    /**
     * Adds go into the caller's list itself, and build hands back that same instance.
     */
    public static ListTagBuilder update(class_2499 workingTag) {
        return new ListTagBuilder(workingTag);
    }

    public ListTagBuilder add(class_2520 value) {
        workingTag.add(value);
        return this;
    }

    /**
     * Inserts at the given index through method_10531 instead of appending.
     */
    public ListTagBuilder addAt(int position, class_2520 value) {
        workingTag.method_10531(position, value);
        return this;
    }

    public class_2499 build() {
        return workingTag;
    }
}
