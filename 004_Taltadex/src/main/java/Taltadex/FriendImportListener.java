package Taltadex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

class FriendImportListener
implements ActionListener {
    final JFileChooser fileChooser;
    final JFrame frame;
    final SaveListScreen dialog;
    private static final String[] strings;

    static {
        String[] result = new String[2];
        String[] target = result;
        int slot = 0;
        String encoded = "";
        int nextStage = -1;
        decode: while (true) {
            int stage = nextStage;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int limit = length;
            char[] buffer = chars;
            int state;
            if (length == 1) {
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                if (state == 0) {
                    char[] work = buffer;
                    int index = pos;
                    while (true) {
                        char ch = work[index];
                        int key;
                        switch (pos % 5) {
                            case 0:
                                key = 91;
                                break;
                            case 1:
                                key = 9;
                                break;
                            case 2:
                                key = 90;
                                break;
                            case 3:
                                key = 35;
                                break;
                            default:
                                key = 29;
                                break;
                        }
                        work[index] = (char) (ch ^ key);
                        pos++;
                        if ((limit = limit) != 0) {
                            break;
                        }
                        work = buffer;
                        index = limit;
                    }
                    state = 1;
                    continue;
                }
                if ((limit = limit) <= pos) {
                    String value = new String(buffer).intern();
                    int end = limit;
                    switch (stage) {
                        case 0:
                            target[slot] = value;
                            strings = result;
                            break decode;
                        default:
                            target[slot] = value;
                            target = result;
                            slot = 1;
                            encoded = "";
                            nextStage = 0;
                            continue decode;
                    }
                }
                state = 0;
            }
        }
    }

    FriendImportListener(SaveListScreen importDialog, JFileChooser jFileChooser, JFrame jFrame) {
        this.dialog = importDialog;
        this.fileChooser = jFileChooser;
        this.frame = jFrame;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        boolean stop = SaveListScreen.breakLoops;
        if (actionEvent.getActionCommand().equals(strings[1]) && this.fileChooser.getSelectedFile() != null) {
            try {
                Scanner scanner = new Scanner(new FileReader(this.fileChooser.getSelectedFile()));
                scanner.useDelimiter("\n");
                do {
                    if (!scanner.hasNext()) {
                        scanner.close();
                        break;
                    }
                    Client.getStatsTracker().addEntry(scanner.next().trim());
                } while (!stop);
            }
            catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            }
            save: {
                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    Client.getStatsTracker();
                    for (String string : (ArrayList<String>) FriendList.entries) {
                        stringBuilder.append(string + "\n");
                        if (stop) break save;
                    }
                    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(Client.getStatsTracker().file));
                    bufferedWriter.write(stringBuilder.toString());
                    bufferedWriter.close();
                }
                catch (Exception exception) {
                }
                this.frame.setVisible(false);
            }
            this.frame.dispose();
        }
        if (actionEvent.getActionCommand().equals(strings[0])) {
            this.frame.setVisible(false);
            this.frame.dispose();
        }
    }
}
