package app.chunk;

import lombok.AllArgsConstructor;
import lombok.Generated;
import lombok.Getter;

import net.minecraft.client.u90edu660eu6770_hF;

@AllArgsConstructor
@Getter
public class Holder2 implements Marker2 {

    private final u90edu660eu6770_hF player;

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Holder2))
            return false;
        Holder2 other = (Holder2) o;
        if (!other.canEqual(this))
            return false;
        Object this$player = getPlayer();
        Object other$player = other.getPlayer();
        return !((this$player == null) ? (other$player != null) : !this$player.equals(other$player));
    }

    @Generated
    protected boolean canEqual(Object other) {
        return other instanceof Holder2;
    }

    @Override
    @Generated
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $player = getPlayer();
        return result * PRIME + ((($player == null) ? 43 : $player.hashCode()));
    }

    @Override
    @Generated
    public String toString() {
        return "" + getPlayer() + "";
    }
}
