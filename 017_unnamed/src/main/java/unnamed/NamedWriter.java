package unnamed;

import java.util.Optional;

/** A node that carries a name (a comment) beside its value. */
public interface NamedWriter {
    Optional<String> getName();

    void setName(String name);
}
