/*
 * Lists note strings in a field-list panel, and getDlg gives it a NoteDlg whose parent is this
 * panel.
 */
package Screens.workflows.CEwfs.Location;

import com.sirsi.hatwrapper.exchangelibrary.StringItem;

public class NoteFieldListPanel extends AbstractFieldListPanel
{
    public NoteFieldListPanel(StringItem notes[], String title)
    {
	super(new ListLocationFieldList(notes), title);
	init();
    }

    protected AbstractFieldDlg getDlg()
    {
	return new NoteDlg(this);
    }
}
