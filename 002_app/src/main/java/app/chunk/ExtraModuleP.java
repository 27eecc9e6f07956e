package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleP", category = Category.RENDER)
public class ExtraModuleP extends Module {
}
