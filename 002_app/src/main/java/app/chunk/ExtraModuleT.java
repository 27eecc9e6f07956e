package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleT", category = Category.MISC)
public class ExtraModuleT extends Module {
}
