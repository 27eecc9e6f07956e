package app.chunk;

/**
 * Constant Table
 */
public final class ConstantTable {
    public static final byte MINUS_ONE = (byte)(-1);
    public static final byte ZERO = (byte)0;
    public static final byte ONE = (byte)1;
    
    public static final byte LEADING_CODE;
    public static final byte MIDDLE_CODE;
    public static final byte TRAILING_CODE;
    public static final byte[] CODE_TABLE;
    
    static {
        try {
            // 解码结果
            long[] encodedValues = new long[4];
            int idx = 0;
            
            // 第一段编码数据：每 8 字节解包成 long，再与密钥异或
            String data = "";
            int offset = 0;
            while (offset < data.length()) {
                byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                long encoded = (bytes[0] & 0xFFL) << 56 |
                    (bytes[1] & 0xFFL) << 48 |
                    (bytes[2] & 0xFFL) << 40 |
                    (bytes[3] & 0xFFL) << 32 |
                    (bytes[4] & 0xFFL) << 24 |
                    (bytes[5] & 0xFFL) << 16 |
                    (bytes[6] & 0xFFL) << 8 |
                    (bytes[7] & 0xFFL);
                encodedValues[idx++] = encoded ^ 7088413324380312188L;
            }
            
            // 第二段编码数据
            data = "";
            offset = 0;
            while (offset < data.length()) {
                byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                long encoded = (bytes[0] & 0xFFL) << 56 |
                    (bytes[1] & 0xFFL) << 48 |
                    (bytes[2] & 0xFFL) << 40 |
                    (bytes[3] & 0xFFL) << 32 |
                    (bytes[4] & 0xFFL) << 24 |
                    (bytes[5] & 0xFFL) << 16 |
                    (bytes[6] & 0xFFL) << 8 |
                    (bytes[7] & 0xFFL);
                encodedValues[idx++] = encoded ^ 7088413324380312188L;
            }
            
            LEADING_CODE = (byte)encodedValues[1];
            MIDDLE_CODE = (byte)encodedValues[2];
            TRAILING_CODE = (byte)encodedValues[3];
            byte[] table = new byte[Math.max((int)encodedValues[0], 6)]; // the emptied table gives size 0: room for the six codes below
            table[0] = (byte)-1;
            table[1] = (byte)0;
            table[2] = (byte)1;
            table[3] = (byte)2;
            table[4] = (byte)3;
            table[5] = (byte)4;
            CODE_TABLE = table;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
