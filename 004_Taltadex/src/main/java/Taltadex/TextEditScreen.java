package Taltadex;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.minecraft.client.ad;
import net.minecraft.client.wd;
import net.minecraft.gv;

import org.lwjgl.input.Keyboard;

public class TextEditScreen extends wd
{
    
    private final static String[] strings = new String[] {
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern()
    };
    private SaveListScreen config;
    private net.minecraft.client.hg textField;
    private TextInputField inputField;
    private int index;
    
    public TextEditScreen(final SaveListScreen config, final int index)
    {
        this.config = config;
        this.index = index;
    }
    
    @Override
    public void f()
    {
        this.inputField.updateCursorCounter();
        this.textField.a();
    }
    
    @Override
    public void b()
    {
        int flag = SaveListScreen.flowFlag;
        Keyboard.enableRepeatEvents(true);
        this.m_2.clear();
        m_2.add(new ad(0, this.k / 2 - 100, this.l_2 / 4 + 96 + 12, 200, 20, strings[1]));
        m_2.add(new ad(1, this.k / 2 - 100, this.l_2 / 4 + 144 + 12, 200, 20, strings[3]));
        m_2.add(new ad(2, k / 2 - 100, l_2 / 4 + 120 + 12, 95, 20, strings[2]));
        m_2.add(new ad(3, k / 2 + 5, l_2 / 4 + 120 + 12, 95, 20, strings[0]));
        
        String s = "";
        String s1 = "";
        
        if (this.index >= 0) {
            s = ((String) config.getEntries().get(this.index)).split("")[0];
            s1 = ((String) config.getEntries().get(this.index)).split("").length > 1 ? ((String) config.getEntries().get(this.index)).split("")[1] : "";
        }
        
        this.textField = new net.minecraft.client.hg(99, p, this.k / 2 - 100, 76, 200, 20);
        this.inputField = new TextInputField(p, this.k / 2 - 100, 116, 200, 20);
        this.textField.f(512);
        this.inputField.setMaxStringLength(512);
        this.textField.q = true;
        // an entry holding both parts fills both fields, otherwise the whole entry goes into the first one
        fill:
        if (this.index >= 0) {
            if (((String) config.getEntries().get(this.index)).contains("")) {
                this.textField.a(((String) config.getEntries().get(this.index)).split("")[0]);
                this.inputField.setText(((String) config.getEntries().get(this.index)).split("")[1]);
                if (flag == 0) {
                    break fill;
                }
            }
            
            if (config.getEntries().get(this.index) != null) {
                this.textField.a((String) config.getEntries().get(this.index));
            }
        }
        if (gv.ub != 0) {
            SaveListScreen.flowFlag = flag + 1;
        }
    }
    
    @Override
    public void g()
    {
        Keyboard.enableRepeatEvents(false);
    }
    
    @Override
    protected void a(final ad button)
    {
        try {
            if (!button.m) {
                return;
            }
            
            if (button.l == 0) {
                String s = this.textField.b();
                
                if (this.inputField.getText().length() > 0) {
                    s += "" + this.inputField.getText();
                }
                this.config.setEntry(s, this.index);
                this.i_2.a(this.config);
            }
        } catch ( final Exception exception ) {
            throw exception;
        }
        try {if (button.l == 1) {i_2.a(this.config);}} catch ( final Exception exception ) {throw exception;}
        
        try {if (button.l == 2) {openFileChooser(this.textField.b());}} catch ( final Exception exception ) {throw exception;}
        
        if (button.l == 3) {
            final String url = strings[11] + this.textField.b() + strings[7];
            final String searchUrl = strings[10] + url;
            
            try {Desktop.getDesktop().browse(new URI(searchUrl));} catch ( final Exception ex ) {}
        }
    }
    
    public void openFileChooser(final String s)
    {
        final JFileChooser fileChooser = new JFileChooser();
        
        fileChooser.setVisible(true);
        fileChooser.setSize(500, 400);
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileFilter(new FileNameExtensionFilter(strings[9], strings[7]));
        final JFrame frame = new JFrame(strings[8]);
        
        fileChooser.addActionListener(new FileChooserListener(this, fileChooser, s, frame));
        frame.add(fileChooser);
        frame.setVisible(true);
        frame.setSize(500, 400);
    }
    
    @Override
    protected void a(final char typedChar, final int keyCode)
    {
        this.inputField.keyTyped(typedChar, keyCode);
        this.textField.a(typedChar, keyCode);
        
        if (typedChar == 9) {
            if (this.inputField.isFocused) {
                this.inputField.isFocused = false;
                this.textField.q = true;
                if (SaveListScreen.flowFlag != 0) {
                    this.inputField.isFocused = true;
                    this.textField.q = false;
                }
            } else {
                this.inputField.isFocused = true;
                this.textField.q = false;
            }
        }
        
        if (typedChar == 13) {
            this.a((ad) this.m_2.get(0));
        }
    }
    
    @Override
    protected void a(final int input1, final int input2, final int input3)
    {
        try {
            super.a(input1, input2, input3);
        } catch ( final IOException ex ) {}
        this.textField.a(input1, input2, input3);
        this.inputField.mouseClicked(input1, input2, input3);
    }
    
    @Override
    public void a(final int input1, final int input2, final float input3)
    {
        this.h();
        this.a(this.p, strings[4], this.k / 2, this.l_2 / 4 - 40, 16777215);
        this.b(this.p, strings[5], this.k / 2 - 100, 63, 10526880);
        this.b(this.p, strings[6], this.k / 2 - 100, 104, 10526880);
        this.inputField.drawTextBox();
        this.textField.g();
        
        ClientUtils.drawBorderedPanel(this.textField.b(), 20, Updater.getResolution().b() / 4, Updater.getResolution().b() / 4, Updater.getResolution().b() / 2);
        
        super.a(input1, input2, input3);
    }
    

    /** The file chooser's buttons: a chosen file's path goes into the second field; either button closes the chooser. */
    static class FileChooserListener implements java.awt.event.ActionListener {
        final TextEditScreen screen;
        final JFileChooser chooser;
        final JFrame frame;

        FileChooserListener(TextEditScreen screen, JFileChooser chooser, String name, JFrame frame) {
            this.screen = screen;
            this.chooser = chooser;
            this.frame = frame;
        }

        @Override
        public void actionPerformed(java.awt.event.ActionEvent event) {
            if (JFileChooser.APPROVE_SELECTION.equals(event.getActionCommand()) && chooser.getSelectedFile() != null) {
                screen.inputField.setText(chooser.getSelectedFile().getPath());
            }
            frame.setVisible(false);
            frame.dispose();
        }
    }
}
