package app.chunk;

import java.util.Optional;

import net.minecraft.Vec3;
import net.minecraft.InteractionType;
import net.minecraft.InteractPacket;
import net.minecraft.Matrix4;
import net.minecraft.ArrayUtil2;
import net.minecraft.PlayerEntity;

@ModuleInfo(
        name = "WallShop",
        description = "",
        category = Category.MISC)
public class WallShopModule extends Module {
    @EventHandler
    public void onMotion(Event e) {
        if (e.getType() != EventType.PRE) {
            return;
        }

        if (ClientState2.rotation == null) {
            return;
        }

        Optional<ArrayUtil2> target = client.world.entities.stream()
                .filter(e2 -> e2 instanceof PlayerEntity)
                .filter(entity -> isInRange(entity, ClientState2.rotation.x, ClientState2.rotation.y))
                .findAny();

        if (target.isPresent() && client.interactions.hitResult.isTargeting()) {
            client
                    .getConnection().getHandler()
                    .sendPacket(new InteractPacket(target.get(), InteractionType.INTERACT));
        }
    }

    // Casts a 3-block ray from the eyes along the given rotation and checks whether it hits the entity within reach.
    private boolean isInRange(ArrayUtil2 e, float yaw, float pitch) {
        Vec3 camera = new Vec3(client.player.x, client.player.y + client.player.getEyeHeight(), client.player.z);
        Vec3 vec = client.player.getVectorForRotation(yaw, pitch);
        vec = camera.add(vec.x * 3.0D, vec.y * 3.0D, vec.z * 3.0D);
        Matrix4 movingObjectPosition = e.getWorld().raycast(camera, vec);
        if (movingObjectPosition == null) {
            return false;
        }
        double distance = movingObjectPosition.position.distanceTo(camera);
        return distance <= 3.0D;
    }
}
