/*
 * Builds the invoicing screen for selected orderlines: a row of image-button tools, then a
 * horizontal split pane with the orderline tree on the left and a detail panel on the right.
 * drawScreen takes the tree from the state when the state is an InvoiceSelectedOrderlinesState,
 * builds the split pane and then chooses what to draw from the type of the selected node. Type 0
 * draws the order. Any other type is resolved to its orderline, which shows quantities and prices,
 * extended info, linked invoice lines and, for selectable lines, editable invoice-line, fund and
 * payment fields. The foreign-currency property and the tax-rate configuration add further fields,
 * and the split divider position is stored in the OrderStateObject so a redraw restores it.
 */
package Screens.workflows.Invoicewfs;

import Screens.workflows.Orderwfs.OrderlinesTreePanel;

import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;
import Wizards.workflows.Invoicewfs.InvoiceOrderlinesTree;
import Wizards.workflows.Invoicewfs.InvoiceSelectedOrderlinesState;
import Wizards.workflows.Orderwfs.OrderStateObject;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.PrintableSplitPane;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.wizard.FocusActionObject;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class draws tools and the orderline tree for the invoice selected orderlines state.
 * @see Wizards.workflows.Invoicewfs.InvoiceSelectedOrderlinesState
 */
public class InvoiceOrderlinesPanel extends OrderlinesTreePanel {

	/** A tree of invoice orderlines. */
	private InvoiceOrderlinesTree orderlinesTree;

	/** The number of tools. */
	private int numberOfTools = 0;

	/**
	* Returns the width of tools.
	* @return the width of invoice orderline tools.
	*/
	protected int getWidthGridSize() {
		// drawScreen adds one to numberOfTools for each button it adds, so the tool width matches
		// the button count: four buttons, plus the description button when its property is
		// enabled.
		return numberOfTools;
	}
	
	/**
	* Draws tools and one component for the currently selected item in the component.
	*/
	public void drawScreen() {
		// The description tool is added only when this property equals "Y", so one call to
		// drawScreen leaves four or five tools.
		if (Clib.strEqual(getProperty("PROP_SR_INVORDLINES_BIBDESC_H"), "Y")) {
			ImageButtonUnit bibButton = createImageButton(5, "Images/Menus/0bib1.gif");
			bibButton.setBalloonHelp("$<display_description>");
			addImageButton(bibButton);
			++numberOfTools;
		}

		// order extinfo
		ImageButtonUnit extInfoButton = createImageButton(17, "Images/Menus/0orderextinfoed1.gif");
		extInfoButton.setBalloonHelp("$<order_ext_info>");
		addImageButton(extInfoButton);
		++numberOfTools;

		// orderline extinfo
		ImageButtonUnit orderLineExtInfoButton = createImageButton(18, "Images/Menus/0orderlineextinfoed1.gif");
		orderLineExtInfoButton.setBalloonHelp("$<ordlin_ext_cs>");
		addImageButton(orderLineExtInfoButton);
		++numberOfTools;

		// invdisp
		ImageButtonUnit invoicesButton = createImageButton(512, "Images/Menus/0invdisp1.gif");  
		invoicesButton.setBalloonHelp("$<display_orderline_invoices>");
		addImageButton(invoicesButton);
		++numberOfTools;

		// order modify
		ImageButtonUnit modifyButton = createImageButton(3, "Images/Menus/0sermod1.gif");
		modifyButton.setBalloonHelp("$<modify_orderline_tool>");
		addImageButton(modifyButton);
		++numberOfTools;

		// set tree
		if(state instanceof InvoiceSelectedOrderlinesState) {
			// The assignment inside the condition stores the state's tree in the field that
			// createSplitPane and the draw methods read. When the state has no tree, only the
			// tools are drawn.
			if((orderlinesTree=((InvoiceSelectedOrderlinesState)state).getInvoiceSelectedOrderTree())!=null) {
				DefaultMutableTreeNode selectedNode = null;
				int type = -1;

				// The split pane must be built before the switch because createSplitPane assigns
				// orderlinesPanel, the group box that every draw method fills.
				selectedNode = orderlinesTree.getSelectedNode();

				// create the split pane
				addSplitPaneComponent(createSplitPane());

				// With nothing selected, type stays -1 and the default branch runs.
				if(selectedNode!=null) type = orderlinesTree.getNodeType(selectedNode);

				// Type 0 is an order. Type 1 is already an orderline node. Any other type,
				// including -1, is mapped to its orderline node through getOrderlineNode.
				switch(type) {
					// draw the order screen
					case 0: drawOrder(); break;
					// draw the orderline screen
					default:
						DefaultMutableTreeNode orderlineNode = null;
						if(type==1) {
							orderlineNode = selectedNode;
						} else {
							orderlineNode = orderlinesTree.getOrderlineNode(selectedNode);
						}
						if(orderlineNode!=null) {
							InvoiceOrderlinesTree.OrderListNode onode = (InvoiceOrderlinesTree.OrderListNode)orderlineNode.getUserObject();
							DataList od = onode.getEntry();
							// When the orderline node carries no entry, the detail pane is left
							// empty.
							if(od!=null) drawOrderline(od,orderlineNode);
						}
						break;
				}
			}
		}
	}

