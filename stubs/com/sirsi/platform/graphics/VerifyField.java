// Stand-in for the host platform: a drop-down of VerifyItems from a valid-value string or a BuildVerifyList.
package com.sirsi.platform.graphics;

import java.awt.event.MouseEvent;

import javax.swing.JComboBox;

import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.verifylist.VerifyItem;
import com.sirsi.platform.verifylist.VerifyList;
import com.sirsi.platform.verifylist.VerifyListCache;
import com.sirsi.platform.wizard.BuildVerifyList;

public class VerifyField extends JComboBox<Object> implements FetchData {
	private final Object source;
	private final StackSpace stack;
	private final boolean cacheList;
	private String verifyString;
	private Object balloonHelp;

	public VerifyField(Object source, int width, StackSpace stack) {
		this(source, width, stack, false, false);
	}

	/** source: a valid-value string or a BuildVerifyList; editable: other values may be typed; cacheList: the list is kept by its string. */
	public VerifyField(Object source, int width, StackSpace stack, boolean editable, boolean cacheList) {
		this.source = source;
		this.stack = stack;
		this.cacheList = cacheList;
		setEditable(editable);
		setPrototypeDisplayValue(new String(new char[Math.max(1, width)]).replace('\0', 'M'));
		load();
	}

	/** Builds the choices from the source again. */
	protected void load() {
		Object valid = source;
		if (source instanceof BuildVerifyList) {
			BuildVerifyList builder = (BuildVerifyList) source;
			builder.setStack(stack);
			valid = builder.buildVerifyList();
		}
		verifyString = valid == null ? "" : valid.toString();
		removeAllItems();
		addItems(verifyString);
	}

	/** Adds the choices of a valid-value string ("label;VALUE|..."). */
	public void addItems(String valid) {
		if (valid == null)
			return;
		VerifyList list = cacheList ? VerifyListCache.get(stack, valid) : new VerifyList(valid);
		for (VerifyItem item : list.getItems())
			addItem(item);
	}

	/** Drops the kept list and builds the choices again. */
	public void flushCache() {
		if (verifyString != null)
			VerifyListCache.flush(verifyString);
		load();
	}

	/** The value of the chosen item, or the text typed. */
	public String getText() {
		Object o = isEditable() ? getEditor().getItem() : getSelectedItem();
		if (o instanceof VerifyItem)
			return ((VerifyItem) o).getValue();
		return o == null ? "" : o.toString();
	}

	/** Chooses the item of that value (or of that shown text); an editable field shows other text as typed. */
	public void setText(String value) {
		for (int i = 0; i < getItemCount(); i++) {
			Object o = getItemAt(i);
			if (o instanceof VerifyItem && value != null
					&& (value.equals(((VerifyItem) o).getValue()) || value.equals(((VerifyItem) o).getDisplay()))) {
				setSelectedIndex(i);
				return;
			}
		}
		if (isEditable())
			setSelectedItem(value == null ? "" : Translation.translate(value));
	}

	/** Chooses the item of that value; a fixed list shows a value that is not among its choices as a choice of its own. */
	public void showValue(String value) {
		setText(value);
		if (!value.equals(getText()) && !isEditable()) {
			addItem(new VerifyItem(value, value));
			setText(value);
		}
	}

	public String fetch() {
		return getText();
	}

	/** The tool tip text, asked of the help object (its toString) each time the tip shows. */
	public void setBalloonHelp(Object help) {
		balloonHelp = help;
		setToolTipText(help == null ? null : "");
	}

	public String getToolTipText(MouseEvent e) {
		return balloonHelp == null ? super.getToolTipText(e) : Translation.translate(balloonHelp.toString());
	}
}
