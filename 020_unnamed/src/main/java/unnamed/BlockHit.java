package unnamed;

/** A block the scanner found: its id and place. */
class BlockHit {
    final BlockScanner scanner;
    final int id;
    final int x;
    final int y;
    final int z;

    BlockHit(BlockScanner scanner, int id, int x, int y, int z) {
        this.scanner = scanner;
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
