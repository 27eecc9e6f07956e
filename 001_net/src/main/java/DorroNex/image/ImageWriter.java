package DorroNex.image;

import DorroNex.Image;
import java.io.IOException;
import java.io.OutputStream;

/** Writes an image to a stream in one file format. */
public interface ImageWriter {
   void writeTga(Image image, String filename, OutputStream outputStream, boolean withAlpha) throws IOException;
}
