// How a config file writes and reads back its comments: the two members PrefixCommentFormat implements.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Collection;
import java.util.Optional;

interface CommentFormat {
    /** The comment at the head of what the reader gives, if there is one. */
    Optional<String> parse(BufferedReader reader) throws IOException;

    /** The lines as comment lines. */
    Collection<String> toComment(Collection<String> lines);
}
