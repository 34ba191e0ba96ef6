/*
 * Builds the invoice-lines panel and, unless the invoice-level "Pa" value is "Y", an Extended
 * Information panel that lists the "LC" entries. In read-only mode the lines come from an
 * InvoiceLineBlock. In editable mode drawEditableInvoiceline walks the "Lv" list and, for each
 * entry, picks write, verify or read fields from the "ir" type code and from whether "iC" or "Pa"
 * is "Y". Tax choice lists are built from the simple data PW, PY and PZ, and the tax-exempt fields
 * are drawn once, after the first entry that has a type. Read-only field widths are sized from the
 * current text length plus one, and an inner comparator keeps the check-number field disabled
 * until a paid date other than NEVER is set.
 */
package Screens.workflows.Invoicewfs;

import Wizards.workflows.Invoicewfs.InvoiceCommon;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.verifylist.VerifyListCache;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.border.EmptyBorder;

/*
**************************************************************************************************
*
*   InvoicelineScreen.java
*
*   This is the invoice lines screen
*
*/
public class InvoicelineScreen extends BasicScreen {

	/**
	 * Set only by the constructors. It selects drawEditableInvoiceline or the InvoiceLineBlock,
	 * and it changes which Extended Information layout drawExtendedInfo uses.
	 */
	private boolean bEditable = false;			// Whether we support editing
	/**
	 * Read only for type "P" entries whose "iB" is "Y". When false, their paid-date and
	 * check-number row is not drawn at all.
	 */
	private boolean bDisplay = true;			// Whether the paid date and check number are shown

/**
 * Constructors
 */
    public InvoicelineScreen() {

    	// The default is a read-only screen that still shows the payment date and check number.
    	this ( false, true );

    }

    public InvoicelineScreen ( boolean bEditable ) {

    	// The caller chooses only whether the screen is editable; the payment fields stay visible.
    	this ( bEditable, true );

    }

    public InvoicelineScreen ( boolean bEditable, boolean bDisplay ) {

    	this.bEditable = bEditable;
    	this.bDisplay = bDisplay;
    }

/**
 * drawScreen () - draw the invoice lines screen
 */
    protected void drawScreen() {

    	// Create the Invoice Lines group box
    	GroupBoxUnit invoicelines = createGroupBox ( " $<invoice_line:c> ", 0 );
	    setExpandableGroupBox( invoicelines );
	    addGroupBox( invoicelines );

	    // Create a group box inside invoice lines
	    invoicelines = createGroupBoxInGroupBox ( invoicelines, null, 3 );
		// The nested box has a null title and is the container that every line field below is
		// added to; the outer box only supplies the titled, expandable frame.
		addGroupBox( invoicelines );

    	// Draw either the editable invoice lines or the static block
    	if ( bEditable )
    		drawEditableInvoiceline( invoicelines );
    	else
    		addScreenBlock(	createScreenBlockInGroupBox( invoicelines, new InvoiceLineBlock( null ) ) );
    	// The newline is added after either layout, so the Extended Information box always starts
    	// on its own row.
    	newline();

    	// Draw the Extended Information table
    	if ( !Clib.strEqual( getSimpleData( "Pa" ), "Y" ) )
    		drawExtendedInfo ();

    }

    /**
     * drawExtendedInfo() - draw the Extended Information table
     */
    protected void drawExtendedInfo () {

		// Read-only mode always draws this box, even when "LC" is empty, and then shows the "none"
		// label. Editable mode draws it only when "LC" has entries, so an empty list leaves no box
		// at all.
		if ( ( !bEditable || !isListEmpty( "LC" ) ) ) {
			// Create the Extended Information group box
			GroupBoxUnit extInfo = createGroupBox( "$<invline_extended_info:c>", 0 );
			setExpandableGroupBox( extInfo );
			addGroupBox( extInfo );

			// Editable mode hands the rows to InvoicelineExtendedInfoBlock instead of building
			// them here.
			if ( bEditable ) {
				if ( !isListEmpty( "LC" ) )
					addScreenBlock( createScreenBlockInGroupBox( extInfo, new InvoicelineExtendedInfoBlock( ) ) );
			} else {
				// Create a group box inside extended info
				GroupBoxUnit extInfoBlock = createGroupBoxInGroupBox( extInfo, null, 3 );
				addGroupBox( extInfoBlock );

				DataList entry;

				if ( !isListEmpty( "LC" ) ) {
					// Add each extended info line
					int listCount = getListSize( "LC" );
					// One buffer is reused for every row; setLength(0) clears it before each label
					// is built.
					StringBuffer label = new StringBuffer( "" );

					for ( int i = 0; i < listCount; ++i ) {
						// Entries are read by index from 0 to getListSize("LC") - 1, so rows
						// appear in list order.
						entry = getListEntry( "LC", i );

						// Add label for this entry
						label.setLength( 0 );
						label.append( getEntryData( entry, "NP" ) );
						label.append( ": " );
						// Each row is labelled with the entry's "NP" value followed by ": ", and
						// its "NE" value is shown in a read-only variable-length field.
						addLabeledComponentToGroupBox( extInfoBlock, label.toString( ), 18, entry, "NE", new ReadVarlenFieldUnit( 55, 10000 ) );

						newlineToGroupBox( extInfoBlock );
					}
				} else {
					// Reached only in read-only mode when "LC" has no entries.
					addLabelField( createLabelFieldInGroupBox( extInfoBlock, "$<none:U>" ) );
				}
			}
		}
    }

