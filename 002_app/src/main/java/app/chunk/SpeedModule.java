package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "Speed", category = Category.MOVEMENT)
public class SpeedModule extends Module {
}
