// Stand-in for the game's named screen-handler factory (what a player opens).
package net.minecraft;

public interface class_3908 {
    class_2561 method_5476();

    class_1703 createMenu(int syncId, class_1657 player);
}
