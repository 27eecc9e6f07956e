/*
 * Registers the NoTitle render module; it adds no fields or handlers.
 */
package app.chunk;

@ModuleInfo(name = "NoTitle", description = "Don't render titles.", category = Category.RENDER)
public class NoTitleModule extends Module {
}
