package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "ModuleBase", category = Category.MISC)
public class ModuleBase extends Module {
}
