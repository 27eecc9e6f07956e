package app.chunk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

/** The region file ArchiveReader reads, opened in the given mode. */
public class PositionTrackingFile extends RandomAccessFile {
    public PositionTrackingFile(File file, String mode) throws FileNotFoundException {
        super(file, mode);
    }
}
