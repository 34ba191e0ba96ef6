package Wizards.workflows.Catwfs;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of an entry's text that adds pinyin to it: its state starts with the entry's text as
 * "NE"; PinYinScreen edits it with the segmented text (nl), the pinyin (nj) and the simplified
 * pinyin (nk), which the caller reads back.
 */
public class PinYinWizard extends StateObject {
	public PinYinWizard(String text) {
		// Null text is stored as empty, so NE is always present on the stack.
		stack.addSimpleData(new SimpleData("NE", text == null ? "" : text));
	}
}
