/*
 * Base for components that need a logger, the shared ClientContext and, when given a path, a
 * FileStorage that is created and initialized during construction.
 */
package unnamed;

import java.nio.file.Path;

import net.minecraft.awa;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public abstract class BaseLoggingComponent {
    /**
     * With no argument, LogManager.getLogger() names the logger after this base class, not after
     * the subclass.
     */
    protected final Logger logger = LogManager.getLogger();

    protected final ClientContext context;
    protected FileStorage storage;

    public BaseLoggingComponent(@NonNull ClientContext context, @Nullable Path path) {
        int[] flags = ClientContext.getFlags();

        this.context = context;

        // Without a path, storage stays null and getStorage returns null.
        if (path != null) {
            storage = FileStorage.create(path);
            this.storage.init();
        }

        if (!awa.m()) ClientContext.setFlags(new int[3]);
    }

    public BaseLoggingComponent(@NonNull ClientContext context) {
        this(context, null);
    }

    public Logger getLogger() {
        return logger;
    }

    public FileStorage getStorage() {
        return storage;
    }
}
