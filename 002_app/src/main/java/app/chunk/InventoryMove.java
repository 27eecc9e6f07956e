package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "InventoryMove", category = Category.RENDER)
public class InventoryMove extends Module {
}
