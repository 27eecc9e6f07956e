package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "NoSmoothCamera", category = Category.MISC)
public class NoSmoothCameraModule extends Module {
}
