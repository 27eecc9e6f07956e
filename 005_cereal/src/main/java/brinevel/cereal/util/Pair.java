package brinevel.cereal.util;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * An immutable pair of values, used to carry a field's name or field together with what was found for it.
 */
public final class Pair<L, R> {
    private final L left;
    private final R right;

    private Pair(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Pair<L, R> of(L left, R right) {
        return new Pair<>(left, right);
    }

    public L getLeft() {
        return left;
    }

    public R getRight() {
        return right;
    }

    /** A new pair with the same left value and the right value mapped. */
    public <T> Pair<L, T> mapRight(Function<? super R, ? extends T> mapper) {
        return new Pair<>(left, mapper.apply(right));
    }

    /** Hands both values to the function and returns its result. */
    public <T> T combine(BiFunction<? super L, ? super R, ? extends T> combiner) {
        return combiner.apply(left, right);
    }
}
