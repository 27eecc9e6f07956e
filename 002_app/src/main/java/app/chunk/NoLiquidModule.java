package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "NoLiquid", category = Category.MOVEMENT)
public class NoLiquidModule extends Module {
}
