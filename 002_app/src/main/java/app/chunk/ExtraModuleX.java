package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleX", category = Category.MISC)
public class ExtraModuleX extends Module {
}
