package DorroNex;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;

/**
 * This brush creates the path randomly using approximately the desired width
 * making an hand drawn effect.
 *
 * @see JitterStroke
 */
public class JitterBrush extends OutlineEffect {
    /** amplitude */
    private float amplitude = 1;
    /** step */
    private float step = 1;

    /**
     * Constructor
     */
    public JitterBrush() {
        setStroke(new JitterStroke(this));
    }

    public float getAmplitude() {
        return amplitude;
    }

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    public float getStep() {
        return step;
    }

    public void setStep(float step) {
        this.step = step;
    }

    public JitterBrush(int i, Color color) {
        super(i, color);
        setStroke(new JitterStroke(this));
    }
    /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */

    @Override
    public String toString() {
        return labels2[6];
    }

    @Override
    public List getItems() {
        List list = super.getItems();
        list.remove(2);
        list.add(
                SettingFactory.createFloatSetting(labels2[0], amplitude, 1, 50,
                        labels2[4]
                )
        );
        list.add(SettingFactory.createFloatSetting(labels2[3], step, 0.5f, 50,
                        labels2[1]
                )
        );
        return list;
    }

    @Override
    public void setItems(List list) {
        super.setItems(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Setting setting = (Setting) iterator.next();
            if (setting.getKey().equals(labels2[2])) {
                amplitude = ((Float) setting.getTypedValue()).floatValue();
            } else if (setting.getKey().equals(labels2[5])) {
                step = ((Float) setting.getTypedValue()).floatValue();
            }
        }
    }

    private static String[] labels2;

    // decodes the label strings
    static {
        String[] decoded = new String[7]; java.util.Arrays.fill(decoded, ""); labels2 = decoded;
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = '\u0006';
        int index = -1;
        decode:
        while (encodedLength > 0) {
            int seed = 113;
            index++;
            String chunk = encoded.substring(index, index + chunkLength);
            int pass = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int length = chars.length;
                int k = 0;
                while (true) {
                    if (length <= k) {
                        String label = new String(chars).intern();
                        switch (pass) {
                            case 0:
                                decoded[count++] = label;
                                if ((index += chunkLength) < encodedLength) {
                                    chunkLength = encoded.charAt(index);
                                    break;
                                }
                                labels2 = decoded;
                                break decode;
                            default:
                                decoded[count++] = label;
                                if ((index += chunkLength) < encodedLength) {
                                    chunkLength = encoded.charAt(index);
                                    continue decode;
                                }
                                encoded = "";
                                encodedLength = "".length();
                                chunkLength = '\t';
                                index = -1;
                                break;
                        }
                        seed = 13;
                        index++;
                        chunk = encoded.substring(index, index + chunkLength);
                        pass = 0;
                        break;
                    }
                    int mask;
                    switch (k % 7) {
                        case 0:
                            mask = 124;
                            break;
                        case 1:
                            mask = 1;
                            break;
                        case 2:
                            mask = 39;
                            break;
                        case 3:
                            mask = 62;
                            break;
                        case 4:
                            mask = 67;
                            break;
                        case 5:
                            mask = 26;
                            break;
                        default:
                            mask = 110;
                            break;
                    }
                    chars[k] = (char) (chars[k] ^ (seed ^ mask));
                    k++;
                }
            }
        }
    }
}
