package renronor;

/** What a game is drawn on: its size. */
public interface Renderable {
    int getViewWidth();

    int getViewHeight();
}
