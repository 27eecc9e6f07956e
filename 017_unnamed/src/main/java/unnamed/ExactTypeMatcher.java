package unnamed;

import com.google.common.reflect.TypeToken;
import java.util.function.Predicate;

/** Matches exactly one type. */
final class ExactTypeMatcher implements Predicate<TypeToken<?>> {
    private final TypeToken<?> type;

    ExactTypeMatcher(TypeToken<?> type) {
        this.type = type;
    }

    @Override
    public boolean test(TypeToken<?> other) {
        return type.equals(other);
    }
}
