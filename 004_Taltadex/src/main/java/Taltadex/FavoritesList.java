package Taltadex;

/** The scrolling list of the favourite blocks on its screen: a() the number of rows. It draws nothing itself. */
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
}
