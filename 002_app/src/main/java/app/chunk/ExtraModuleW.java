package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleW", category = Category.MISC)
public class ExtraModuleW extends Module {
}
