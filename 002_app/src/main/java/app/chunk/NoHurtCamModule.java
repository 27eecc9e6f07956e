package app.chunk;

/**
 * Declares a render-category module with its display name and description; it adds no members of
 * its own to Module.
 */
@ModuleInfo(
   name = "NoHurtCam",
   description = "Disables the hurt camera effect",
   category = Category.RENDER
)
public class NoHurtCamModule extends Module {
}
