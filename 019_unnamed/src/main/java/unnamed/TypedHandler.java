package unnamed;

import net.minecraft.id;
import net.minecraft.nZ;
import net.minecraft.q5;

/**
 * Chooses an int for a position. It asks CustomColors for the type at id and q5. If a variant map
 * exists and the type is nZ.am, the map's getBiomeColor supplies the value; otherwise the type's
 * own c(q5) does. isSupported always reports false.
 */
class TypedHandler
    implements RenderSelector
{

    TypedHandler()
    {

    }

    @Override
    public int select(id id, q5 q5)
    {
        nZ layer = CustomColors.getTypeAt(id, q5);
        return CustomColors.getVariantMap() != null && layer == nZ.am ? CustomColors.getVariantMap().getBiomeColor(layer, q5) : layer.c(q5);
    }

    @Override
    public boolean isSupported()
    {
        return false;
    }
}
