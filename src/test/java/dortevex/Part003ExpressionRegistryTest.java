package dortevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;
import net.FloatConstant;
import net.minecraft.aV;
import org.junit.Test;

/** The variables a shader's expressions read: the pack's own, then each biome's name as its id; a name is taken once. */
public class Part003ExpressionRegistryTest {
    @Test
    public void customVariablesAndBiomesResolveAndAreTakenOnce() {
        new aV(6, "swamp land");
        Map<String, net.Expression> custom = new HashMap<>();
        FloatConstant speed = new FloatConstant(2);
        custom.put("speed", speed);
        ExpressionRegistry registry = new ExpressionRegistry(custom);
        assertSame(speed, registry.lookup("speed"));
        assertEquals(6, ((FloatConstant) registry.lookup("SWAMP_LAND")).getValue(), 0);
        assertFalse(registry.add("speed", new FloatConstant(3)));
        assertSame(speed, registry.lookup("speed"));
        assertNull(registry.lookup("unknown"));
    }
}
