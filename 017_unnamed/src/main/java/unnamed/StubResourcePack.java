// The resource ScreenProvider2, a resource manager that holds nothing, gives for every location: it holds nothing either.
package unnamed;

public class StubResourcePack implements net.minecraft.client.eq {
}
