/*
 * Serves resources from a directory tree on disk, resolving each lookup path against the root
 * directory given at construction. openStream returns a buffered stream or null, and hasResource
 * reports whether the path names an existing directory.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * This class is used for reading files.
 */
public class FilePackSource implements ResourceSource
{
    protected File root;

    public FilePackSource(String name, File root)
    {
        this.root = root;
    }

    @Override
    public void reload()
    {
    }

    @Override
    public InputStream openStream(String path)
    {
        try
        {
            // convert / to /
            path = PathFilter.replace(path, "/", "/");
            // The method returns null when the file is missing or opening throws, so callers must
            // check for null. The caller owns the stream and must close it.
            File f = new File(this.root, path);

            if (!f.exists())
            {
                return null;
            }
            else
            {
                return new BufferedInputStream(new FileInputStream(f));
            }
        }
        catch (Exception e)
        {
            return null;
        }
    }

    @Override
    public boolean hasResource(String path)
    {
        // The first character is dropped before resolving, so "/assets" maps to root/assets. An
        // empty path throws here.
        File f = new File(this.root, path.substring(1));

        if (!f.exists())
        {
            return false;
        }
        else
        {
            return f.isDirectory();
        }
    }

    @Override
    public String getName()
    {
        return this.root.getName();
    }
}
