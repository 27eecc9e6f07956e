/*
 * Serves files under a root directory: openStream opens the named file relative to the root, and
 * hasResource reports whether the path, without its first character, is an existing directory.
 */
package net;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileSource implements ResourceSource2
{
    protected File root;
    
    public FileSource(final String name, final File root) {
        this.root = root;
    }
    
    @Override
    public void refresh() {
    }
    
    @Override
    public InputStream openStream(final String resourceName) {
        try {
            final String normalizedName = StringUtil.replace(resourceName, "/", "/");
            final File file = new File(this.root, normalizedName);
            if (!file.exists()) {
                return null;
            }
            // The stream is buffered and owned by the caller; missing files and any exception both
            // return null.
            return new BufferedInputStream(new FileInputStream(file));
        }
        catch (Exception e) {
            return null;
        }
    }
    
    @Override
    public boolean hasResource(final String path) {
        // substring(1) drops the first character, so an empty path throws
        // StringIndexOutOfBoundsException.
        final File file = new File(this.root, path.substring(1));
        if (!(!file.exists())) {
            // An existing plain file gives false; only a directory counts.
            return file.isDirectory();
        }
        return false;
    }
    
    @Override
    public String getName() {
        return this.root.getName();
    }
}
