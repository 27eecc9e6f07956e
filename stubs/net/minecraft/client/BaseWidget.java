// Stand-in for the game's button under the name part 002_app's engine gives it (TextWidget, LayoutProvider): the button ay.
package net.minecraft.client;

public class BaseWidget extends ay {
    public BaseWidget(int id, int x, int y, String text) {
        super(id, x, y, text);
    }

    public BaseWidget(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }
}
