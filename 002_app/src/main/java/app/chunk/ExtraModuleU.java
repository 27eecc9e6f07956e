package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleU", category = Category.MISC)
public class ExtraModuleU extends Module {
}