    /**
     * drawEditableInvoiceline () - draw the editable invoice lines screen
     */
    private void drawEditableInvoiceline ( GroupBoxUnit invoicelines ) {

    	// Used to keep track of whether we need to display the tax exempt fields
    	boolean displayTaxExemptFields = true;

    	// Loop through all invoice lines
    	boolean bInvEntryExists = !isListEmpty( "Lv" );
    	// When "Lv" is empty nothing is drawn. That includes the tax-exempt fields, which are only
    	// emitted from inside the loop.
    	if ( bInvEntryExists ) {
    		LabelFieldUnit field;
	    	ReadFieldUnit rf;
	    	VerifyFieldUnit vf;
	    	WriteFieldUnit wf;
	    	ImageButtonUnit ib;
	    	DataList entry;
	    	// entryType is reset and itemID reassigned for every entry, so no value carries over
	    	// from one line to the next.
	    	String entryType = "";
	    	String itemID = "";
	    	String strSourceField;

	    	// If there is anything in the invoice line list
	    	if ( bInvEntryExists ) {
	    		int listCount = getListSize( "Lv" );

		    	for ( int i = 0; i < listCount; ++i ) {
		    		// Each entry is read by index from the "Lv" list and drives one block of rows.
		    		entry = getListEntry( "Lv", i );

		    		// Determine what we are
		    		entryType = "";
		    		// A missing "ir" leaves entryType empty, which skips every type-specific
		    		// field, the tax-exempt block and the charge rows; only the "MW" message can
		    		// still appear for such an entry.
		    		if ( !missingRequiredEntryData( entry, "ir" ) )
		    			entryType = getEntryData( entry, "ir" );

		    		// Determine the itemID we are working with
		    		itemID = getEntryData( entry, "ip" );

			    	// If there is a type determined
			    	if ( entryType != null && entryType.length() > 0 ) {
			    		// Draw editable fields unless the line is locked or paid
			    		if ( !Clib.strEqual( getEntryData( entry, "iC" ), "Y" ) &&
			    			  ( missingRequiredEntryData( entry, "Pa" ) ||
			    			    !Clib.strEqual( getEntryData( entry, "Pa" ), "Y" ) ) ) {

				    		// Display invoice line data based on the type
					    	if ( Clib.strEqual( entryType, "I" ) ) {
					    		// Line number
								wf = new WriteFieldUnit( 12, 10 );
								// Editable branch: it runs only when "iC" is not "Y" and "Pa" is
								// missing or not "Y". Type "I" lines get the line number "ik",
								// link "ip", amount "ia", source "Sa" and, for some links, the
								// quantity "ie".
								wf.upperCase();
								wf.setGridSize( 2, 1 );
								addLabeledComponentToGroupBox( invoicelines, "$<line:3u>", 17, entry,
																"ik", wf );

								// Link to value
								vf = new VerifyFieldUnit( stack, InvoiceCommon.VERIFYLINK, 10 );
								vf.upperCase();
								addFiller ( invoicelines );
								addLabeledComponentToGroupBox( invoicelines, "$<link:3u>", 17, entry,
																"ip", vf );
								setTransparentVerifyField( vf );
								newlineToGroupBox( invoicelines );

								// Amount
								wf = new WriteFieldUnit( 12, 16 );
								wf.upperCase();
								wf.setGridSize( 2, 1 );
								addLabeledComponentToGroupBox( invoicelines, "$<amount:3u>", 17, entry,
																"ia", wf );

								// Source code
								addFiller ( invoicelines );
					    		// In foreign-currency sessions (PROP_ACQSESSION_FOREIGN_CURRENCY_D
					    		// is "Y") the source "Sa" becomes an editable verify field.
					    		// Otherwise it is a read field whose valid value is TABLE.
					    		if ( Clib.strEqual( getProperty( "PROP_ACQSESSION_FOREIGN_CURRENCY_D" ), "Y" ) ) {
						    		vf = new VerifyFieldUnit( stack, "|+TABLE|%.*", 10 );
						    		vf.upperCase();
						    		addLabeledComponentToGroupBox( invoicelines, "$<P394:3>", 17, entry,
						    			"Sa", vf );
						    		setTransparentVerifyField( vf );
						    		setEditableVerifyField( vf );
					    		} else {
					    			// The width comes from initializeReadField: the current "Sa"
					    			// text length plus one.
					    			rf = initializeReadField( "Sa", entry );
						    		setValidReadField( rf, "+$<table_uc>;TABLE|", SINGLE_STRING );
						    		addLabeledComponentToGroupBox( invoicelines, "$<P394:3>", 17, entry,
						    			"Sa", rf );
					    		}

					    		// Quantity may be necessary for order or fund lines
					    		if ( InvoiceCommon.isOrderLink( itemID ) || InvoiceCommon.isFundLink( itemID ) ) {
					    			// Quantity is offered only when InvoiceCommon classes itemID
					    			// as an order or fund link. The row is closed only in this
					    			// case.
					    			addFiller ( invoicelines );
					    			wf = new WriteFieldUnit( 12, 4 );
					    			wf.upperCase();
									addLabeledComponentToGroupBox( invoicelines, "$<quantity:3>", 17, entry,
																	"ie", wf );
									newlineToGroupBox( invoicelines );
								}
					    	}

							// Orderline specific fields
							if ( Clib.strEqual( entryType, "O" ) ||
												 Clib.strEqual( entryType, "X" ) ) {
								// OrderID
								wf = new WriteFieldUnit( 12, 20 );
								wf.upperCase();
								addLabeledComponentToGroupBox( invoicelines, "$<orderID:3u>", 17, entry,
																"QA", wf );
								// The gadget button sits right after the order ID field. Its
								// JButton border is replaced by a 2-pixel EmptyBorder.
								ib = createImageButtonInGroupBox( invoicelines, 2048,
								    											 "Images/gadget.gif" );
								((JButton)ib.getComponent()).setBorder( new EmptyBorder( 2, 2, 2, 2 ) );
								ib.setAnchor( 17 );
								addImageButton( ib );

								// Ordline
								addFiller ( invoicelines );
								// The order line "SA" is a verify field with the LAST and NEW
								// choices, and it is marked as an editable verify field.
								vf = new VerifyFieldUnit( stack, "|+$<P1335_uc>;LAST|+$<new_uc>;NEW",
														  10, 5 );
								vf.upperCase();
								addLabeledComponentToGroupBox( invoicelines, "$<ordlin:3u>", 17, entry,
									"SA", vf );
								setEditableVerifyField( vf );

								// Fiscal year
								addFiller ( invoicelines );
								wf = new WriteFieldUnit( 12, 5 );
								wf.upperCase();
								addLabeledComponentToGroupBox( invoicelines, "$<fiscyc:3u>", 17, entry,
									"AH", wf );
								newlineToGroupBox( invoicelines );

								// Account tax rate if appropriate
								if ( ConfigLib.isConfiguredToOne( "_CFG_ACQ_TAXRATE" ) &&
								             Clib.strEqual( entryType, "X" ) ) {
									// Only type "X" lines get the tax field "P0" here, and only
									// when _CFG_ACQ_TAXRATE is configured to one. Its choices come
									// from ataxStringFromTmap.
									vf = new VerifyFieldUnit( stack, ataxStringFromTmap(), 10, false );
									vf.upperCase();
									vf.setGridSize(2, 1);
									addLabeledComponentToGroupBox( invoicelines, "$<tax:3u>", 17, entry,
										"P0", vf );

									// If we have a calculated tax, display it -- not an editable field
									if ( !missingRequiredEntryData( entry, "P4" ) ) {
										// The calculated tax "P4" is read-only, sized to its text
										// plus one, and shown only when the entry has it.
										addFiller ( invoicelines );
										addLabeledComponentToGroupBox( invoicelines, "$<calculated_tax:3u>", 17, entry,
										    	 						"P4",
										    	 						new ReadFieldUnit( getFieldLength( "P4", entry ) ) );
									}
									if ( Clib.strEqual( getProperty( "PROP_ACQSESSION_FOREIGN_CURRENCY_D" ), "Y" ) ) {
										// The native-currency tax "P3" is shown only in
										// foreign-currency sessions, and only when the entry has
										// it.
										if ( !missingRequiredEntryData( entry, "P3" ) ) {
											addFiller ( invoicelines );
									    	addLabeledComponentToGroupBox( invoicelines, "$<native_calculated_tax:3u>", 17, entry,
		    	      					  						 "P3",
		    	      					  						 new ReadFieldUnit( getFieldLength( "P3",
		    	      					  						                                    entry ) ) );
										}
									}
									newlineToGroupBox( invoicelines );
								}

								// Title
								if ( !missingRequiredEntryData( entry, "za" ) ) {
							    	// The title "za" stays read-only even in this editable branch
							    	// and is drawn only if present.
							    	rf = new ReadVarlenFieldUnit( 55, 10000 );
							    	rf.setGridSize(7, 1);
									addLabeledComponentToGroupBox( invoicelines, "$<title_cs:3>", 18, entry,
										"za", rf );
								}

								// Parts and Coverage
								if ( !missingRequiredEntryData( entry, "Sg" ) ) {
									newlineToGroupBox( invoicelines );
									rf = initializeReadField( "Sg", entry );
									addLabeledComponentToGroupBox( invoicelines, "$<parts:3u>", 17, entry,
										"Sg", rf );
								}
								// The coverage "R9" shares the parts row, after a filler, when
								// "Sg" was drawn; otherwise it starts a new row of its own.
								if ( !missingRequiredEntryData( entry, "R9" ) ) {
									if ( !missingRequiredEntryData( entry, "Sg" ) )
						    			addFiller ( invoicelines );
						    		else {
										newlineToGroupBox( invoicelines );
									}
									rf = initializeReadField( "R9", entry );
									addLabeledComponentToGroupBox( invoicelines, "$<coverage:3u>", 17, entry,
										"R9", rf );
								}
							}

							// Fund specific fields
							if ( Clib.strEqual( entryType, "F" ) ) {
								// Fund lines have one writable field, the copies "sf". The fund ID
								// "AC" and the "sa", "sj" and "sd" values are read fields.
								newlineToGroupBox( invoicelines );

								// Fund ID
								rf = initializeReadField( "AC", entry );
								addLabeledComponentToGroupBox( invoicelines, "$<fundID:3u>", 17, entry,
																"AC", rf );

								// Fund Copies
								addFiller ( invoicelines );
								addFiller ( invoicelines );
								wf = new WriteFieldUnit( 12, 5 );
								wf.upperCase();
								addLabeledComponentToGroupBox( invoicelines, "$<copies:3u>", 17, entry,
																"sf", wf );
								newlineToGroupBox( invoicelines );

								// Acquisition Type
								rf = initializeReadField( "sa", entry );
								addLabeledComponentToGroupBox( invoicelines, "$<A62:3u>", 17, entry,
																"sa", rf );

								// Order Type
								addFiller ( invoicelines );
								addFiller ( invoicelines );
								addLabeledComponentToGroupBox( invoicelines, "$<A83_cs>", 17, entry,
																"sj",
																initializeReadField( "sj", entry ) );

								// Distribution Codes
								addFiller ( invoicelines );
								addLabeledComponentToGroupBox( invoicelines, "$<D480:3u>", 17, entry,
																"sd",
																initializeReadField( "sd", entry ) );
								newlineToGroupBox( invoicelines );
							}

							// Account and fiscal year specific fields
							if ( Clib.strEqual( entryType, "A" ) ||
												 Clib.strEqual( entryType, "T" ) ) {
								// Types "A" and "T" get a writable account "AC" with a gadget
								// button, and a fiscal year "AH". The tax field follows only for
								// "T".
								newlineToGroupBox( invoicelines );

								// Account
								wf = new WriteFieldUnit( 12, 20 );
								wf.upperCase();
								addLabeledComponentToGroupBox( invoicelines, "$<fundID:3u>", 17, entry,
																"AC", wf );
								ib = createImageButtonInGroupBox( invoicelines, 4096,
								    											 "Images/gadget.gif" );
								((JButton)ib.getComponent()).setBorder( new EmptyBorder( 2, 2, 2, 2 ) );
								ib.setAnchor( 17 );
								addImageButton( ib );

								// Fiscal year
								addFiller ( invoicelines );
								wf = new WriteFieldUnit( 12, 5 );
								wf.upperCase();
								addLabeledComponentToGroupBox( invoicelines, "$<fiscyc:3u>", 17, entry,
																"AH", wf );
								newlineToGroupBox( invoicelines );

					    		// This repeats the type "X" tax logic, gated on "T": "P0" is a
					    		// verify field, followed by "P4" and, in foreign-currency
					    		// sessions, "P3" when present.
					    		if ( ConfigLib.isConfiguredToOne( "_CFG_ACQ_TAXRATE" ) &&
					    		              Clib.strEqual( entryType, "T" ) ) {
									vf = new VerifyFieldUnit( stack, ataxStringFromTmap(), 10, false );
									vf.upperCase();
									vf.setGridSize(2, 1);
									addLabeledComponentToGroupBox( invoicelines, "$<tax:3u>", 17, entry,
										"P0", vf );

									if ( !missingRequiredEntryData( entry, "P4" ) ) {
										addFiller ( invoicelines );
										addLabeledComponentToGroupBox( invoicelines, "$<calculated_tax:3u>", 17, entry,
				  												"P4",
										    	 						new ReadFieldUnit( getFieldLength( "P4", entry ) ) );
									}
									if ( Clib.strEqual( getProperty( "PROP_ACQSESSION_FOREIGN_CURRENCY_D" ), "Y" ) ) {
										if ( !missingRequiredEntryData( entry, "P3" ) ) {
											addFiller ( invoicelines );
									    	addLabeledComponentToGroupBox( invoicelines, "$<native_calculated_tax:3u>", 17, entry,
		    	      					  						 "P3",
		    	      					  						 new ReadFieldUnit( getFieldLength( "P3",
		    	      					  						                                    entry ) ) );
										}
									}
					    		}
							}

					    	// Set up the mostly read-only fields
				    	} else {
				    		// Read-only branch: it is reached when "iC" is "Y", or when "Pa" is
				    		// present and "Y". Most fields become read fields sized by
				    		// initializeReadField, with the exceptions noted below.
				    		if ( Clib.strEqual( entryType, "I" ) ) {
					    		// Line number
					    		addLabeledComponentToGroupBox( invoicelines, "$<line:3u>", 17, entry,
																"ik",
																initializeReadField( "ik", entry ) );
								addFiller ( invoicelines );

								// Link to value
								strSourceField = ( ( entry != null ) ? itemID : getSimpleData( "ip" ) );
								// The link is shown as display text rather than the raw code: "ip"
								// is looked up in the cached VERIFYLINK list and the result is
								// translated.
								rf = new ReadFieldUnit( Translation.translate( VerifyListCache.get( stack,
									InvoiceCommon.VERIFYLINK ).getDisplay( strSourceField ) ) );
					    		setValidReadField( rf, InvoiceCommon.VERIFYLINK, SINGLE_STRING );
								addLabeledComponentToGroupBox( invoicelines, "$<link:3u>", 17, entry,
									"ip", rf );
								newlineToGroupBox( invoicelines );

								// Amount is editable unless the line is locked or paid, or if editing calculated amounts is allowed
								if ( !Clib.strEqual( getEntryData( entry, "iC" ), "Y" ) &&
							      		( missingRequiredEntryData( entry, "Pa" ) ||
							      		  !Clib.strEqual( getEntryData( entry, "Pa" ), "Y" ) ||
										    Clib.strEqual( getProperty( "PROP_ACQSESSION_ALLOW_EDIT_CALC_AMTS" ), "Y" ) ) ) {
									// This branch is entered only when "iC" or "Pa" is "Y", so the
									// amount is writable here only when "iC" is not "Y", "Pa" is
									// "Y" and PROP_ACQSESSION_ALLOW_EDIT_CALC_AMTS is "Y". If "iC"
									// is "Y", the amount is always read-only.
									wf = new WriteFieldUnit( 12, 16 );
									wf.upperCase();
									addLabeledComponentToGroupBox( invoicelines, "$<amount:3u>", 17, entry,
										"ia", wf );
									addFiller ( invoicelines );
								} else {
									addLabeledComponentToGroupBox( invoicelines, "$<amount:3u>", 17, entry,
										"ia",
										initializeReadField( "ia", entry ) );
									addFiller ( invoicelines );
								}

								// Source code
					    		rf = initializeReadField( "Sa", entry );
					    		setValidReadField( rf, "+$<table_uc>;TABLE|", SINGLE_STRING );
					    		addLabeledComponentToGroupBox( invoicelines, "$<P394:3>", 17, entry,
					    			"Sa", rf );

					    		// Quantity may be necessary for order or fund lines
					    		if ( InvoiceCommon.isOrderLink( itemID ) || InvoiceCommon.isFundLink( itemID ) ) {
					    			addFiller ( invoicelines );
					    			addLabeledComponentToGroupBox( invoicelines, "$<quantity:3>", 17, entry,
	    				    									    "ie",
	    				    									    initializeReadField ( "ie",
	    				    									    				 	  entry ) );
									newlineToGroupBox( invoicelines );
								}
				    		}
				    		// Order lines in this branch show the order ID "QA", order line "SA"
				    		// and fiscal year "AH" as read fields.
				    		if ( Clib.strEqual( entryType, "O" ) ||
				    						Clib.strEqual( entryType, "X" ) ) {
					    		// OrderID
					    		addLabeledComponentToGroupBox( invoicelines, "$<orderID:3u>", 17, entry,
																"QA",
																initializeReadField ( "QA",
																					  entry ) );
								addFiller ( invoicelines );

								// Ordline
					    		addLabeledComponentToGroupBox( invoicelines, "$<ordlin:3u>", 17, entry,
																"SA",
																initializeReadField ( "SA",
																					  entry ) );
								addFiller ( invoicelines );

					    		// Fiscal year
					    		addLabeledComponentToGroupBox( invoicelines, "$<fiscyc:3u>", 17, entry,
																"AH",
																initializeReadField ( "AH",
																					  entry ) );
					    		newlineToGroupBox( invoicelines );

					    		// Account tax rate if appropriate
					    		if ( ConfigLib.isConfiguredToOne( "_CFG_ACQ_TAXRATE" ) &&
					    						Clib.strEqual( entryType, "X" ) ) {
					    			// The tax "P0" is read-only when "Pa" is "Y". If only "iC" is
					    			// "Y", it stays a verify field with the ataxStringFromTmap
					    			// choices.
					    			if ( !missingRequiredEntryData( entry, "Pa" ) &&
													  Clib.strEqual( getEntryData( entry, "Pa" ), "Y" ) ) {
					    				// Sized from the current "P0" text plus one, via
					    				// getFieldLength.
					    				rf = new ReadFieldUnit( getFieldLength( "P0", entry ) );
					    				rf.setGridSize(2, 1);
										addLabeledComponentToGroupBox( invoicelines, "$<tax:3u>", 17, entry,
											"P0", rf );
					    			} else {
										vf = new VerifyFieldUnit( stack, ataxStringFromTmap(), 10, false );
										vf.upperCase();
					    				vf.setGridSize(2, 1);
										addLabeledComponentToGroupBox( invoicelines, "$<tax:3u>", 17, entry,
											"P0", vf );
					    			}

									// If we have a calculated tax, display it
									if ( !missingRequiredEntryData( entry, "P4" ) ) {
										addLabeledComponentToGroupBox( invoicelines, "$<calculated_tax:3u>", 17, entry,
																  	   "P4",
																  	   new ReadFieldUnit( getFieldLength( "P4",
																  	   									  entry ) ) );
									}
									if ( Clib.strEqual( getProperty( "PROP_ACQSESSION_FOREIGN_CURRENCY_D" ), "Y" ) ) {
										if ( !missingRequiredEntryData( entry, "P3" ) ) {
											addFiller ( invoicelines );
									    	addLabeledComponentToGroupBox( invoicelines, "$<native_calculated_tax:3u>", 17, entry,
		    	      					  						 "P3",
		    	      					  						 new ReadFieldUnit( getFieldLength( "P3",
		    	      					  						                                    entry ) ) );
										}
									}
					    			newlineToGroupBox( invoicelines );
					    		}

								// Title
								if ( !missingRequiredEntryData( entry, "za" ) ) {
							    	rf = new ReadVarlenFieldUnit( 55, 10000 );
							    	rf.setGridSize(7, 1);
									addLabeledComponentToGroupBox( invoicelines, "$<title_cs:3>", 18, entry,
										"za", rf );
								}
								// This newline is unconditional, so the parts and coverage rows
								// always start on a fresh row after the order block.
								newlineToGroupBox( invoicelines );

								// Parts and Coverage
								if ( !missingRequiredEntryData( entry, "Sg" ) ) {
									newlineToGroupBox( invoicelines );
									rf = initializeReadField( "Sg", entry );
									addLabeledComponentToGroupBox( invoicelines, "$<parts:3u>", 17, entry,
										"Sg", rf );
								}
								if ( !missingRequiredEntryData( entry, "R9" ) ) {
									if ( !missingRequiredEntryData( entry, "Sg" ) )
						    			addFiller ( invoicelines );
						    		else {
										newlineToGroupBox( invoicelines );
									}
									rf = initializeReadField( "R9", entry );
									addLabeledComponentToGroupBox( invoicelines, "$<coverage:3u>", 17, entry,
										"R9", rf );
								}
				    		}

							// Fund specific fields
				    		if ( Clib.strEqual( entryType, "F" ) ) {
				    			// Unlike the editable branch, the copies "sf" is also a read field
				    			// here.
				    			newlineToGroupBox( invoicelines );

					    		// Fund ID
					    		rf = initializeReadField( "AC", entry );
					    		addLabeledComponentToGroupBox( invoicelines, "$<fundID:3u>", 17, entry,
																"AC", rf );

								// Fund Copies
								addFiller ( invoicelines );
								new WriteFieldUnit( 12, 5 ).upperCase();
								addLabeledComponentToGroupBox( invoicelines, "$<copies:3u>", 17, entry,
																"sf",
																initializeReadField( "sf", entry ) );
								newlineToGroupBox( invoicelines );

								// Acquisition Type
								rf = initializeReadField( "sa", entry );
								addLabeledComponentToGroupBox( invoicelines, "$<A62:3u>", 17, entry,
																"sa", rf );

								// Order Type
								addFiller ( invoicelines );
								addLabeledComponentToGroupBox( invoicelines, "$<A83_cs>", 17, entry,
																"sj",
																initializeReadField( "sj", entry ) );

								// Distribution Codes
								addFiller ( invoicelines );
								addLabeledComponentToGroupBox( invoicelines, "$<D480:3u>", 17, entry,
																"sd",
																initializeReadField( "sd", entry ) );
				    		}

							// Account and fiscal year specific fields
				    		if ( Clib.strEqual( entryType, "A" ) ||
				    						Clib.strEqual( entryType, "T" ) ) {
					    		// Account
					    		addLabeledComponentToGroupBox( invoicelines, "$<fundID:3u>", 17, entry,
																"AC",
																initializeReadField ( "AC",
																			   		  entry ) );
								addFiller ( invoicelines );

					    		// Fiscal year
					    		wf = new WriteFieldUnit( 12, 5 );
					    		wf.upperCase();
					    		addLabeledComponentToGroupBox( invoicelines, "$<fiscyc:3u>", 17, entry,
																"AH",
																initializeReadField ( "AH",
 																					  entry  ) );
					    		newlineToGroupBox( invoicelines );

					    		// Same rule as for type "X": a read field when "Pa" is "Y",
					    		// otherwise a verify field over the tax choices.
					    		if ( ConfigLib.isConfiguredToOne( "_CFG_ACQ_TAXRATE" ) &&
					    						Clib.strEqual( entryType, "T" ) ) {
					    			if ( !missingRequiredEntryData( entry, "Pa" ) &&
													  Clib.strEqual( getEntryData( entry, "Pa" ), "Y" ) ) {
										rf = new ReadFieldUnit( getFieldLength( "P0", entry ) );
										addLabeledComponentToGroupBox( invoicelines, "$<tax:3u>", 17, entry,
											"P0", rf );
									} else {
										vf = new VerifyFieldUnit( stack, ataxStringFromTmap(), 10, false );
										vf.upperCase();
										addLabeledComponentToGroupBox( invoicelines, "$<tax:3u>", 17, entry,
											"P0", vf );
									}

									if ( !missingRequiredEntryData( entry, "P4" ) ) {
										addFiller ( invoicelines );
										addLabeledComponentToGroupBox( invoicelines, "$<calculated_tax:3u>", 17, entry,
								  												"P4",
								  	         	 				    	   new ReadFieldUnit( getFieldLength( "P4",
								  	         	 				    	   									  entry ) ) );
									}
									if ( Clib.strEqual( getProperty( "PROP_ACQSESSION_FOREIGN_CURRENCY_D" ), "Y" ) ) {
										if ( !missingRequiredEntryData( entry, "P3" ) ) {
											addFiller ( invoicelines );
									    	addLabeledComponentToGroupBox( invoicelines, "$<native_calculated_tax:3u>", 17, entry,
		    	      					  						 "P3",
		    	      					  						 new ReadFieldUnit( getFieldLength( "P3",
		    	      					  						                                    entry ) ) );
										}
									}
					    		}
				    		}
				    	}

				    	// The flag makes the tax-exempt block appear once per screen, after the
				    	// first entry that has a type. That entry's "iC" and "Pa" values decide
				    	// whether the block is editable.
				    	if ( displayTaxExemptFields ) {
				    		displayTaxExemptFields = false;
				    		displayTaxExemptFields( invoicelines, entry );
				    	}

				    	// For payment lines, display the paid date and check number
				    	if ( bDisplay && Clib.strEqual( entryType, "P" ) &&
				    		 Clib.strEqual( getEntryData( entry, "iB" ), "Y" ) ) {
							// Shown only when bDisplay is true and a type "P" line has "iB" set to
							// "Y". With "Pa" set to "Y", the paid date "in" and check number "im"
							// are read-only; otherwise both are editable.
							newlineToGroupBox( invoicelines );
				    		if ( !missingRequiredEntryData( entry, "Pa" ) &&
							      		Clib.strEqual( getEntryData( entry, "Pa" ), "Y" ) ) {
								// Paid date and check number are r/o fields
								rf = new ReadFieldUnit( getFieldLength( "in", entry ) );
								rf.setGridSize(2, 1);
								addLabeledComponentToGroupBox( invoicelines, "$<date_paid:3u>", 17, entry,
									"in", rf );
								addLabeledComponentToGroupBox( invoicelines, "$<check_num:3u>", 17, entry,
									"im",
									new ReadFieldUnit( getFieldLength( "im", entry ) ) );

							// Paid date and check number are updatable
				    		} else {
								// Paid date (display as label and verify fields)
								field = createLabelFieldInGroupBox( invoicelines, "$<date_paid:3u>" );
								setAnchorLabelField( field, 17 );
								addLabelField( field );
								// The paid-date verify field offers the TODAY and NEVER choices.
								vf = createVerifyFieldInGroupBox( invoicelines, "+$<today_uc>;TODAY|+$<never>;NEVER", 12, 10, false );
								vf.setGridSize(2, 1);
								vf.setEntryCode( entry, "in" );
								setEditableVerifyField( vf );
								upperCaseVerifyField( vf );
								setTransparentVerifyField( vf );
								addVerifyField( vf );
								addFiller ( invoicelines );

								// Check number
								wf = new WriteFieldUnit( 12, 10 );
								wf.upperCase();
								addLabeledComponentToGroupBox( invoicelines, "$<check_num:3u>", 17, entry,
									"im", wf );
								// The check number stays disabled while "in" is null or NEVER;
								// DisableCheckFieldComparator checks the same entry.
								setDisableIfWriteField( wf, new DisableCheckFieldComparator ( entry ) );
							}
				    	}
		    		}

		    		// If we have a message, display it
		    		if ( !missingRequiredEntryData( entry, "MW" ) ) {
						// The "MW" message is drawn for any entry, typed or not, in red inside its
						// own nested group box.
						newlineToGroupBox( invoicelines );
		    			GroupBoxUnit message = createGroupBoxInGroupBox( invoicelines, null, 3 );
		    			message.setGridSize(7, 1);
		    			addGroupBox( message );
		    			field = createLabelFieldInGroupBox( message, getEntryData( entry, "MW" ) );
		    			field.setAnchor( 17 );
		    			addLabelField( field );
		    			setForegroundColorLabelField( field, Color.red );
		    			newlineToGroupBox( invoicelines );
					}

		    		// If this is a charge, display the creation and modification data
		    		if ( Clib.strEqual( entryType, "C" ) ) {
						// Charge lines ("C") end with the creation date and user ("PS", "PU") and
						// the modification date and user ("PT", "PV").
						newlineToGroupBox( invoicelines );

						// Creation date
						rf = new ReadFieldUnit( 12 );
						setValidReadField( rf, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING );
						addLabeledComponentToGroupBox( invoicelines, "$<date_created:3u>", 17, entry,
							"PS",rf );
						// When "Pa" is missing or not "Y", two fillers separate the date from the
						// user instead of one.
						if ( missingRequiredEntryData( entry, "Pa" ) ||
							 !Clib.strEqual( getEntryData( entry, "Pa" ), "Y" ) )
							addFiller ( invoicelines );

						// Created by
						addFiller ( invoicelines );
						addLabeledComponentToGroupBox( invoicelines, "$<created_by:3u>", 17, entry,
							"PU",
							new ReadFieldUnit( 12 ) );
						newlineToGroupBox( invoicelines );

						// Modified date
						rf = new ReadFieldUnit( 12 );
						setValidReadField( rf, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING );
						addLabeledComponentToGroupBox( invoicelines, "$<date_last_modified:3u>", 17, entry,
							"PT", rf );
						if ( missingRequiredEntryData( entry, "Pa" ) ||
							 !Clib.strEqual( getEntryData( entry, "Pa" ), "Y" ) )
							addFiller ( invoicelines );

						// Modified by
						addFiller ( invoicelines );
						addLabeledComponentToGroupBox( invoicelines, "$<last_modified_by:3u>", 17, entry,
								"PV",
								new ReadFieldUnit( 12 ) );
						newlineToGroupBox( invoicelines );
					}
		    	}
			}

    	}

    }

