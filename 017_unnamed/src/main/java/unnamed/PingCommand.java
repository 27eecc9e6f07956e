package unnamed;

import java.util.Optional;
import java.util.UUID;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class PingCommand extends BaseCommand
{
    private static final String[] strings;
    
    public PingCommand(@NonNull ClientContext context) {
        super(context, "", strings[7], strings[8]);
    }
    
    @Override
    public void execute2(final String[] args) {
        final int requiredLevel = NameHistoryCommand.getDepth();
        if (args.length > 1) {
            this.logErrorDefault(PingCommand.strings[9]);
            return;
        }
        String resolvedName = null;
        Optional<net.minecraft.client.h9> playerEntryOptional;
        if (args.length == 0 || args[0].equalsIgnoreCase(net.minecraft.client.ao.y().session.b())) { // the session: K's x() is another method
            playerEntryOptional = this.findLocalPlayer();
            if (requiredLevel != 0) {
                playerEntryOptional = this.findPlayerByName(args[0]);
                resolvedName = (playerEntryOptional.isPresent() ? playerEntryOptional.get().i().getName() : args[0]);
            }
        }
        else {
            playerEntryOptional = this.findPlayerByName(args[0]);
            resolvedName = (playerEntryOptional.isPresent() ? playerEntryOptional.get().i().getName() : args[0]);
        }
        if (!playerEntryOptional.isPresent()) {
            final String errorMessage = (resolvedName != null) ? (PingCommand.strings[5] + resolvedName + PingCommand.strings[4]) : PingCommand.strings[2];
            this.logErrorDefault(errorMessage);
            return;
        }
        final net.minecraft.client.h9 entry = playerEntryOptional.get();
        final int ping = entry.j();
        if (ping <= 0) {
            final TextComponent remark = (resolvedName == null) ? Builders.create(PingCommand.strings[1]) : Builders.createAt(resolvedName, net.minecraft.ln.GRAY);
            this.sendComponent(Builders.create(PingCommand.strings[6]).append((net.minecraft.gz)remark), true);
            if (requiredLevel == 0) {
                return;
            }
        }
        TextComponent remark;
        if (resolvedName == null) {
            remark = Builders.create(PingCommand.strings[3]);
            if (requiredLevel != 0) {
                remark = Builders.createAt(resolvedName, net.minecraft.ln.GRAY).append(PingCommand.strings[0]);
            }
        }
        else {
            remark = Builders.createAt(resolvedName, net.minecraft.ln.GRAY).append(PingCommand.strings[0]);
        }
        this.sendComponent(remark.append(ping + PingCommand.strings[10], this.colorForPing(ping)), true);
    }
    
    private net.minecraft.@NonNull ln colorForPing(final int ping) {
        if (ping > 250) {
            return net.minecraft.ln.RED;
        }
        if (ping > 200) {
            return net.minecraft.ln.YELLOW;
        }
        if (ping > 135) {
            return net.minecraft.ln.DARK_GREEN;
        }
        return net.minecraft.ln.GREEN;
    }
    
    private @NonNull Optional<net.minecraft.client.h9> findLocalPlayer() {
        final net.minecraft.client.ao mc = net.minecraft.client.ao.y();
        final UUID localUuid = mc.session.f().getId(); // the session: K's x() is another method
        return mc.j().c().stream().filter(entry -> entry.i().getId().equals(localUuid)).findFirst();
    }
    
    private @NonNull Optional<net.minecraft.client.h9> findPlayerByName(final String name) {
        return net.minecraft.client.ao.y().j().c().stream().filter(entry -> entry.i().getName().equalsIgnoreCase(name)).findFirst();
    }
    
    // Decodes the string table from its two packed parts.
    static {
        final String[] decoded = new String[11];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u000b';
        int offset = -1;
        int seed = 12;
        boolean lastPart = false;
        while (true) {
            if (packedLength == 0) { // the table is empty: its strings stay ""
                java.util.Arrays.fill(decoded, "");
                break;
            }
            ++offset;
            final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0: {
                        key = 118;
                        break;
                    }
                    case 1: {
                        key = 75;
                        break;
                    }
                    case 2: {
                        key = 78;
                        break;
                    }
                    case 3: {
                        key = 34;
                        break;
                    }
                    case 4: {
                        key = 125;
                        break;
                    }
                    case 5: {
                        key = 16;
                        break;
                    }
                    default: {
                        key = 7;
                        break;
                    }
                }
                chars[index] = (char)(chars[index] ^ (seed ^ key));
                ++index;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            if (lastPart) {
                break;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0012';
            offset = -1;
            seed = 99;
            lastPart = true;
        }
        strings = decoded;
    }
}
