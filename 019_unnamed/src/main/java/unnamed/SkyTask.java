/*
 * Runs a Task and, if the task throws, reports the failure to the owner's host as a result object
 * instead of letting the exception escape. The result is built reflectively from the owner's
 * result constructor, with the caught exception as argument. A ResultHolder result also receives
 * the owner's value before the host's handle method gets it. If the result cannot be built, the
 * original exception is logged at SEVERE and a RuntimeException wrapping the construction failure
 * is thrown.
 */
package unnamed;

import java.util.logging.Level;

class SkyTask implements Runnable {
    final Task task;
    final Context2 owner;
    private static final String[] messages;

    // decodes the message table
    static {
        // Splits data into chunks, where each chunk's length is the character after the previous
        // chunk, starting from chunkLength. Each character is XORed with 16 XOR a mask that cycles
        // over seven values, and each chunk becomes one interned message.
        String[] decoded = new String[2]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0013';
        int pos = -1;

        while (true) {
            pos++;
            char[] chars = data.substring(Math.min(pos, data.length()), Math.min(pos + chunkLength, data.length())).toCharArray();

            for (int i = 0; i < chars.length; ++i) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 46;
                        break;
                    case 1:
                        mask = 50;
                        break;
                    case 2:
                        mask = 88;
                        break;
                    case 3:
                        mask = 82;
                        break;
                    case 4:
                        mask = 118;
                        break;
                    case 5:
                        mask = 17;
                        break;
                    default:
                        mask = 96;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (16 ^ mask));
            }

            decoded[count++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            break;
        }

        messages = decoded;
    }

    SkyTask(Context2 owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        // The flag is read before the task runs, so the holder check later uses its value from
        // this moment.
        boolean flag = FragmentProvider.isFlagSet();

        try {
            this.task.run();
        } catch (Exception e) {
            Object result;
            try {
                result = Context2.getResultConstructor(this.owner).newInstance(e);
            } catch (Exception e1) {
                Context2.getHost(this.owner).getLogger().log(Level.SEVERE, messages[0], e);
                throw new RuntimeException(messages[1], e1);
            }

            // When the flag is clear, the value is stored only if the built result is a
            // ResultHolder.
            if (flag || result instanceof ResultHolder) {
                ((ResultHolder)result).setValue(Context2.getValue(this.owner));
            }

            Context2.getHost(this.owner).handle(result);
        }

    }

}
