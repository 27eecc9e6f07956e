package renronor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The client's files of settings: each store is read at start (where it may be) and written at the end. */
public class FileManager {
    private final List<FileStore> stores = new ArrayList<>();

    public void add(FileStore store) {
        stores.add(store);
    }

    public void loadAll() {
        for (FileStore store : stores) {
            if (store.read && store.getFile().exists()) {
                try {
                    store.load();
                } catch (IOException | RuntimeException e) {
                    System.out.println("Not loaded: " + store.getFile() + ": " + e);
                }
            }
        }
    }

    public void saveAll() {
        for (FileStore store : stores) {
            if (store.write) {
                try {
                    store.save();
                } catch (IOException e) {
                    System.out.println("Not saved: " + store.getFile() + ": " + e);
                }
            }
        }
    }

    /** A file of the client, in its folder (the storage files' folder), that can be read and written. */
    public abstract static class FileStore {
        private final File file;
        final boolean read;
        final boolean write;

        public FileStore(String name, boolean read, boolean write) {
            this.file = new File(StorageFile.getDirectory(), name);
            this.read = read;
            this.write = write;
        }

        public File getFile() {
            return file;
        }

        public abstract void load() throws IOException;

        public abstract void save() throws IOException;
    }

    /** The same file store, under the name its other users give it. */
    public abstract static class FileStoreBase extends FileStore {
        public FileStoreBase(String name, boolean read, boolean write) {
            super(name, read, write);
        }
    }
}
