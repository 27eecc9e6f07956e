package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleAa", category = Category.MISC)
public class ExtraModuleAa extends Module {
}
