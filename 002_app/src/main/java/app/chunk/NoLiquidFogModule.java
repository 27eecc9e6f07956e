/*
 * Render module declared only through its ModuleInfo metadata, with no members of its own.
 */
package app.chunk;

@ModuleInfo(
   name = "NoLiquidFog",
   description = "Removes fog in liquid.",
   category = Category.RENDER
)
public class NoLiquidFogModule extends Module {
}
