package Taltadex;

/** Listens to a button's clicks: onClick the left button, onRelease the right. */
public interface ClickListener2 extends Listener {
    void onClick(SettingsHolder button);

    void onRelease(SettingsHolder button);
}
