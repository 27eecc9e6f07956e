package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "AutoTool", category = Category.MISC)
public class AutoTool extends Module {
}
