package unnamed;

import com.google.common.reflect.TypeToken;
import java.util.function.Predicate;

/** Matches one type and its subtypes (a Map<?, ?> token matches every map). */
final class ExactTypeMatcher implements Predicate<TypeToken<?>> {
    private final TypeToken<?> type;

    ExactTypeMatcher(TypeToken<?> type) {
        this.type = type;
    }

    @Override
    public boolean test(TypeToken<?> other) {
        return type.equals(other) || other.isSubtypeOf(type);
    }
}