    /**
     * displayTaxExemptFields() - display the tax exempt fields for the given entry
     */
    private void displayTaxExemptFields( GroupBoxUnit invoicelines, DataList entry ) {

    	// Nothing is drawn unless _CFG_ACQ_TAXRATE is configured to one and the simple value "PL"
    	// equals "NEVER". In that case up to three exemption items, for PW, PY and PZ, share one
    	// row.
    	if ( ConfigLib.isConfiguredToOne( "_CFG_ACQ_TAXRATE" ) ) {
        	// This repeats the editable-line test: "iC" is not "Y", and "Pa" is missing or not
        	// "Y".
        	boolean bAllowEdits = ( !Clib.strEqual( getEntryData( entry, "iC" ), "Y" ) &&
		  		         ( missingRequiredEntryData( entry, "Pa" ) ||
		    			   !Clib.strEqual( getEntryData( entry, "Pa" ), "Y" ) ) );
        	StringBuffer buff;

	    	// Get tax assessed value
	    	String assessedValue = "N";
	    	boolean bTaxAsAssessedTaxAcceptable = !Clib.strEqual( getSimpleData( "PL" ),
	    												 "NEVER" );
	    	// bTaxAsAssessedTaxAcceptable is false exactly when "PL" is "NEVER", so the block runs
	    	// only in that case.
	    	if ( !bTaxAsAssessedTaxAcceptable ) {

				// Display the tax as assessed fields
	    		if ( !missingRequiredSimpleData( "PW" ) ||
	    			 !missingRequiredSimpleData( "PY" ) ||
	    			 !missingRequiredSimpleData( "PZ" ) )
	    			newlineToGroupBox( invoicelines );

	    		// Each of PW, PY and PZ pairs with a flag (P5, P6, P7) and a value code (PP, PQ,
	    		// PR). A checkbox is drawn when the flag is "Y" and edits are allowed; otherwise a
	    		// read field shows the entry's value, or "N" when it is missing.
	    		if ( !missingRequiredSimpleData( "PW" ) ) {
	    			buff = new StringBuffer ( getSimpleData( "PW" ) );
	    			buff.append( " $<exempt>" );
	    			// Example: PW is present, P5 is "Y", the simple "PP" is "Y", and the entry has
	    			// neither "iC" nor "Pa" set to "Y". The result is a checked box labelled with
	    			// PW's text plus the exempt text.
	    			if ( Clib.strEqual( getSimpleData( "P5" ), "Y" ) && bAllowEdits ) {
	    				// assessedValue is reset before each checkbox, so a "Y" found for PW
	    				// cannot carry over to PY or PZ.
	    				assessedValue = "N";
	    				if ( Clib.strEqual( getSimpleData( "PP" ), "Y" ) )
	    					assessedValue = "Y";
		    	    	// The initial checkbox state comes from the simple data, while
		    	    	// setEntryCodeCheckBox ties the checkbox to the entry's "PP" code.
		    	    	CheckBoxUnit cb = createCheckBoxInGroupBox ( invoicelines, assessedValue );
		    	    	setEntryCodeCheckBox( cb, entry, "PP" );
		    	    	cb.setAnchor(17);
		    	    	cb.setLabel( buff.toString ( ) );
		    	    	cb.setGridSize(3, 1);
		    	    	addCheckBox( cb );
		    	    	addFiller ( invoicelines );
	    			} else {
						buff = new StringBuffer ( getSimpleData( "PW" ) );
						buff.append( " $<exempt:3>" );
						ReadFieldUnit rf;
						// The read fallback shows the entry's "PP" value; if the entry lacks it,
						// "N" is shown instead.
						if ( !missingRequiredEntryData( entry, "PP" ) )
		    				rf = new ReadFieldUnit( getEntryData( entry, "PP" ) );
						else
		    				rf = new ReadFieldUnit( "N" );
						if ( bAllowEdits == false )
							rf.setGridSize(2, 1);
						addLabeledComponentToGroupBox( invoicelines, buff.toString ( ),
													   17, null, "PP", rf );
						addFiller ( invoicelines );
	    			}
	    		}
	    		if ( !missingRequiredSimpleData( "PY" ) ) {
	    			buff = new StringBuffer ( getSimpleData( "PY" ) );
	    			buff.append( " $<exempt>" );
	    			// Same pattern for PY, using the flag P6 and the value code PQ.
	    			if ( Clib.strEqual( getSimpleData( "P6" ), "Y" ) && bAllowEdits ) {
	    				assessedValue = "N";
	    				if ( Clib.strEqual( getSimpleData( "PQ" ), "Y" ) )
	    					assessedValue = "Y";
		    	    	CheckBoxUnit cb = createCheckBoxInGroupBox ( invoicelines, assessedValue );
		    	    	setEntryCodeCheckBox( cb, entry, "PQ" );
		    	    	cb.setAnchor(17);
		    	    	cb.setLabel( buff.toString( ) );
		    	    	cb.setGridSize(2, 1);
		    	    	addCheckBox( cb );
		    	    	addFiller ( invoicelines );
	    			} else {
						buff = new StringBuffer ( getSimpleData( "PY" ) );
						buff.append( " $<exempt:3>" );
			    		if ( !missingRequiredEntryData( entry, "PQ" ) )
			    			addLabeledComponentToGroupBox( invoicelines, buff.toString( ),
														   17, null, "PQ",
														   new ReadFieldUnit( getEntryData( entry,
														   									"PQ" ) ) );
			    		else
			    			addLabeledComponentToGroupBox( invoicelines, buff.toString( ),
														   17, null, "PQ",
														   new ReadFieldUnit( "N" ) );
			    		addFiller ( invoicelines );
	    			}
	    		}
	    		if ( !missingRequiredSimpleData( "PZ" ) ) {
	    			buff = new StringBuffer ( getSimpleData( "PZ" ) );
	    			buff.append( " $<exempt>" );
	    			// Same pattern for PZ, using the flag P7 and the value code PR.
	    			if ( Clib.strEqual( getSimpleData( "P7" ), "Y" ) && bAllowEdits ) {
	    				assessedValue = "N";
	    				if ( Clib.strEqual( getSimpleData( "PR" ), "Y" ) )
	    					assessedValue = "Y";
		    	    	CheckBoxUnit cb = createCheckBoxInGroupBox ( invoicelines, assessedValue );
		    	    	setEntryCodeCheckBox( cb, entry, "PR" );
		    	    	cb.setAnchor(17);
		    	    	cb.setLabel( buff.toString ( ) );
		    	    	cb.setGridSize(2, 1);
		    	    	addCheckBox( cb );
	    			} else {
						buff = new StringBuffer ( getSimpleData( "PZ" ) );
						buff.append( " $<exempt:3>" );
			    		if ( !missingRequiredEntryData( entry, "PR" ) )
						addLabeledComponentToGroupBox( invoicelines, buff.toString(),
													   17, null, "PR",
													   new ReadFieldUnit( getEntryData( entry, "PR" ) ) );
			    		else
							addLabeledComponentToGroupBox( invoicelines, buff.toString( ),
														   17, null, "PR",
														   new ReadFieldUnit( "N" ) );
	    			}
	    		}
	    		// The closing newline is added only when at least one of the three items was
	    		// drawn, which mirrors the opening newline.
	    		if ( !missingRequiredSimpleData( "PW" ) ||
					 !missingRequiredSimpleData( "PY" ) ||
					 !missingRequiredSimpleData( "PZ" ) )
					newlineToGroupBox( invoicelines );
	    	}
	    }
    }

