/*
 * Serves resources from files under a base directory, opening each one by its path relative to
 * that directory, and answers directory checks and its name from that directory.
 */
package net;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import net.minecraft.zW;

public class FileResourcePack implements ResourceSource
{
    protected File baseDir;
    
    public FileResourcePack(final String name, final File baseDir) {
        this.baseDir = baseDir;
    }
    
    @Override
    public void close() {
    }
    
    @Override
    public InputStream getInputStream(final String str) {
        try {
            final String path = StringRegistry.replace(str, "/", "/");
            final File file = new File(this.baseDir, path);
            if (!file.exists()) {
                return null;
            }
            // The caller owns the buffered stream and must close it, since close() here has
            // nothing to release.
            return new BufferedInputStream(new FileInputStream(file));
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    @Override
    public boolean isDirectory(final String s) {
        final zW[] states = GameStates.getStates();
        // Drops the first character, so s must be non-empty; for example "/textures" resolves to
        // baseDir/textures.
        final File file = new File(this.baseDir, s.substring(1));
        if (states == null && !file.exists()) {
            return false;
        }
        return file.isDirectory();
    }
    
    @Override
    public String getName() {
        return this.baseDir.getName();
    }
}
