/*
 * Render module declared only through its ModuleInfo metadata, with no members of its own.
 */
package app.chunk;

@ModuleInfo(
   name = "ItemPhysics",
   description = "Makes dropped items physics.",
   category = Category.RENDER
)
public class ItemPhysicsModule extends Module {
}
