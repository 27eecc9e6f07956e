/*
 * Passes writes to a wrapped writer and, on close, moves the finished source file onto the target
 * in one atomic step, replacing any old target.
 */
package unnamed;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.minecraft.awa;

class AtomicFileWriter extends FilterWriter {

    private final Path target;
    private final Path source;

    protected AtomicFileWriter(Path source, Path target, Writer out) {
        super(out);
        this.source = source;
        this.target = target;
    }

    @Override public void close() throws IOException {
        // Closing first flushes all buffered text into the source file before the move.
        super.close();
        ArrayUtil.getState();
        Files.createDirectories(target.getParent());
        Files.move(source, target,
                   StandardCopyOption.ATOMIC_MOVE,
                   StandardCopyOption.REPLACE_EXISTING);
        if (!awa.m())
            ArrayUtil.setState(new int[1]);
    }
}
