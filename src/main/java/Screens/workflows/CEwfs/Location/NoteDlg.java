/*
 * Dialog for adding or editing a single note string. setField chooses add or edit mode from
 * whether it gets null, sets the title and prepares the working StringItem. getContent builds a
 * wrapped, length-limited text area from that item. onOk copies the typed text back into it.
 */
package Screens.workflows.CEwfs.Location;

import Screens.workflows.CEwfs.CEFieldSize;

import com.sirsi.hatwrapper.exchangelibrary.StringItem;
import com.sirsi.platform.graphics.MaxLengthDocument;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.translation.Translation;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class NoteDlg extends AbstractFieldDlg
{
    private static final int ROWS = 6;
    private static final int COLS = 60;

    private static final String ADD_TITLE = new String(Translation.translate("$<add_note>"));
    private static final String EDIT_TITLE = new String(Translation.translate("$<modify_note>"));

    private JTextArea textArea;

    public NoteDlg(JComponent parent)
    {
	super(parent, ADD_TITLE);
    }

    public NoteDlg(StringItem note, JComponent parent)
    {
	super(note, parent, EDIT_TITLE);
    }

    public void setField(Object obj)
    {
	// null means add mode; the OK flag is cleared on each call, so one dialog can be reused.
	setNewField(obj == null);
	setClickedOk(false);
	setTitle((obj == null) ? ADD_TITLE : EDIT_TITLE);
	if (obj != null)
	{
	    field = ((StringItem)obj).clone();
	}
	else
	{
	    field = new StringItem();
	}
    }

    protected boolean onOk()
    {
        boolean modified = false;
	// Empty text returns false and leaves the item unchanged, so a note cannot be saved as an
	// empty string.
	if (textArea.getText().length() > 0)
	{
	    ((StringItem)field).setString(textArea.getText());
            modified = true;
	}
        return modified;
    }

    protected JComponent getContent()
    {
	String txt = ((StringItem)field).getString();
	// Length limit is looked up under "$<note>"; when it is null the text area keeps its default
	// document with no limit.
	MaxLengthDocument maxLengthDocument = CEFieldSize.getDocument("$<note>", txt);
	if (newField())
	{
	    textArea = new JTextArea(ROWS, COLS);
	}
	else
	{
	    textArea = new JTextArea(txt, ROWS, COLS);
	}
	if (maxLengthDocument != null)
	{
	    textArea.setDocument(maxLengthDocument);
	}
	textArea.setFont(FontPropertyFile.getWritefieldFont());
	textArea.setLineWrap(true);
	textArea.setWrapStyleWord(true);

	// Requests focus later on the event thread, once the returned scroll pane has been placed.
	SwingUtilities.invokeLater(new Runnable()
	{
	    public void run()
	    {
		textArea.requestFocus();
	    }
	});

	return new JScrollPane(textArea);
    }
}
