package Taltadex;

/** Whether a status row (StatusRow) shows. */
public class StatusSource {
    private boolean visible = true;

    static boolean isVisible(StatusSource source) {
        return source.visible;
    }
}
