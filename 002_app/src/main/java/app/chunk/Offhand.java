package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "Offhand", category = Category.MISC)
public class Offhand extends Module {
}
