package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "RageBot", category = Category.COMBAT)
public class RageBot extends Module {
}