    /**
     * Builds the choice list for the tax "P0" verify fields from whichever of the simple data PW,
     * PY and PZ are present, each prefixed by "+" and joined by "|". For example, PW = "A", PY
     * missing and PZ = "C" give "+A|+C". When none is present the list falls back to "*ATAX".
     */
    private String ataxStringFromTmap ( ) {

    	String ataxString = "";

		if ( !missingRequiredSimpleData( "PW" ) ||
			 !missingRequiredSimpleData( "PY" ) ||
			 !missingRequiredSimpleData( "PZ" ) ) {

			ataxString = addAtaxEntry( ataxString, "PW" );
			ataxString = addAtaxEntry( ataxString, "PY" );
			ataxString = addAtaxEntry( ataxString, "PZ" );

		} else {
			ataxString = "*ATAX";
		}

    	return ataxString;
    }

    /**
     * Appends one item for the given simple-data code, adding a "|" only when the text is not
     * empty, so the first item has no leading separator. A missing code returns the input
     * unchanged.
     */
    private String addAtaxEntry ( String ataxString, String entry ) {

		StringBuffer buff = new StringBuffer ( ataxString );

		if ( !missingRequiredSimpleData( entry ) ) {
			if ( buff.length() > 0 )
				buff.append( "|" );
			buff.append( "+" );
			buff.append( getSimpleData( entry ) );
		}

		return buff.toString ( );
    }

