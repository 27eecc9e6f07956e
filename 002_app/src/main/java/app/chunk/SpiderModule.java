package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "Spider", category = Category.MOVEMENT)
public class SpiderModule extends Module {
}
