package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "AutoReport", category = Category.MISC)
public class AutoReport extends Module {
}
