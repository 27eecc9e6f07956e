package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "TargetFilter", category = Category.MISC)
public class TargetFilter extends Module {
}