	/**
	* Create a split pane with the invoice orderlines tree on the left and detail on the right.
	* @return an unsized split pane
	*/
	protected JSplitPane createSplitPane() {
		// create the tree
		JScrollPane treePane = new JScrollPane(orderlinesTree.getTree());
		treePane.setBorder(null);

		// create the detail pane
		orderlinesPanel = createGroupBox(null,0);

		// The key binding sits on the detail panel itself, so it applies while focus is on any
		// component inside the panel.
		JPanel panel = (JPanel)orderlinesPanel.getComponent();
		ActionMap am = panel.getActionMap();
		InputMap im = panel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		// Modifier 128 equals InputEvent.CTRL_DOWN_MASK, so Ctrl+F6 sends the state a focus action
		// carrying -1.
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 128), "pressed");
		am.put("pressed", new AbstractAction("pressed") {
			public void actionPerformed(ActionEvent ae) {
				((StateObject)state).gotAction(
					new WizardActionEvent(
						new FocusActionObject(Integer.valueOf(-1),null)));
			}
		});

		JScrollPane scrollPane = new JScrollPane(panel);
		scrollPane.setBorder(null);

		// create the split pane
		treePane.setMinimumSize(new Dimension(100, 150));
		scrollPane.setMinimumSize(new Dimension(150, 150));
		final JSplitPane splitPane = new PrintableSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePane, scrollPane);
		// A weight of 0.25 gives the tree a quarter of any extra width when the split pane grows.
		splitPane.setResizeWeight( 0.25 );
		int dividerLocation1 =((OrderStateObject)state).getDividerLocation1();
		// A stored location of 0 or less means nothing has been saved yet, so the split pane keeps
		// its default divider.
		if(dividerLocation1>0) splitPane.setDividerLocation(dividerLocation1);
		// Every resize of the tree pane, including one caused by dragging the divider, writes the
		// divider location back to the state; the next createSplitPane reads it.
		treePane.addComponentListener(new ComponentAdapter(){
			public void componentResized(ComponentEvent cer){
				((OrderStateObject)state).setDividerLocation1(splitPane.getDividerLocation());
			}
		});
		return(splitPane);
	}

	protected void drawOrderline(DataList od,DefaultMutableTreeNode orderNode) {
		GroupBoxUnit fieldDataGB = null;
		GroupBoxUnit fieldDataGB1 = null;
		InvoiceOrderlinesTree.OrderlineNode oNode = (InvoiceOrderlinesTree.OrderlineNode)orderNode.getUserObject();

		boolean multipleLines = true;

		// multipleLines becomes false only when both IU and tJ are missing. In that case the IU/tJ
		// row is omitted and the title and ISXN fields keep their default grid width instead of
		// spanning 3 columns.
		if(missingRequiredEntryData(od,"IU") && 
		   missingRequiredEntryData(od,"tJ"))
		  	multipleLines = false;

		GroupBoxUnit bibAndIsxnGB = createGroupBoxInGroupBox(orderlinesPanel,"$<ordlin_info_l:u>",0);
		setExpandableGroupBox(bibAndIsxnGB);
		addGroupBox(bibAndIsxnGB);

		// The title/ISXN box is created only when IB or Q1 is present. Otherwise fieldDataGB stays
		// null, and the multipleLines branch below checks for that.
		if(!missingRequiredSimpleData("IB") || !missingRequiredSimpleData("Q1")) {
			fieldDataGB = createGroupBoxInGroupBox(bibAndIsxnGB,null,3);
			addGroupBox(fieldDataGB);

			if(!missingRequiredSimpleData("IB")) {
				ReadFieldUnit iB = new ReadFieldUnit( 40 );
				if(multipleLines) iB.setGridSize(3,1);
				addLabeledComponentToGroupBox(fieldDataGB,"$<title:3u>",17,od,"IB",iB);
			}

			if(!missingRequiredSimpleData("Q1")) {
				newlineToGroupBox(fieldDataGB);
				ReadFieldUnit Q1 = new ReadFieldUnit( 40 );
				if(multipleLines) Q1.setGridSize(3,1);
				addLabeledComponentToGroupBox(fieldDataGB,"$<ordlin_isxn:3u>",17,od,"Q1",Q1);
			}
			newlineToGroupBox(bibAndIsxnGB);
		}

		if(multipleLines) {
			// When the title/ISXN box exists, IU and tJ go on a new row of the same box; otherwise
			// they get a box of their own.
			if(fieldDataGB!=null) {
				fieldDataGB1 = fieldDataGB;
				newlineToGroupBox(fieldDataGB1);
			}
			else {
				fieldDataGB1 = createGroupBoxInGroupBox(bibAndIsxnGB,null,3);
				addGroupBox(fieldDataGB1);
			}

			String IUBuffer = getEntryData(od,"IU");
			// The width is the value's length plus 2, so a 10-character value gives a 12-column
			// field. A missing value gives 14 columns here and 10 for tJ.
			ReadFieldUnit IU = new ReadFieldUnit(IUBuffer!=null ? IUBuffer.length()+2 : 14);
			addLabeledComponentToGroupBox(fieldDataGB1,"$<P1138:3>",17,od,"IU",IU);

			String tJBuffer = getEntryData(od,"tJ");
			ReadFieldUnit tJ = new ReadFieldUnit(tJBuffer!=null ? tJBuffer.length()+2 : 10);
			addLabeledComponentToGroupBox(fieldDataGB1,"$<catkey_cs:3>",17,od,"tJ",tJ);

			newlineToGroupBox(bibAndIsxnGB);
		}

		GroupBoxUnit quantityGB = createGroupBoxInGroupBox(bibAndIsxnGB,null,3);
		addGroupBox(quantityGB);

		ReadFieldUnit SW = new ReadFieldUnit( 5 );
		addLabeledComponentToGroupBox(quantityGB,"$<quantity_ordered:3u>",17,od,"SW",SW);

		ReadFieldUnit Sv = new ReadFieldUnit( 5 );
		addLabeledComponentToGroupBox(quantityGB,"$<quantity_funded:3u>",17,od,"Sv",Sv);
		newlineToGroupBox(quantityGB);

		ReadFieldUnit Sk = new ReadFieldUnit( 5 );
		addLabeledComponentToGroupBox(quantityGB,"$<quantity_recd:3u>",17,od,"Sk",Sk);

		// The parts-in-set count appears only for multi-part orderlines.
		if(oNode.isMultiPart()) {
			ReadFieldUnit Sg = new ReadFieldUnit( 5 );
			addLabeledComponentToGroupBox(quantityGB,"$<hw_parts_in_set:3>",17,od,"Sg",Sg);
		}
		newlineToGroupBox(quantityGB);

		ReadFieldUnit St = new ReadFieldUnit( 5 );
		addLabeledComponentToGroupBox(quantityGB,"$<quantity_invoiced:3u>",17,od,"St",St);

		ReadFieldUnit Su = new ReadFieldUnit( 5 );
		addLabeledComponentToGroupBox(quantityGB,"$<quantity_paid:3u>",17,od,"Su",Su);
		newlineToGroupBox(quantityGB);

		// we only draw this section if foreign currency is enabled
		boolean libOrder = false;
		String PROP_ACQSESSION_FOREIGN_CURRENCY_D = getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D");
		// The currency and estimated exchange rate fields appear only when this property equals
		// "Y". The currency text comes from the node, not the entry, so that field is bound with a
		// null entry.
		if( Clib.strEqual(PROP_ACQSESSION_FOREIGN_CURRENCY_D, "Y") ) {
			libOrder = true;
		}
		if(libOrder) {
			// currency
			ReadFieldUnit currency = new ReadFieldUnit(oNode.getCurrency());
			addLabeledComponentToGroupBox(quantityGB,"$<currency:3u>",17,null,"SZ",currency);

			ReadFieldUnit estExchRateOrder = new ReadFieldUnit(getEntryData(od,"SN"));
			addLabeledComponentToGroupBox(quantityGB,"$<A108:3u>",17,od,"SN",estExchRateOrder);
			newlineToGroupBox(quantityGB);
		}

		// The field is sized to the SD value's length plus 2.
		ReadFieldUnit SD = new ReadFieldUnit( getEntryData(od,"SD").length()+2 );
		addLabeledComponentToGroupBox(quantityGB,"$<P405:3u>",17,od,"SD",SD);

		// unit price is not an entry value
		ReadFieldUnit unitPrice = new ReadFieldUnit(oNode.getUnitPrice());
		// The unit price is computed by the node, so it is shown with no entry or key binding.
		addLabeledComponentToGroupBox(quantityGB,"$<P1169:3u>",17,null,null,unitPrice);

		newlineToGroupBox(orderlinesPanel);
		// The order extended info is always drawn. Orderline extended info needs a non-empty list,
		// while linked invoices are drawn for any non-null list, even an empty one.
		drawOrderExtinfo();

		ListData extInfoList = oNode.getExtInfo( );
		if(extInfoList!=null && extInfoList.size()>0) {
			newlineToGroupBox(orderlinesPanel);
			drawOrderlineExtinfo(extInfoList);
		}

		ListData invoiceList = oNode.getInvoiceList();
		if(invoiceList!=null) {
			newlineToGroupBox(orderlinesPanel);
			drawInvoiceList(invoiceList);
		}

		// Invoice-line fields appear only for selectable nodes with non-empty invoice-line info;
		// their extended info is drawn only inside that case.
		if(oNode.isSelectable()) {
			ListData invlineInfoList = oNode.getInvlineInfo( );
			if(invlineInfoList!=null && invlineInfoList.size()>0) {
				newlineToGroupBox(orderlinesPanel);
				drawInvoicelineInfo(invlineInfoList);
				newlineToGroupBox(orderlinesPanel);

				ListData invlineExtInfoList = oNode.getInvlineExtInfo( );
				if(invlineExtInfoList!=null && invlineExtInfoList.size()>0) {
					drawInvoicelineExtinfo(invlineExtInfoList);
				}
			}
		}

		// The group box is packed once, after every section has been added.
		packGroupBox(orderlinesPanel);
	}

	private void drawInvoiceList(ListData invoiceList) {
		GroupBoxUnit invlinesGB = createGroupBoxInGroupBox(orderlinesPanel,"$<linked_invlines>",0);
		invlinesGB.setFill(GridBagConstraints.HORIZONTAL);
		invlinesGB.setAnchor(GridBagConstraints.NORTHWEST);
		addGroupBox(invlinesGB);

		// create the table
		TableUnit table = createTableInGroupBoxFromList(invlinesGB,invoiceList,null,null,invoiceList.size()+1);
		setExpandableTable(table);
		table.setAnchor(GridBagConstraints.WEST);
		// Passing false and -1 leaves the choice of sort column to sortTable.
		sortTable(table, false, -1);

		// translated column headings
		StringBuffer columnTitle = new StringBuffer(Translation.translate("$<P518_cs>"));
		columnTitle.append("/"); 
		columnTitle.append(Translation.translate("$<invoiceline_cs>"));
		addColumnTable(table,"if","$<P518_cs>",0,false);

		addColumnTable(table,"ik","$<line:u>",0,false);
		addColumnTable(table,"ie","$<quantity:u>",2,false);
		addColumnTable(table,"ia","$<amount:u>",4,false);

		// we only draw this section if foreign currency is enabled
		boolean libOrder = false;
		String PROP_ACQSESSION_FOREIGN_CURRENCY_D = getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D");
		if( Clib.strEqual(PROP_ACQSESSION_FOREIGN_CURRENCY_D, "Y") ) {
			libOrder = true;
		}
		if( libOrder ) {
			// The extra amount column appears only when foreign currency is enabled.
			addColumnTable(table,"iF","$<A109:u>",4,false);
		}

		// The date-paid column displays the NEVER and TODAY codes as translated words.
		addColumnTable(table,"in","$<date_paid:c>",5,false,"+$<never>;NEVER|+$<today_uc>;TODAY");
		table.retainFocus(true);
		addTable(table);
	}

	/**
	 * Each entry's "ir" value selects the fields drawn for it: "I" draws invoice line amount,
	 * quantity, currency and tax; "O" draws order ID, line and fiscal cycle; "F" draws fund
	 * fields; "P" draws date paid and check number.
	 */
	private void drawInvoicelineInfo(ListData invoicelineInfoList ) {

		DataList id = null;
		String type = "";

		GroupBoxUnit pinvlineGB = createGroupBoxInGroupBox(orderlinesPanel,"$<P521>",0);
		setExpandableGroupBox(pinvlineGB);
		addGroupBox(pinvlineGB);

		GroupBoxUnit pinvlineGBFields = createGroupBoxInGroupBox(pinvlineGB,null,3);
		addGroupBox(pinvlineGBFields);

		for(int j=0;j<invoicelineInfoList.size();j++) {
			id = invoicelineInfoList.getEntry(j);
			if(id!=null) {
				if(!missingRequiredEntryData(id,"ir")) type = getEntryData(id,"ir");
				// Entries whose type is null or empty draw nothing.
				if(type==null || type.length()<1) continue;

				// display invline data
				if(Clib.strEqual(type, "I")) {
					ReadFieldUnit ik = new ReadFieldUnit( 12 );
					// The line field shows the AUTO code as a translated word.
					setValidReadField(ik, "+$<auto>;AUTO|",SINGLE_STRING); 
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<line_cs:3>",17,id,"ik",ik);

					ReadFieldUnit ip = new ReadFieldUnit( getEntryData(id,"ip") );
					setValidReadField(ip, "+$<order_uc>;ORDER|",SINGLE_STRING);
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<link:3u>",17,id,"ip",ip);

					newlineToGroupBox(pinvlineGBFields);

					WriteFieldUnit ia = new WriteFieldUnit( 12, 16 );
					ia.upperCase();
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<amount:3u>",17,id,"ia",ia);

					WriteFieldUnit ie = new WriteFieldUnit( 12, 4);
					ie.upperCase();
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<quantity:3>",17,id,"ie",ie);

					newlineToGroupBox(pinvlineGBFields);

					// we only draw this section if foreign currency is enabled
					boolean libOrder = false;
					String PROP_ACQSESSION_FOREIGN_CURRENCY_D = getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D");
					if( Clib.strEqual(PROP_ACQSESSION_FOREIGN_CURRENCY_D, "Y") ) {
						libOrder = true;
					}
					if( libOrder ) {
						newlineToGroupBox(pinvlineGBFields);
						// currency
						ReadFieldUnit SZ = new ReadFieldUnit( getEntryData(id,"SZ"));
						addLabeledComponentToGroupBox(pinvlineGBFields,"$<currency:3u>",17,id,"SZ",SZ);

						// Sa is a verify field backed by the stack and stays editable, so the user
						// can enter a value as well as pick one.
						VerifyFieldUnit Sa = new VerifyFieldUnit(stack,"|+TABLE|%.*",10);
						Sa.upperCase();
						addLabeledComponentToGroupBox(pinvlineGBFields,"$<P394:3>",17,id,"Sa",Sa);
						setEditableVerifyField(Sa);

						newlineToGroupBox(pinvlineGBFields);
					}

					// tax code & override
					if( ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE") ) {
						drawTaxPolicyField(pinvlineGBFields,id,"PW","P5","PP");
						drawTaxPolicyField(pinvlineGBFields,id,"PY","P6","PQ");
						drawTaxPolicyField(pinvlineGBFields,id,"PZ","P7","PR");

						newlineToGroupBox(pinvlineGBFields);
					}
				}

				if(Clib.strEqual(type, "O")) {
					// display order line
					newlineToGroupBox(pinvlineGBFields);

					ReadFieldUnit PPcompType = new ReadFieldUnit(getEntryData(id,"QA"));
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<orderID_cs:3>",17,id,"QA",PPcompType);

					ReadFieldUnit sA = new ReadFieldUnit( getEntryData(id,"SA") );
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<order_line:3>",17,id,"SA",sA);

					newlineToGroupBox(pinvlineGBFields);

					// fiscal cycle
					ReadFieldUnit aH = new ReadFieldUnit( getEntryData(id,"AH") );
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<fiscyc:3u>",17,id,"AH",aH);

					newlineToGroupBox(pinvlineGBFields);
				}

				if(Clib.strEqual(type, "F")) {
					// display fund data
					newlineToGroupBox(pinvlineGBFields);

					// fundID
					ReadFieldUnit aC = new ReadFieldUnit( getEntryData(id,"AC") );
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<fundID:3u>",17,id,"AC",aC);

					WriteFieldUnit sf = new WriteFieldUnit( 12, 5);
					sf.upperCase();
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<copies:3u>",17,id,"sf",sf);

					newlineToGroupBox(pinvlineGBFields);

					newlineToGroupBox(pinvlineGBFields);
					ReadFieldUnit sA = new ReadFieldUnit( getEntryData(id,"sa") );
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<A62:3u>",17,id,"sa",sA);

					ReadFieldUnit sED = new ReadFieldUnit( getEntryData(id,"sj") );
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<A83_cs>",17,id,"sj",sED);

					newlineToGroupBox(pinvlineGBFields);

					ReadFieldUnit sd = new ReadFieldUnit( getEntryData(id,"sd"));
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<D480:3u>",17,id,"sd",sd);

					newlineToGroupBox(pinvlineGBFields);
					addLabelField(createLabelFieldInGroupBox(pinvlineGBFields,"                    "));

					newlineToGroupBox(pinvlineGBFields);
				}

				if(Clib.strEqual(type, "P")) {

					WriteFieldUnit in = new WriteFieldUnit( 12, 10 );
					in.upperCase();
					// The date-paid field accepts the codes TODAY and NEVER and offers a date
					// gadget.
					setValidWriteField(in,"+$<today_uc>;TODAY|+$<never>;NEVER",SINGLE_STRING);
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<date_paid:3u>",17,id,"in",in);
					setGadgetWriteField(in,new FixedDateWithTodayForAcq());
					setTransparentWriteField(in);

					WriteFieldUnit im = new WriteFieldUnit( 12, 10 );
					im.upperCase();
					addLabeledComponentToGroupBox(pinvlineGBFields,"$<check_num:3u>",17,id,"im",im);
					// The check number field is disabled until the date paid holds something other
					// than NEVER; see DisableCheckFieldComparator.
					setDisableIfWriteField(im,new DisableCheckFieldComparator(id));
					setTransparentWriteField(im);
				}
			}
		}
	}

	/**
	 * Does nothing when the tax-code key is missing. If the override flag is "Y", it adds an
	 * editable checkbox bound to the exempt key, ticked only when that value is "Y". Otherwise it
	 * adds a read-only exempt field that defaults to "N". Either label is the tax code followed by
	 * the exempt text: for code "GST", the checkbox is labelled "GST $<exempt>".
	 */
	private void drawTaxPolicyField( GroupBoxUnit panel, DataList id, String key, String override, String exempt ) {

		if(missingRequiredEntryData(id,key)) return;

		StringBuilder builder = new StringBuilder(getEntryData(id,key));
		String v = getEntryData(id,override);
		if( Clib.strEqual( v, "Y" ) ) {
			String exempt_value = getEntryData(id,exempt);
			String value = "N";
			if( Clib.strEqual( exempt_value, "Y" ) ) {
				value = "Y";
			}
			CheckBoxUnit apply_exempt = createCheckBoxInGroupBox(panel,value);

			setEntryCodeCheckBox( apply_exempt, id, exempt );
			apply_exempt.setAnchor( GridBagConstraints.WEST );
			apply_exempt.setLabel( builder.append( " $<exempt>" ).toString() );
			apply_exempt.setGridSize( 2, 1 );
			addCheckBox( apply_exempt );
		}
		else {
			String default_exempt_value = "N";
			if( !missingRequiredEntryData(id,exempt) ) {
				default_exempt_value = getEntryData(id,exempt);
			}
			ReadFieldUnit field = new ReadFieldUnit(default_exempt_value);
			addLabeledComponentToGroupBox( panel, builder.append( " $<exempt:3>" ).toString(), 17, id, exempt, field);
		}
	}

	private void drawInvoicelineExtinfo(ListData invlineExtInfoList) {
		// The extended-info block is built from the state and the invoice-line list and is placed
		// inside its own group box.
		VedEntryBlock vedBlock = new ExtInfoVedEntryBlock(state,invlineExtInfoList,"*ENID:11:0",null);

		// set the position of the first block of fields
		vedBlock.setPosition(false);

		GroupBoxUnit invlineExtInfoGB = createGroupBoxInGroupBox(orderlinesPanel,"$<invline_extended_info:c>",0);
		invlineExtInfoGB.setFill(GridBagConstraints.HORIZONTAL);
		invlineExtInfoGB.setAnchor(GridBagConstraints.NORTHWEST);
		addGroupBox(invlineExtInfoGB);
		addScreenBlock(createScreenBlockInGroupBox(invlineExtInfoGB,vedBlock));
	}

	/**
	 * Enables or disables the check number field from the date-paid value ("in") of one invoice
	 * line entry, whose DataList it keeps.
	 */
	public class DisableCheckFieldComparator implements DisableComparator {

		private DataList id;

		public DisableCheckFieldComparator( DataList d ) {
			id = d;
		}

		/**
		 * Returns true, meaning disabled, when "in" is null or equals "NEVER". For example,
		 * "TODAY" or a date returns false and enables the field.
		 */
		public boolean disable() {
			boolean disableCheckNumField = true;
			String in = StackSpaceAPI.getEntryData(id,"in");
			if( in != null && !Clib.strEqual( in, "NEVER" ) ) {
				disableCheckNumField = false;
			}
			return disableCheckNumField;
		}
	}
}
