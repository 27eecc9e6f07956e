package net;

class PropertyMap {
    static final int[] propertyIndex;

    static {
        try {
            long k = 8061049016763207378L;
            long[] v = new long[7];
            int m = 0;
            String s = "";
            int n = s.length();
            int p = 0;
            // Values are packed as 8-byte big-endian chunks in two strings, each XOR-ed with the key
            if (n > 0) do {
                byte[] b = s.substring(p, p += 8).getBytes("");
                long l = (b[0] & 0xFFL) << 56L | (b[1] & 0xFFL) << 48L | (b[2] & 0xFFL) << 40L | (b[3] & 0xFFL) << 32L | (b[4] & 0xFFL) << 24L | (b[5] & 0xFFL) << 16L | (b[6] & 0xFFL) << 8L | b[7] & 0xFFL;
                v[m++] = l ^ k;
            } while (p < n);
            s = "";
            n = s.length();
            p = 0;
            if (n > 0) do {
                byte[] b = s.substring(p, p += 8).getBytes("");
                long l = (b[0] & 0xFFL) << 56L | (b[1] & 0xFFL) << 48L | (b[2] & 0xFFL) << 40L | (b[3] & 0xFFL) << 32L | (b[4] & 0xFFL) << 24L | (b[5] & 0xFFL) << 16L | (b[6] & 0xFFL) << 8L | b[7] & 0xFFL;
                v[m++] = l ^ k;
            } while (p < n);
            propertyIndex = new int[(TransformProperty.values()).length];
            try {
                propertyIndex[TransformProperty.POS_X.ordinal()] = 1;

            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                propertyIndex[TransformProperty.POS_Y.ordinal()] = 2;

            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                propertyIndex[TransformProperty.POS_Z.ordinal()] = 3;

            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                propertyIndex[TransformProperty.ANGLE_X.ordinal()] = 4;

            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                propertyIndex[TransformProperty.ANGLE_Y.ordinal()] = 5;

            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                propertyIndex[TransformProperty.ANGLE_Z.ordinal()] = (int) v[3];

            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                propertyIndex[TransformProperty.OFFSET_X.ordinal()] = (int) v[5];

            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                propertyIndex[TransformProperty.OFFSET_Y.ordinal()] = (int) v[2];

            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                propertyIndex[TransformProperty.OFFSET_Z.ordinal()] = (int) v[6];

            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                propertyIndex[TransformProperty.SCALE_X.ordinal()] = (int) v[1];

            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                propertyIndex[TransformProperty.SCALE_Y.ordinal()] = (int) v[0];

            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                propertyIndex[TransformProperty.SCALE_Z.ordinal()] = (int) v[4];

            } catch (NoSuchFieldError noSuchFieldError) {
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
