package DorroNex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

import net.minecraft.jx;

class MessageDialog extends JDialog
{
	public MessageDialog(final JComponent input, final String label, final String message)
	{
		final boolean lenient = Customization.isLenient();
		this.confirmed = false;
		this.setDefaultCloseOperation(2);
		this.setLayout(new GridBagLayout());
		this.setModal(true);
		if (lenient || (input instanceof JSpinner))
		{
			final JComponent editorComponent = lenient ? input : ((JSpinner) input).getEditor();
			final JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) editorComponent;
			editor.getTextField().setColumns(4);
		}
		final JPanel topPanel = new JPanel();
		topPanel.setLayout(new GridBagLayout());
		this.getContentPane().add(topPanel, new GridBagConstraints(0, 0, 2, 1, 1.0d, 0.0d, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		topPanel.setBackground(Color.white);
		topPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
		final JTextArea messageField = new JTextArea(message);
		topPanel.add(messageField, new GridBagConstraints(0, 0, 1, 1, 1.0d, 0.0d, 10, 1, new Insets(5, 5, 5, 5), 0, 0));
		messageField.setWrapStyleWord(true);
		messageField.setLineWrap(true);
		messageField.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		messageField.setEditable(false);
		final JPanel comboBox = new JPanel();
		this.getContentPane().add(comboBox, new GridBagConstraints(0, 1, 1, 1, 1.0d, 1.0d, 10, 0, new Insets(5, 5, 0, 5), 0, 0));
		comboBox.add(new JLabel(label + ""));
		comboBox.add(input);
		final JPanel bottomPanel = new JPanel();
		this.getContentPane().add(bottomPanel, new GridBagConstraints(0, 2, 2, 1, 0.0d, 0.0d, 13, 0, new Insets(0, 0, 0, 0), 0, 0));
		final JButton okButton = new JButton(MessageDialog.LABELS[0]);
		bottomPanel.add(okButton);
		okButton.addActionListener(new OkButtonListener(this));
		final JButton cancelButton = new JButton(MessageDialog.LABELS[1]);
		bottomPanel.add(cancelButton);
		cancelButton.addActionListener(new CancelButtonListener(this));
		this.setSize(new Dimension(320, 175));
		if (lenient)
		{
			jx.b(new jx[4]);
		}
	}

	public boolean confirmed;

	private static String[]	LABELS;

	// decodes the class's string table
	static
	{
		final String[] strings = new String[2]; java.util.Arrays.fill(strings, ""); LABELS = strings;
		int count = 0;
		final String packed = "";
		final int packedLength = packed.length();
		char chunkLength = '\u0002';
		int offset = -1;
		while (packedLength > 0)
		{
			++offset;
			final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; i++)
			{
				final int key;
				switch (i % 7)
				{
					case 0:
						key = 39;
						break;
					case 1:
						key = 119;
						break;
					case 2:
						key = 97;
						break;
					case 3:
						key = 40;
						break;
					case 4:
						key = 115;
						break;
					case 5:
						key = 89;
						break;
					default:
						key = 25;
						break;
				}
				chars[i] = (char) (chars[i] ^ (49 ^ key));
			}
			strings[count++] = new String(chars).intern();
			if ((offset += chunkLength) < packedLength)
			{
				chunkLength = packed.charAt(offset);
			}
			else
			{
				LABELS = strings;
				break;
			}
		}
	}
}
