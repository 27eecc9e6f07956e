package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.List;

/** The type key of the list adapter: every List. */
class ListAdapterToken extends TypeToken<List<?>> {
}
