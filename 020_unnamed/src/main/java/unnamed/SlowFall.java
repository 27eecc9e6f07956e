package unnamed;

public class SlowFall extends Module
{
    private Marker fallSpeed;
    
    public SlowFall() {
        super(strings[0], 0, Category.MOVE, "", true, true);
        this.fallSpeed = new Marker(this, strings[1], "", 0.3, 0.1, 1.0);
    }
    
    @Subscribe
    public void onUpdate(final MarkerD playerTickEvent) {
    	mc.A.q = Math.max(mc.A.q, -(this.fallSpeed.getScale() / 10.0));
    }
    
    private static final String[] strings;
    
    static {
        final String[] encoded = new String[] { "", "" };
        final String[] strings2 = new String[encoded.length];
        for (int n = 0; n < encoded.length; ++n) {
            final char[] charArray = encoded[n].toCharArray();
            int i = 0;
            // each character is XORed with a repeating five-character key
            for (; i < charArray.length; ++i) {
                charArray[i] ^= ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? 'm' : 'S') : '.') : 'y') : 'a');
            }
            strings2[n] = new String(charArray).intern();
        }
        strings = strings2;
    }
}
