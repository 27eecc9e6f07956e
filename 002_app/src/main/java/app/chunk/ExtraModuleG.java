package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleG", category = Category.RENDER)
public class ExtraModuleG extends Module {
}
