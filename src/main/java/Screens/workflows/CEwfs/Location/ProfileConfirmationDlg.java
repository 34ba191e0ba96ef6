/*
 * Modal dialog with Yes, Yes to all and No buttons. The constructor builds and packs it; the
 * caller shows it, and once it closes reads getResponse. Each button stores its constant in
 * response and disposes the dialog.
 */
package Screens.workflows.CEwfs.Location;

import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.translation.Translation;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ProfileConfirmationDlg extends JDialog
{
    public static final int YES = 0;
    public static final int YES_TO_ALL = 1;
    public static final int NO = 2;
    /**
     * -1 means no button was pressed, for example when the window is closed from its title bar.
     */
    private int response = -1;

    public ProfileConfirmationDlg(JComponent comp, String msgId) {
	// msgId sets only the title; the message label inside is fixed. getFrame gives null when comp
	// has no JFrame ancestor.
	super(getFrame(comp), Translation.translate(msgId), true);

	final ButtonBox yesButton = new ButtonBox("$<yes:u>");
	final ButtonBox yesToAllButton = new ButtonBox("$<yes_to_all:u>");
	final ButtonBox noButton = new ButtonBox("$<no:u>");
	yesButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent event)
	    {
		if (yesButton == event.getSource())
		{
		    response = YES;
		    dispose();
		}
	    }
	});

	yesToAllButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent event)
	    {
		if (yesToAllButton == event.getSource())
		{
		    response = YES_TO_ALL;
		    dispose();
		}
	    }
	});

	noButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent event)
	    {
		if (noButton == event.getSource())
		{
		    response = NO;
		    dispose();
		}
	    }
	});

	getContentPane().setLayout(new GridBagLayout());
	GridBagConstraints gbc = new GridBagConstraints();

	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.insets = new Insets(5, 5, 5, 5);

	gbc.gridx=0;
	gbc.gridy=0;

	getContentPane().add(new LabelField("$(17593)"), gbc);

	JPanel buttonPanel = new JPanel();
	buttonPanel.setLayout(new GridBagLayout());
	// Reuses gbc, so the buttons sit in row 0 of the button panel at columns 0, 1 and 2.
	buttonPanel.add(yesButton, gbc);
	++gbc.gridx;
	buttonPanel.add(yesToAllButton, gbc);
	++gbc.gridx;
	buttonPanel.add(noButton, gbc);

	gbc.gridx = 0;
	gbc.gridy = 1;
	getContentPane().add(buttonPanel, gbc);

	setResizable(false);
	setLocationRelativeTo(comp);
	pack();
    }

    public int getResponse()
    {
	return response;
    }

    private static JFrame getFrame(JComponent comp)
    {
	return (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, comp);
    }
}
