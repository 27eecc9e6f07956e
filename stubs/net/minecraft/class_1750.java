// Stand-in for the game's item placement context: where a block is placed, and how the player faces.
package net.minecraft;

public class class_1750 {
    private final class_1937 world;
    private final class_2338 pos;
    private final class_2350 playerFacing;
    private final class_2350[] placementDirections;

    public class_1750(class_1937 world, class_2338 pos, class_2350 playerFacing, class_2350... placementDirections) {
        this.world = world;
        this.pos = pos;
        this.playerFacing = playerFacing;
        this.placementDirections = placementDirections;
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_2338 method_8037() {
        return pos;
    }

    public class_2350 method_8042() {
        return playerFacing;
    }

    public class_2350[] method_7718() {
        return placementDirections;
    }
}
