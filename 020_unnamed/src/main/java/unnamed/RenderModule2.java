package unnamed;

import net.minecraft.client.lA;
import net.minecraft.i1;
import net.minecraft.id;
import net.minecraft.ij;
import net.minecraft.ja;
import net.minecraft.jt;
import net.minecraft.lF;
import net.minecraft.lV;

public class RenderModule2 extends Module
{
    /**
     * Registers the module in the render category.
     */
    public RenderModule2()
    {
        super(stringTable[10], 0, Category.RENDER, stringTable[4], true);
    }
    
    @Override
    public void onEnable()
    {
    }
    
    private Label hitboxes  = new Label(this, stringTable[2], stringTable[0], 
            true);
    private Label nametags  = new Label(this, stringTable[6], stringTable[12],
            true);
    private Label tracers   = new Label(this, stringTable[11], stringTable[14],
            true);
    private Label chests    = new Label(this, stringTable[13], stringTable[1],
            false);
    private Label items     = new Label(this, stringTable[9], stringTable[8],
            false);
    private Label mobs      = new Label(this, stringTable[3], 
            stringTable[5], true);
    private Label players   = new Label(this, stringTable[7], stringTable[16],
            false);
    private Marker range     = new Marker(this, stringTable[15], "", 5.0, 0.1, 
            10.0);
    
    /**
     * Preference toggle for drawing hitboxes
     */
    private static boolean hitboxesEnabled      = false;
    
    /**
     * Preference toggle for drawing tracers
     */
    private static boolean tracersEnabled       = false;
    
    /**
     * Preference toggle for drawing chests
     */
    private static boolean chestsEnabled        = false;
    
    /**
     * Preference toggle for drawing items
     */
    private static boolean itemsEnabled         = false;
    
    /**
     * Preference toggle for drawing mobs
     */
    private static boolean mobsEnabled          = false;
    
    /**
     * Preference toggle for drawing players
     */
    private static boolean playersEnabled       = false;
    
    /**
     * Preference toggle for entity nametags
     */
    private static boolean nametagsEnabled      = false;
    
    private static final String[] stringTable;
    
    /**
     * Copies the checkbox settings into the static flags read by the
     * render checks.
     * 
     * @param event - The TickEvent object.
     */
    @Subscribe
    public void updateSettings(TickEvent event)
    {
        hitboxesEnabled = hitboxes.isEnabled();
        tracersEnabled = tracers.isEnabled();
        chestsEnabled = chests.isEnabled();
        itemsEnabled = items.isEnabled();
        nametagsEnabled = nametags.isEnabled();
        mobsEnabled = mobs.isEnabled();
        playersEnabled = players.isEnabled();
    }
    
    /**
     * Checks whether the entity is not an ij.
     * 
     * @param entity - The entity to check
     * @return  true unless the entity is an ij
     */
    public static boolean isNotPlayerEntity(id entity)
    {
        return !(entity instanceof ij);
    }
    
    /**
     * Determines if the entity renderer should render the given entity.
     * 
     * @param entity    The entity being rendered
     * @return          Whether or not the entity should be rendered
     */
    public static boolean shouldRenderEntity(id entity)
    {
        // another lA sharing the local player's id is hidden
        if(entity instanceof lA && entity != mc.A)
        {
            if(entity.b_7() == mc.A.b_7())
                return false;
        }
        
        if(entity == mc.A)
            return true;
        
        if(entity == Freecam2.dummyPlayer)
            return true;
        
        boolean shouldRender = false;
        
        if(entity instanceof i1 && tracersEnabled)
            shouldRender = entity != null && entity != mc.A
                    && entity.L() && entity.T > 20;
        else if(ModCore.getInstance().getEntityTag(entity) != stringTable[17] 
                && hitboxesEnabled)
            shouldRender = true;
        else if(entity instanceof lF && chestsEnabled)
            shouldRender = entity != null && entity.L() && entity.T > 20;
        else if(entity instanceof lV && !(entity instanceof lF) 
                && itemsEnabled)
            shouldRender = entity != null && entity.L() && entity.T > 20;
        else if(entity instanceof jt && mobsEnabled)
            shouldRender = entity != null && entity.L();
        else if(entity instanceof ja && playersEnabled)
            shouldRender = entity != null && entity.L();
        
        if(entity instanceof i1)
        {
            i1 livingEntity = (i1) entity;
            if((livingEntity.aE) > 0)
                return true;
        }
        
        return shouldRender;
    }
    
    /*
     * Decodes the string table: each character is XOR-ed with a key that
     * repeats every five characters.
     */
    static {
        String[] encoded = {
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 42;
                        break;
                    case 1:
                        key = 64;
                        break;
                    case 2:
                        key = 119;
                        break;
                    case 3:
                        key = 121;
                        break;
                    default:
                        key = 82;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        stringTable = decoded;
    }
}
