package Taltadex;

/** The scrolling list of the favourite blocks on its screen: a() the number of rows; a click selects a row. It draws nothing itself. */
public class FavoritesList {
    private final FavoritesScreen screen;

    public FavoritesList(FavoritesScreen screen) {
        this.screen = screen;
    }

    public int a() {
        return FavoritesScreen.getFilteredIds().size();
    }

    /** The mouse input of a frame. */
    public void g() {
    }

    public void b(int mouseX, int mouseY, float partialTicks) {
    }

    /** A click on a row. */
    public void select(int row) {
        if (row >= 0 && row < a()) {
            screen.setSelected(row);
        }
    }
}
