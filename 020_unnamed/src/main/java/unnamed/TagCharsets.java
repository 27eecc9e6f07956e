package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of NBT names and strings. */
public final class TagCharsets {
    public static final Charset charset = StandardCharsets.UTF_8;
}
