package Taltadex;

/** A frame of the click GUI with a title and the components added to it. */
public class SettingSource extends DraggableWindow {
    public SettingSource(String title) {
        super(title);
    }
}
