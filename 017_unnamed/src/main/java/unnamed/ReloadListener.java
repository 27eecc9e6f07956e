/*
 * Listener whose a callback hands the given manager to TextureUtil.refreshResources.
 */
package unnamed;

final class ReloadListener implements net.minecraft.client.g9 {

    @Override
    public void a(net.minecraft.client.lt manager) {
        TextureUtil.refreshResources(manager);
    }

}
