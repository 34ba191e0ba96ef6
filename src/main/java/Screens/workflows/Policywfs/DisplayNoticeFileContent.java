/*
 * Shows a language verify field bound to Ib above a group that holds a single-selection file list
 * and a scrollable view of the file content. The list comes from the constructor argument or from
 * setCurrentFileList. This screen registers itself as the list's selection listener, so selection
 * changes reach this object. Before the parent reads the content, readContent makes sure the text
 * ends in a newline.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.ListBox;
import com.sirsi.platform.verifylist.VerifyListCache;

import javax.swing.JScrollPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class DisplayNoticeFileContent extends DisplayFileContent {
	public DisplayNoticeFileContent(Object file_list) {
		super(file_list);
	}

	@Override
	protected void drawScreen() {
		{
			GroupBoxUnit gbx = createGroupBox(null, 3);
			{
				VerifyFieldUnit vfy = createVerifyFieldInGroupBox(gbx, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyNoticeLang", 20, 20, false);
				setTransparentVerifyField(vfy);
				setExpandableGroupBox(gbx);
				setGridSizeGroupBox(gbx, 0, 1);
				setDatacodeVerifyField(vfy, "Ib");
				addLabeledComponentToGroupBox(gbx, "$<language:u1>", 17, null, "Ib", vfy);
			}
			packGroupBox(gbx);
			addGroupBox(gbx);
		}
		newline();
		{
			GroupBoxUnit gbx = createGroupBox(null, 3);
			{
				LabelFieldUnit lfld = createLabelFieldInGroupBox(gbx, "$<file_list>");
				setAnchorLabelField(lfld, 17);
				addLabelField(lfld);
			}
			{
				LabelFieldUnit lfld = createLabelFieldInGroupBox(gbx, "$<D138:u>");
				setAnchorLabelField(lfld, 17);
				addLabelField(lfld);
			}
			newlineToGroupBox(gbx);
			{
				listbox = createListBoxInGroupBox(gbx, object, 18);
				listbox.setSingleSelection();
				((ListBox) (Object) listbox.getComponent()).addListSelectionListener(this);
				setAnchorListBox(listbox, 18);
				addListBox(listbox);
				ComponentUnit cbx = createComponentInGroupBox(gbx, new JScrollPane(content));
				setAnchorComponent(cbx, 18);
				addComponent(cbx);
			}
			setExpandableGroupBox(gbx);
			setGridSizeGroupBox(gbx, 0, 0);
			packGroupBox(gbx);
			addGroupBox(gbx);
		}
	}

	/**
	 * Replaces the list source and flushes the verify-list cache for it, so cached entries for the
	 * old source are dropped.
	 */
	public void setCurrentFileList(Object obj) {
		object = obj;
		VerifyListCache.flush(object);
	}

	@Override
	public void readContent() {
		Document doc = content.getDocument();
		// Index of the last character; an empty document gives -1, which skips the check.
		int length = doc.getLength() - 1;
		if (length >= 0) {
			try {
				// Appends a newline only when the text does not already end in one, so repeated
				// calls add at most one.
				if (!"\n".equals(doc.getText(length, 1))) {
					content.append("\n");
				}
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		}
		super.readContent();
	}

}
