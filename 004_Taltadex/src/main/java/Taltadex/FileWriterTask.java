package Taltadex;

/** A frame that brings its components up to its data each frame (syncMaps). */
public class FileWriterTask extends SettingSource {
    public FileWriterTask(String title) {
        super(title);
    }

    public void syncMaps() {
    }

    @Override
    public void update() {
        syncMaps();
    }
}
