/*
 * Applies a repeating XOR key to a single value, a whole array or an array range, picking each key
 * byte by stream position modulo key length, so separately processed chunks stay aligned;
 * arguments arrive packed in Object arrays.
 */
package app.chunk;

public class XorCipher {

    // XOR-ключ (заполнитель)
    private static final byte[] keyTable = new byte[]{0x00, 0x00, 0x00, 0x00};

    /**
     * Expects an Integer then a non-negative Long; with a 4-byte key, position 6 uses key index 2.
     */
    public static int xorKeyByte(final Object[] parameters) {
        int b = (Integer) parameters[0];
        long pos = (Long) parameters[1];
        return b ^ keyTable[(int) (pos % keyTable.length)];
    }

    /**
     * XORs the array in place; byte i uses position startPos + i.
     */
    public static void xorBytes(final Object[] parameters) {
        byte[] data = (byte[]) parameters[0];
        long startPos = (Long) parameters[1];
        String[] guard = FlowGuard.tokens();
        for (int i = 0; i < data.length; i++) {
            data[i] ^= keyTable[(int) ((startPos + i) % keyTable.length)];
            // при отсутствии токенов обрабатывается только первый байт
            if (guard == null) {
                break;
            }
        }
    }

    /**
     * The key index follows startPos + i, not offset, so with offset 10 and startPos 0, data[10]
     * uses key index 0.
     */
    public static void xorRange(final Object[] parameters) {
        byte[] data = (byte[]) parameters[0];
        long startPos = (Long) parameters[1];
        int offset = (Integer) parameters[2];
        int length = (Integer) parameters[3];
        String[] guard = FlowGuard.tokens();
        for (int i = 0; i < length; i++) {
            data[i + offset] ^= keyTable[(int) ((startPos + i) % keyTable.length)];
            // при отсутствии токенов обрабатывается только первый байт
            if (guard == null) {
                break;
            }
        }
    }
}
