package DorroNex;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.jx;

public class FileLogger {
   private static final SimpleDateFormat dateFormat;
   private BufferedWriter writer = null;
    private static int[] guard;
    private static final String[] strings;

    static {
        // Decodes the packed string table: two blobs of length-prefixed segments, each XOR-ed with its own key
        String[] decoded = new String[6]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char segmentLength = '\u000b';
        setGuard(null);
        int position = -1;
        int key = 100;
        boolean lastBlob = false;
        while (true) {
            position++;
            char[] chars = (packed.isEmpty() ? "" : packed.substring(position, position + segmentLength)).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 25;
                        break;
                    case 1:
                        mask = 55;
                        break;
                    case 2:
                        mask = 12;
                        break;
                    case 3:
                        mask = 32;
                        break;
                    case 4:
                        mask = 88;
                        break;
                    case 5:
                        mask = 101;
                        break;
                    default:
                        mask = 11;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += segmentLength) < packedLength) {
                segmentLength = packed.charAt(position);
                continue;
            }
            if (lastBlob) {
                break;
            }
            packed = "";
            packedLength = "".length();
            segmentLength = '\u0005';
            position = -1;
            key = 48;
            lastBlob = true;
        }
        strings = decoded;
        dateFormat = new SimpleDateFormat(strings[1]);
    }
    public void close() {
        try {
            if ((writer != null) || guard != null) {
                writer.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public void log(LogLevel level, String message){
        if(!level.isPrintToConsole()){
            if(writer == null){
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("").append(Thread.currentThread().getName()).append(" ").append(level.getLabel()).append(strings[2]);
        builder.append(message);
        if(level.printToConsole){
            System.out.println(builder.toString());
        }
        if(writer == null){
            return;
        }
        try
        {
            StringBuilder builder1 = new StringBuilder();
            builder1.append("").append(dateFormat.format(new Date())).append(strings[3]).append(builder.toString()).append(strings[5]);
            writer.write(builder1.toString());
            writer.flush();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void debug(String message)
    {
        log(LogLevel.DEBUG, message);
    }
    public void info(String message)
    {
        log(LogLevel.INFO, message);
    }
    public void warning(String message)
    {
        log(LogLevel.WARNING, message);
    }
    public void warn(String message)
    {
        warning(message);
    }
    public void error(String message)
    {
        warning(message);
    }
    public void log(String message)
    {
        debug(message);
    }
    public void logException(Exception exception)
    {
        int[] currentGuard = getGuard();
        log(LogLevel.WARNING, new StringBuilder(strings[0]).append(exception.toString()).toString());
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int index = 0;
        if (currentGuard != null)
        {
            // With a guard set, the first element is written before any bounds check
            log(LogLevel.WARNING, stackTrace[index++].toString());
        }
        for (; index < stackTrace.length; index++)
        {
            log(LogLevel.WARNING, stackTrace[index].toString());
        }
        if (jx.aD() != null)
        {
            setGuard(new int[4]);
        }
    }

    public FileLogger() {}

    public FileLogger(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedWriter writer = new BufferedWriter(new
                    OutputStreamWriter(new FileOutputStream(file), strings[4]));
            this.writer = writer;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGuard(int[] guard) {
        FileLogger.guard = guard;
    }

    public static int[] getGuard() {
        return guard;
    }



}
