package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "Components", category = Category.RENDER)
public class ComponentsModule extends Module {
}
