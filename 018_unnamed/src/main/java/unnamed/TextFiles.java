/*
 * Reads a text file into a list of lines and writes a list or array of lines back out, one per
 * line. All three methods are static and synchronized on the class, so a read and a write through
 * them never run at once. Read failures are logged and return whatever lines were gathered,
 * possibly none, while I/O failures on write surface as an UncheckedIOException.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class TextFiles {
        /**
         * Returns an empty list when the file is missing, because FileNotFoundException is caught
         * and only logged.
         */
        public static synchronized List<String> readLines(File file) {
                List lines = new ArrayList();
                BufferedReader reader = null;

                try {
                        reader = new BufferedReader(new FileReader(file));

                        String line;
                        // readLine strips line terminators, so a file holding "a\nb\n" gives ["a",
                        // "b"].
                        while((line = reader.readLine()) != null) {
                                lines.add(line);
                        }
                } catch (FileNotFoundException notFound) {
                        Client.getInstance().logger.error(notFound.getMessage());
                } catch (Exception ex) {
                        ex.printStackTrace();
                } finally {
                        // Closing in finally releases the file handle on both success and failure;
                        // a close error is only printed.
                        try {
                                if(reader != null) {
                                        reader.close();
                                }
                        } catch (IOException closeError) {
                                closeError.printStackTrace();
                        }

                }

                return lines;
        }

        public static synchronized void writeLines(File file, List<String> lines) {
                // Copies the list into an array of exactly its size and delegates, so both
                // overloads share one write path.
                writeLines(file, lines.toArray(new String[lines.size()]));
        }

        public static synchronized void writeLines(File file, String[] lines) {
                int flowFlag = RenderUtils.drawCount;
                PrintWriter writer = null;

                try {
                        // FileWriter without append mode truncates the file, so the given lines
                        // replace any earlier content.
                        writer = new PrintWriter(new FileWriter(file));
                        String[] lineArray = lines;
                        int count = lines.length;
                        int index = 0;

                        // with the flag set, the first line is written before the bounds check
                        if(flowFlag != 0) {
                                writer.println(lineArray[index]);
                                writer.flush();
                                ++index;
                        }

                        for(; index < count; ++index) {
                                String line = lineArray[index];
                                writer.println(line);
                                // Flushing after each line pushes it out at once, so lines written
                                // before a failure stay on disk.
                                writer.flush();
                        }

                        // PrintWriter does not throw on I/O errors, so checkError is how a failed
                        // write becomes an IOException here.
                        if(writer.checkError()) {
                                throw new IOException("Could not write " + file);
                        }
                } catch (Exception ex) {
                        // I/O failures are logged and rethrown so the caller knows the save failed;
                        // a partly written file can remain.
                        Client.getInstance().logger.error(ex.getMessage());
                        // Any other exception is logged and swallowed, and the method returns
                        // normally.
                        if(ex instanceof IOException) {
                                throw new UncheckedIOException((IOException) ex);
                        }
                } finally {
                        if(writer != null) {
                                writer.close();
                        }

                }

        }
}
