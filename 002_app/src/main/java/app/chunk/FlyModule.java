package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "Fly", category = Category.MOVEMENT)
public class FlyModule extends Module {
}
