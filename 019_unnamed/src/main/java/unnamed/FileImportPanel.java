package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import renronor.ServerEntry;

public class FileImportPanel extends JPanel implements ActionListener {
    public JButton importButton;
    private JFileChooser fileChooser = new JFileChooser();
    private static final String[] texts;


    public FileImportPanel() {
        fileChooser.setFileFilter(new FileNameExtensionFilter(texts[2], texts[3]));
        importButton = new JButton(texts[0]);
        importButton.addActionListener(this);
        add(importButton);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        int[] sharedState = LoginThread2.getSharedState();

        if (e.getSource() == importButton) {
            if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                try (BufferedReader reader = new BufferedReader(new FileReader(fileChooser.getSelectedFile()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        String[] parts = line.split("");
                        int i = 0;
                        boolean checkIndex = sharedState != null;
                        // strips spaces from the first two parts, then adds them as a server entry
                        while (true) {
                            if (checkIndex) {
                                if (i < 2) {
                                    checkIndex = false;
                                    continue;
                                }
                                if (sharedState != null) {
                                    Manager.INSTANCE.getClient().getServerList().add(new ServerEntry(parts[0], parts[1], ""));
                                    break;
                                }
                            } else {
                                parts[i] = parts[i].replace(" ", "");
                            }
                            i++;
                            checkIndex = true;
                        }
                    }
                    Manager.INSTANCE.getClient().getStorage().save();
                } catch (Exception e2) {
                    JOptionPane.showMessageDialog(null, texts[4], texts[1], JOptionPane.INFORMATION_MESSAGE);
                }
            }
        }
    }

    // decodes the panel texts from two length-prefixed blocks
    static {
        String[] decoded = new String[5];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int chunkLength = 14;
        int pos = -1;
        int seed = 97;
        boolean secondBlock = false;

        while (true) {
            pos++;
            char[] chars = data.substring(pos, Math.min(pos + chunkLength, data.length())).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 18;
                        break;
                    case 1:
                        mask = 53;
                        break;
                    case 2:
                        mask = 88;
                        break;
                    case 3:
                        mask = 94;
                        break;
                    case 4:
                        mask = 110;
                        break;
                    case 5:
                        mask = 78;
                        break;
                    default:
                        mask = 72;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (seed ^ mask));
            }
            decoded[count++] = new String(chars).intern();

            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = 3;
            pos = -1;
            seed = 44;
            secondBlock = true;
        }
        texts = decoded;
    }

}
