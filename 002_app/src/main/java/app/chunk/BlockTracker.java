package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "BlockTracker", category = Category.MISC)
public class BlockTracker extends Module {
}