    /**
     * initializeReadField() - get the length of the field from the entry, if entry is null get it from simple data
     */
    private ReadFieldUnit initializeReadField ( String fieldCode, DataList entryCode ) {

    	// The width is the data length plus one, so a missing or empty value still gives width 1;
    	// for example, "12345" gives 6. With a null entry the same code is read from the simple
    	// data instead.
    	int length = 0;

    	if ( entryCode != null ) {
    		if ( !missingRequiredEntryData( entryCode, fieldCode ) )
    			length = getEntryData( entryCode, fieldCode ).length();
    	} else {
    		if ( !missingRequiredSimpleData( fieldCode ) )
    			length = getSimpleData( fieldCode ).length();
    	}

    	// Add 1 to the length
    	length++;

    	return new ReadFieldUnit( length );
    }

  /**
   * addFiller () - puts a filling readfield in so that items are aligned
   */
   private void addFiller ( GroupBoxUnit invoicelines ) {

		// Each filler is a read field 25 wide with fill mode 2. Fillers are placed between labeled
		// fields so the following fields line up in columns across rows.
		ReadFieldUnit rf = createReadFieldInGroupBox( invoicelines, 25 );
		rf.setFill( 2 );
		addReadField( rf );

   }

    /**
     * getFieldLength() - get the length of the field from the entry, if entry is null get it from simple data
     */
    protected int getFieldLength ( String fieldCode, DataList entryCode ) {

    	// Starts at 1, so a missing value still gives width 1; for example, "10.50" gives 6. This
    	// sizes the read-only P0, P3, P4, "in" and "im" fields.
    	int length = 1;

    	if ( entryCode != null ) {
    		if ( !missingRequiredEntryData( entryCode, fieldCode ) ) {
    			length = getEntryData( entryCode, fieldCode ).length() + 1;
    		}
    	} else {
    		if ( !missingRequiredSimpleData( fieldCode ) )
    			length = getSimpleData( fieldCode ).length() + 1;
    	}

    	return length;
    }

    /**
     * inner class that checks if check field should be disabled for
     * write fields
     */
    class DisableCheckFieldComparator implements DisableComparator {

		/**
		 * The entry whose "in" value decides disabling. It is read again on every disable() call,
		 * so later changes to the paid date take effect.
		 */
		private DataList entry;

		public DisableCheckFieldComparator ( DataList entry ) {
			this.entry = entry;
		}

    	public boolean disable() {

    		// Disabled by default. It is enabled only when "in" is non-null and not "NEVER":
    		// "TODAY" enables it, while "NEVER" or null keeps it disabled.
    		boolean bDisable = true;

    		// Disable check number if paid date is not set
    		String pdate = StackSpaceAPI.getEntryData ( entry,
    											  "in" );
   			if ( pdate != null && !Clib.strEqual( pdate, "NEVER" ) )
    			bDisable = false;

    		return bDisable;
    	}
    }

}
