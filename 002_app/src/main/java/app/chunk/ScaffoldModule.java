package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "Scaffold", category = Category.MOVEMENT)
public class ScaffoldModule extends Module {
    public final java.util.List<net.minecraft.BlockPos> blocks = new java.util.ArrayList<>();
}
