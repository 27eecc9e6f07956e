package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class fc {

    public static void main(String[] args) throws Exception {
        Tree tree = new Tree();
        List<LayoutBox> itemsA = new ArrayList<LayoutBox>();
        List<LayoutBox> itemsB = new ArrayList<LayoutBox>();
        Random rnd = new Random();
        for (int i = 0; i < 100; i++) {
            LayoutBox layoutBox = new LayoutBox();
            layoutBox.setId(i);
            itemsA.add(layoutBox);
        }

        for (int i = 0; i < 100000; i++) {
            checkTotal(itemsA, itemsB, 100);
            checkSize(tree, itemsB.size());
            if (i % 5 == 0) {
                join(tree);
            }
            boolean aToB = rnd.nextBoolean();
            if (aToB) {
                if (!itemsA.isEmpty()) {
                    LayoutBox layoutBox = itemsA.get(rnd.nextInt(itemsA.size()));
                    Node addNode = layoutBox.getNode();

                    boolean atLeftTop = rnd.nextBoolean();
                    if (atLeftTop) {
                        tree.addNode(addNode);
                        print(messages[13]+ layoutBox.getId());
                    } else {
                        boolean rootLeaf = rnd.nextBoolean();
                        if (rootLeaf) {
                            tree.appendNode(addNode);
                            print(messages[10] + layoutBox.getId());
                        } else {
                            // Nothing moves when there is no node to insert at
                            if (itemsB.isEmpty()) {
                                continue;
                            }
                            LayoutBox leafLayoutBox = itemsB.get(rnd.nextInt(itemsB.size()));
                            tree.insertNode(leafLayoutBox.getNode(), addNode);
                            print(messages[7] + leafLayoutBox.getId() + messages[8]+ layoutBox.getId());
                        }
                    }

                    itemsA.remove(layoutBox);
                    itemsB.add(layoutBox);
                }

            } else {
                if (!itemsB.isEmpty()) {
                    LayoutBox layoutBox = itemsB.get(rnd.nextInt(itemsB.size()));
                    tree.removeNode(layoutBox.getNode());
                    print(messages[11] + layoutBox.getId());

                    itemsB.remove(layoutBox);
                    itemsA.add(layoutBox);
                }
            }
        }
    }

    private static void join(Tree tree) {
        StringBuffer sb = new StringBuffer();
        Iterator iterator = tree.iterator();
        while (iterator.hasNext()) {
            LayoutBox box = (LayoutBox) ((Node) iterator.next()).getValue();
            if (sb.length() > 0) {
                sb.append(messages[5]);
            }
            sb.append(box.getId());
        }
        print(messages[12] + sb);
    }

    private static void checkSize(Tree tree, int countB) {
        if (tree.nodeCount() != countB) {
            throw new RuntimeException(messages[3] + tree.nodeCount() + messages[6] + countB);
        }
        // Walk forward from the first node
        int nums = 0;
        Node k = tree.firstNode();
        while (k != null){
            nums++;
            k = k.next();
        }
        if (tree.nodeCount() != nums){
            throw new RuntimeException(messages[4] + tree.nodeCount() + messages[9]+ nums);
        }
        // Walk backward from the last node
        int countB2 = 0;
        Node j = tree.lastNode();
        while (j != null){
            countB2++;
            j = j.previous();
        }
        if (tree.nodeCount() != countB2){
            throw new RuntimeException(messages[1] + tree.nodeCount() + messages[2] + countB2);
        }
    }

    private static void print(String s) {
        System.out.println(s);
    }

    private static void checkTotal(List<LayoutBox> itemsA, List<LayoutBox> itemsB, int total) {
        int size=itemsA.size() + itemsB.size();
        if (size != total) {
            throw new RuntimeException(messages[0] + size);
        }
    }

    private static final String[] messages;

    // Decodes the message table
    static {
        String[] decoded = new String[14];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\f';
        int pos = -1;
        int key = 57;
        boolean secondPart = false;
        while (dataLength > 0) {
            pos++;
            String chunk = data.substring(pos, pos + chunkLength);
            char[] chars = chunk.toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 90;
                        break;
                    case 1:
                        mask = 126;
                        break;
                    case 2:
                        mask = 84;
                        break;
                    case 3:
                        mask = 20;
                        break;
                    case 4:
                        mask = 115;
                        break;
                    case 5:
                        mask = 67;
                        break;
                    default:
                        mask = 86;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\u0006';
            pos = -1;
            key = 126;
            secondPart = true;
        }
        messages = decoded;
    }
}
