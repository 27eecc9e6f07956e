package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "Blink", category = Category.MOVEMENT)
public class BlinkModule extends Module {
}
