/*
 * Opens resource streams from entries of an already opened zip file.
 */
package DorroNex;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourceLoader implements ResourceStreamOpener
{
    private ZipFile zipFile = null;

    public ZipResourceLoader(ZipFile zipFile)
    {
        this.zipFile = zipFile;
    }

    @Override
    public InputStream openResourceStream(String s) throws IOException
    {
        // Zip entry names are stored without a leading slash, so paths pass through removePrefix
        // before lookup.
        String modifiedPath = SystemUtil.removePrefix(s, "/");
        ZipEntry entry      = this.zipFile.getEntry(modifiedPath);
        // A missing entry yields null rather than an exception, so callers must check the result.
        if(entry == null)
            return null;

        return this.zipFile.getInputStream(entry);
    }
}
