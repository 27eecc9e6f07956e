/*
 * Reads a comment block made of lines that start with a fixed prefix, and turns plain lines into
 * such prefixed lines. parse consumes lines from the reader until the block ends, and toComment
 * maps the other way.
 */
package unnamed;

import com.google.common.collect.Collections2;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Collection;
import java.util.Optional;

import org.checkerframework.checker.nullness.qual.NonNull;

final class PrefixCommentFormat implements CommentFormat {
    private final String prefix;

    PrefixCommentFormat(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public @NonNull Optional<String> parse(@NonNull BufferedReader reader) throws IOException {
        int[] flags = ArrayUtil.getFlags();
        StringBuilder nextLine = new StringBuilder();

        // Each prefixed line is cut after the prefix and one following space, then joined with \n;
        // for prefix "#", the lines "# a", "#b" and a blank line give "a\nb".
        String line = reader.readLine();
        boolean found;
        while (true) {
            if (line == null) {
                found = nextLine.length() > 0;
                break;
            }

            found = line.trim().startsWith(this.prefix);
            if (flags != null) {
                break;
            }

            if (found) {
                line = line.substring(line.indexOf(this.prefix) + this.prefix.length());
                if (line.startsWith(" ")) {
                    line = line.substring(1);
                }

                if (nextLine.length() > 0) {
                    nextLine.append("\n");
                }

                nextLine.append(line);
                line = reader.readLine();
                continue;
            }

            // a blank line ends the comment, any other line means there is none
            if (line.trim().isEmpty()) {
                found = nextLine.length() > 0;
                break;
            }

            // A non-blank line without the prefix gives empty even after prefixed lines, and the
            // lines read so far stay consumed.
            return Optional.empty();
        }

        return found ? Optional.of(nextLine.toString()) : Optional.empty();
    }

    @Override
    public @NonNull Collection<String> toComment(@NonNull Collection<String> lines) {
        // Collections2.transform returns a lazy view, so the prefix is added on each access; with
        // prefix "#", both "x" and " x" become "# x".
        return Collections2.transform(lines, line -> {
            if (line.startsWith(" ")) {
                return this.prefix + line;
            } else {
                return this.prefix + " " + line;
            }
        });
    }
}
