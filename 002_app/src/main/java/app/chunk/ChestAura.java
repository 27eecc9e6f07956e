package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "ChestAura", category = Category.MOVEMENT)
public class ChestAura extends Module {
    public org.lwjgl.util.vector.Vector2f aimRotation;
}
