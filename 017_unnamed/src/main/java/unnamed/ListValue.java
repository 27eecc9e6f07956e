/*
 * List-valued property where an optional items list limits which elements the value may hold. The
 * List constructor and of(List) pass the list itself to Property2, while the other constructors
 * and factories first copy their input into a new ObjectArrayList. set rejects a non-null list
 * holding elements outside items and throws InvalidValueException naming those elements. The
 * 2-suffixed accessors read the current value and treat a null value as empty.
 */
package unnamed;

import com.google.common.collect.Collections2;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;
import org.jetbrains.annotations.Range;

public class ListValue<Type> extends Property2<List<Type>> {
    /**
     * No constructor sets this, so it stays null until setItems, and set accepts any list while it
     * is null or empty.
     */
    protected List<Type> items;
    private static final String[] STRINGS;

    static {
        (STRINGS = new String[2])[0] = "";
        ListValue.STRINGS[1] = "";
    }

    public ListValue(@NonNull List<Type> items) {
        super(items);
    }

    public ListValue(@NonNull Collection<Type> items) {
        this(new ObjectArrayList<>(items));
    }

    @SafeVarargs
    public ListValue(@NonNull Type... items) {
        this(new ObjectArrayList<>(items));
    }

    public ListValue(@Nullable Type item) {
        this(new ObjectArrayList<>(Collections.singletonList(item)));
    }

    public ListValue(@Nullable Type item1, @Nullable Type item2) {
        this(new ObjectArrayList<>(Arrays.asList(item1, item2)));
    }

    public ListValue(@Nullable Type item1, @Nullable Type item2, @Nullable Type item3) {
        this(new ObjectArrayList<>(Arrays.asList(item1, item2, item3)));
    }

    public ListValue() {
        this(new ObjectArrayList<>());
    }

    public static <Type> @NonNull ListValue<Type> of(@NonNull List<Type> items) {
        return new ListValue<>(items);
    }

    public static <Type> @NonNull ListValue<Type> of(@NonNull Collection<Type> items) {
        return new ListValue<>(new ObjectArrayList<>(items));
    }

    @SafeVarargs
    public static <Type> @NonNull ListValue<Type> of(@NonNull Type... items) {
        return new ListValue<>(items);
    }

    public static <Type> @NonNull ListValue<Type> ofSingle(@Nullable Type item) {
        return new ListValue<>(item);
    }

    public static <Type> @NonNull ListValue<Type> of(@Nullable Type item1, @Nullable Type item2) {
        return new ListValue<>(item1, item2);
    }

    public static <Type> @NonNull ListValue<Type> of(@Nullable Type item1, @Nullable Type item2, @Nullable Type item3) {
        return new ListValue<>(item1, item2, item3);
    }

    public static <Type> @NonNull ListValue<Type> empty() {
        return new ListValue<>();
    }

    @Override
    public void set(@Nullable List<Type> value) {
        // A null value skips the check and goes straight to super.set; the exception text includes
        // the elements of value that items lacks.
        if (value != null && !containsAll(value)) {
            throw new InvalidValueException(STRINGS[0] + value + STRINGS[1] + Collections2.filter(value,
                    item -> !items.contains(item)), this);
        }
        super.set(value);
    }

    private boolean containsAll(@NonNull List<Type> values) {
        // An empty value, or a null or empty items list, always passes. With items [a, b],
        // set([a]) passes and set([a, c]) fails on c.
        if (items == null || values.isEmpty() || items.isEmpty()) {
            return true;
        }

        for (final Type value : values) {
            if (!items.contains(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The input is copied, so later changes to the caller's collection do not change the allowed
     * set. The current value is not checked again.
     */
    public ListValue<Type> setItems(@NonNull Collection<Type> items) {
        this.items = new ObjectArrayList<>(items);
        return this;
    }

    @SafeVarargs
    public final ListValue<Type> setItems(@NonNull Type... items) {
        this.items = new ObjectArrayList<>(items);
        return this;
    }

    /**
     * Returns null when no value is set; otherwise List.get, which throws for an index at or past
     * size.
     */
    public Type get2(@Range(from = 0, to = Integer.MAX_VALUE) int index) {
        return value != null ? value.get(index) : null;
    }

    public boolean contains2(Type object) {
        if (value == null) return false;
        return value.contains(object);
    }

    /** The modules' name for contains2. */
    public boolean contains(Type object) {
        return contains2(object);
    }

    public int size2() {
        return value != null ? value.size() : 0;
    }

    public boolean isEmpty2() {
        return value == null || value.isEmpty();
    }

    public boolean add2(@Nullable Type t) {
        // Unlike set, a non-null but empty items list rejects every element here. With no value
        // yet, an empty list is stored through set first, then t is added to the current value.
        if (items != null && !items.contains(t)) return false;
        if (value == null) set(new ObjectArrayList<>());
        return value.add(t);
    }

    public boolean remove2(@Nullable Type t) {
        // With no value this returns false; otherwise only the first equal element is removed.
        if (value == null) return false;
        return value.remove(t);
    }

    public List<Type> getItems() {
        return items;
    }
}
