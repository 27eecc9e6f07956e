// Stand-in for the game's option button under the name part 002_app's TooltipNode gives it: the button aF.
package net.minecraft.client;

public class BaseNode extends aF {
    public BaseNode(int id, int x, int y, z option, String text) {
        super(id, x, y, option, text);
    }
}
