/*
 * Replaces the single item ID write field of IdentifyItemBlock with a scrolling multi-line text
 * area where several item IDs can be typed, one per line. drawScreen binds the area to two data
 * codes on the stack, creating either if absent: the "lu" list, with one entry per non-empty line
 * holding its text under "NQ", and the "NQ" simple data, which holds the first line. MyDocument
 * filters input: text is uppercased, tabs are refused, lines stay short and newlines go only after
 * a non-empty last line. SirsiTableTextArea copies its text out to both data codes in fetch and
 * rebuilds the text from the list in refreshData, which runs once after construction and again on
 * remap.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.SelectOnFocusGained;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.graphics.DataSpaceAssociation;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.DisableIf;
import com.sirsi.platform.graphics.FetchData;
import com.sirsi.platform.graphics.FocusField;
import com.sirsi.platform.graphics.RefreshComponent;
import com.sirsi.platform.graphics.RemapWindow;
import com.sirsi.platform.graphics.SirsiTransferHandler;
import com.sirsi.platform.graphics.TextSelectionListener;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.property.SirsiProperties;

import java.awt.Color;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.PlainDocument;

public class IdentifyItemBlock3mRFID extends IdentifyItemBlock {

	/**
	 * Creates an IdentifyItemBlock which displays a "current" button.
	 */
	public IdentifyItemBlock3mRFID() {
		super();
	}

	/**
	 * Creates an IdentifyItemBlock which exists in the supplied
	 * <code>GroupBoxUnit</code> and displays a "current" button.
	 */
	public IdentifyItemBlock3mRFID(GroupBoxUnit box) {
		super(box);
	}

	/**
	 * Creates an IdentifyItemBlock which either displays or does not display a
	 * "current" button, depending on the supplied boolean.
	 */
	public IdentifyItemBlock3mRFID(boolean display) {
		super();
		displayCurrent = display;
	}

	/**
	 * Creates an IdentifyItemBlock which displays a "current" button.
	 * The <code>DisableComparator</code> (if any) can determine whether the
	 * entire screen block is disabled.
	 */
	public IdentifyItemBlock3mRFID(DisableComparator comp) {
		super();
		disableComparator = comp;
	}

	/**
	 * Creates an IdentifyItemBlock which either displays or does not display a
	 * "current" button, depending on the supplied boolean.  The <code>DisableComparator</code>
	 * (if any) can determine whether the entire screen block is disabled.
	 */
	public IdentifyItemBlock3mRFID(DisableComparator comp, boolean display) {
		super();
		disableComparator = comp;
		displayCurrent = display;
	}

	/**
	 * Creates an IdentifyItemBlock which either displays or does not display a
	 * "current" button, depending on the supplied boolean, and which may require
	 * the current item to have an item ID before offering the "current" button.
	 */
	public IdentifyItemBlock3mRFID(DisableComparator comp, boolean display, boolean requiresItemID) {
		super(comp,display,requiresItemID);
	}

	/**
	 * Text area made by the most recent drawScreen call; each draw replaces it.
	 */
	SirsiTableTextArea textArea;
	
	/**
	 * Stack list data code holding one entry per entered item ID line.
	 */
	public static final String lstItemDataCode = "lu";

	/**
	 * It provides a multi-line text area in which to enter item IDs, one per line,
	 * kept in the list data code and with the first line in the "item" data code.
	 * As well, it can provide a "current" button for the current <b>item</b>.
	 */
	protected void drawScreen() {
		if (externalBox == null) {
			externalBox = createGroupBox(null, 3);
			this.setAnchorGroupBox(externalBox, 17);
			addGroupBox(externalBox);
		}
		
		// Reuses an existing "lu" list so IDs already on the stack reappear in the text area;
		// otherwise an empty list is added before the area is bound to it.
		ListData list = stack.findlist(lstItemDataCode);
		if(list == null){
			list = new ListData(lstItemDataCode,null);
			stack.addListData(list);
		}
		
		// 2 rows by 18 columns; the no-argument MyDocument excludes only the tab character.
		textArea = new SirsiTableTextArea(new MyDocument(),null,2,18,list);
		textArea.setFont(FontPropertyFile.getWritefieldFont());
		textArea.setLineWrap(false);
		if(!SirsiProperties.isMacOS()){
			textArea.setTransferHandler(new SirsiTransferHandler());
		}
		
		textArea.addCaretListener(new TextSelectionListener());
		
		// The "NQ" data must exist before setDataCode, because fetch writes the first line into it
		// and isFocused compares against it.
		SimpleData data = stack.finddata("NQ");
		if(data == null){
			data = new SimpleData("NQ",null);
			stack.addSimpleData(data);
		}
		textArea.setDataCode(data);
		
		JScrollPane scroll = new JScrollPane(textArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBorder(new BevelBorder(BevelBorder.LOWERED,Color.lightGray,Color.darkGray));

		ComponentUnit comp;
		// Transparent mode adds the label and the component separately; otherwise they are added
		// as one labeled component, and both paths tie it to "NQ".
		if (transparent) {
			LabelFieldUnit lf = createLabelFieldInGroupBox(externalBox, "$<itemID:3u>");
			lf.setAnchor(17);
			addLabelField(lf);
			
			comp = createComponentInGroupBox(externalBox, scroll);
			setDatacodeComponent(comp, "NQ");
			setTransparentComponent(comp);
			addComponent(comp);
		} else {
			comp = new ComponentUnit(scroll);
			addLabeledComponentToGroupBox(externalBox, "$<itemID:3u>", 17, null, "NQ", comp);
		}

		if (displayCurrent) {
			drawCurrentButton();
		}

		if (disableComparator != null) {
			setDisableIfComponent(comp, disableComparator);
		}
	}
	
	
	/**
	 * Document filter for the text area: each insert is checked against the excluded characters
	 * and against the line it lands on before it reaches PlainDocument.
	 */
	static class MyDocument extends PlainDocument{
		
		/**
		 * Always contains the tab character, whichever constructor ran.
		 */
		private final String excludeChars;
		
		public MyDocument(){
			excludeChars = "\t";
		}
		
		public MyDocument(String exclude){
			// Appends a tab when the caller's set lacks one, so tabs stay excluded; for example
			// "," becomes ",\t".
			if(!exclude.contains("\t")){
				excludeChars = exclude + "\t";
			}else{
				excludeChars = exclude;
			}
		}
		
		@Override
		public void insertString(int offset, String str, AttributeSet attr)throws BadLocationException {
			boolean insert = false;
			if(str != null){
				// One excluded character anywhere rejects the whole string, so a pasted block
				// containing a tab inserts nothing.
				for(int i=0;i<str.length();i++){
					if(excludeChars.indexOf(str.charAt(i)) != -1){
						return;
					}
				}
				// Line text is read with its trailing newline, so a line holding "ABC" gives text
				// "ABC\n" of length 4.
				str = str.toUpperCase();
				Element elem = this.getParagraphElement(offset);
				if(elem != null){
					int start = elem.getStartOffset();
					int end = elem.getEndOffset();
					String text = this.getText(start, end-start);
					// A lone newline is kept only if the line at the offset is not empty and is
					// the last line (its end equals the document end position), so Enter cannot
					// make blank lines.
					if(str.length() == 1 && str.charAt(0) == '\n'){
						if(text.charAt(0) != '\n' && end == this.getEndPosition().getOffset()){
							insert = true;
						}
					}else if(text.length() < 17){
						insert = true;
					}
				}else{
					// With no paragraph element at the offset, or with a null string, the insert
					// passes through without line checks.
					insert = true;
				}
			}else{
				insert = true;
			}
			if(insert){
				super.insertString(offset, str, attr);
			}
		}
		
	}
	
	/**
	 * Text area that serves the platform as the field for both the "lu" list and the "NQ" data,
	 * adding Tab-driven line selection and select-on-focus.
	 */
	static class SirsiTableTextArea extends JTextArea implements FocusField,SelectOnFocusGained, DisableIf, FetchData, RemapWindow, RefreshComponent, DataSpaceAssociation{
		
		PlainDocument doc;
		ListData list;
		SimpleData data;
		DisableComparator comp;
		StackSpace stack;
		private boolean selectOnFocusGained = true;
		public SirsiTableTextArea(PlainDocument doc,String text, int rows, int cols,ListData dataList) {
			super(doc, text, rows, cols);
			this.doc = doc;
			this.list = dataList;
			
			// Deferred to the event queue so the text is loaded from the list after construction
			// finishes, by which time drawScreen has bound the "NQ" data.
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					refreshData();
				}
			});
		}
		
		/**
		 * Keeps the doc field matched to the area's document, because the key, focus and fetch
		 * logic read doc directly; a document that is not a PlainDocument throws
		 * ClassCastException.
		 */
		public void setDocument(Document doc){
			this.doc = (PlainDocument)doc;
			super.setDocument(doc);
		}
		
		protected void processKeyEvent (KeyEvent e){
            // Tab moves between lines instead of inserting a character. Shift+Tab selects the
            // previous line, or moves focus back from the first line. Plain Tab selects the next
            // line, or moves focus forward from the last line. Tab held with other modifiers but
            // no Shift is consumed and does nothing.
            if (java.awt.event.KeyEvent.VK_TAB == e.getKeyCode() && e.getID() == java.awt.event.KeyEvent.KEY_PRESSED) {
            	Element elem = this.doc.getParagraphElement(this.getCaretPosition());
            	if((e.getModifiersEx() & java.awt.event.KeyEvent.SHIFT_DOWN_MASK) == java.awt.event.KeyEvent.SHIFT_DOWN_MASK){
            		if(elem.getStartOffset() == doc.getStartPosition().getOffset()){
            			KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            		}else{
            			elem = this.doc.getParagraphElement(elem.getStartOffset()-1);
            			// Selects the line without its newline: the caret goes to the start, then
            			// the selection extends to end minus one.
            			this.setCaretPosition(elem.getStartOffset());
            			this.moveCaretPosition(elem.getEndOffset()-1);
            		}
            	}else if(e.getModifiers() == 0){
            		if(elem.getEndOffset() == this.doc.getEndPosition().getOffset()){
            			KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            		}else{
            			elem = this.doc.getParagraphElement(elem.getEndOffset()+1);
            			this.setCaretPosition(elem.getStartOffset());
            			this.moveCaretPosition(elem.getEndOffset()-1);
            		}
            	}
            	e.consume();
            	return;
            }else if(java.awt.event.KeyEvent.VK_ENTER == e.getKeyCode() && e.getID() == java.awt.event.KeyEvent.KEY_PRESSED){
            	// Enter always appends a newline at the end of the document, wherever the caret
            	// is, and MyDocument drops it when the last line is empty.
            	this.append("\n");
            	e.consume();
            	return;
            }
            super.processKeyEvent(e);
        }

		/**
		 * Re-checks the stored comparator; with none set, the enabled state is left unchanged.
		 */
		public void disableIf() {
			if(comp != null){
				setEnabled(!comp.disable());
			}
		}
		
		public void disableIf(DisableComparator comp){
			this.comp = comp;
		}

		public void setDisplayType(int displayType) {
			// 1 enables editing, 2 and 3 disable it
			switch(displayType){
				case 1:
					setEnabled(true);
					break;
				case 2:
				case 3:
					setEnabled(false);
					break;
			}
		}

		/**
		 * Clears the list, then makes each non-empty line an entry with its text under "NQ";
		 * returns the first line and also stores it in the "NQ" data. For example, the text
		 * "A1\nB2\n" has the elements "A1\n", "B2\n" and a final "\n", which gives the entries A1
		 * and B2 and returns "A1".
		 */
		public String fetch() {
			if(list != null){
				list.clear();
				Element elem = doc.getDefaultRootElement();
				int numElem = elem.getElementCount();
				for(int i = 0; i<numElem;i++){
					elem = doc.getDefaultRootElement();
					elem = elem.getElement(i);
					try {
						if(elem != null){
							String text = doc.getText(elem.getStartOffset(), elem.getEndOffset()-elem.getStartOffset());
							// Every element ends in a newline, including the implicit one
							// PlainDocument keeps at the end, so dropping the last character stays
							// in range.
							text = text.substring(0, text.length()-1);
							if(text.length()>0){
								// The index is the line number; an entry already at that position
								// has its "NQ" set or added instead of a new entry being appended.
								DataList data = list.getEntry(i);
								if(data == null){
									data = new DataList(null);
									data.add(new SimpleData("NQ",text));
									list.add(data);
								}else{
									SimpleData dataText = data.finddata("NQ");
									if(dataText == null){
										data.add(new SimpleData("NQ",text));
									}else{
										dataText.setData(text);
									}
								}
							}
						}
					} catch (BadLocationException e) {
						e.printStackTrace();
					}
				}
			}
			// The first line is read even when list is null, so the "NQ" data is set in either
			// case, and an empty document returns "".
			Element elem = doc.getParagraphElement(0);
			String ret = "";
			try {
				ret = this.getText(elem.getStartOffset(), (elem.getEndOffset()-elem.getStartOffset())-1);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
			if(data != null){
				data.setData(ret);
			}
			return ret;
		}

		public void clearData() {
			if(list != null){
				list.clear();
			}
			this.setText("");
		}

		public SimpleData getDataCode() {
			return null;
		}

		/**
		 * Rebuilds the text with one line per list entry that has "NQ" and skips entries that lack
		 * it. The appended text passes through MyDocument, so values are uppercased and any value
		 * containing a tab is dropped. Inside the loop, list and data are local variables, not the
		 * fields.
		 */
		public void refreshData() {
			this.setText("");
			if(list != null){
				boolean set = false;
				for(Iterator iter = list.iterator();iter.hasNext();){
					DataList list = (DataList)iter.next();
					SimpleData data = list.finddata("NQ");
					if(data != null){
						this.append(data.getData() + "\n");
						set = true;
					}
				}
				// If any line was added, the first line is selected so the next typing replaces
				// it.
				if(set){
					this.setCaretPosition(0);
					this.moveCaretPosition(doc.getParagraphElement(0).getEndOffset()-1);
				}
			}
		}

		public void remap() {
			refreshData();
		}

		public void setDataCode(SimpleData data) {
			this.data = data;
		}

		/**
		 * Sets the "NQ" data and the whole text to one value; the list changes only on the next
		 * fetch.
		 */
		public void setValue(String text) {
			this.data.setData(text);
			setText(text);		
		}

		/**
		 * Takes focus only when asked about the same "NQ" data it was bound to.
		 */
		public Component isFocused(SimpleData data) {
			if(this.data != null && this.data.equals(data)){
				this.requestFocus();
				return this;
			}
			return null;
		}
		
		/**
		 * Passing false skips the line selection for the next focus event only, since
		 * processFocusEvent resets the flag to true.
		 */
		public void selectOnFocusGained(boolean select){
			this.selectOnFocusGained = select;

		}
		
		@Override
		protected void processFocusEvent(FocusEvent e){
			super.processFocusEvent(e);
			// Runs on focus-gained and focus-lost events alike, selecting the caret's line without
			// its newline.
			if(selectOnFocusGained){
				Element elem = doc.getParagraphElement(this.getCaretPosition());
				this.setCaretPosition(elem.getStartOffset());
				this.moveCaretPosition(elem.getEndOffset()-1);
			}
			selectOnFocusGained = true;
		}
		
	}
}
