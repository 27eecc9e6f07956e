package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the name history list the command reads with Gson. */
class OwnedListTypeToken extends TypeToken<List<NameChangeRecord>> {
    OwnedListTypeToken(NameHistoryCommand owner) {
    }
}
