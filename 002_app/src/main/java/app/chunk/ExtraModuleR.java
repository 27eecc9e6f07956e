package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleR", category = Category.MISC)
public class ExtraModuleR extends Module {
}
