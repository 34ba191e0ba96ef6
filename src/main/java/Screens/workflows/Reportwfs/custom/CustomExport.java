/*
 * Draws the mhld_export report panel when the entry's "ox" value is "mhld_export", binding each
 * control to a code in the same entry: output format and a yes/no option (plus an encoding choice
 * when the configured character set is UTF-8), a file list field, a holdings group box for tag
 * scope and standard control number pairs, and a bib records group box of checkboxes. Two inner
 * comparators read p8 and p4 back from that entry to grey out dependent controls. errorChecking
 * then validates p1, p3 and p2 in that order and keeps only the first failure; isAcceptableFormat
 * reuses isAcceptableTags on each tag pair.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.ScanToken;

import java.util.HashMap;
import java.util.Map;

/**
 * This Class is used to display the mhld_export panel and group box
 * for the bib record panels.
 *
 */
public class CustomExport extends BasicScreen implements ReportErrorChecking
{
	/**
	 * Greys out the holdings tag list field unless p8 holds "s", the value of the "export specific
	 * tags" radio choice; with the default "a" the field is disabled.
	 */
	private class DisableIfAllTags implements DisableComparator
	{
		public boolean disable()
		{
			return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p8"), "s");
		}
	}

	/**
	 * Greys out the dump-junk and holdings-tag checkboxes unless the include-MARC checkbox bound
	 * to p4 holds "Y".
	 */
	private class DisableIfNoMarc implements DisableComparator
	{
		public boolean disable()
		{
			return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p4"), "Y");
		}
	}

	/** the flow entry object */
	private DataList entry;
    /**
     * Each from/to pair in p3 must take its from tag from SRC_TAG_LIST and its to tag from
     * DEST_TAG_LIST; for example "001/001" is rejected because 001 is not a destination tag.
     */
    public static final String SRC_TAG_LIST = "001,010,020,022,024,027,030,035";
    public static final String DEST_TAG_LIST = "010,014,016,020,022,024,027,030,035";

	/**
	 * Constructor
	 *
	 * @param entry the flow entry object
	 */
	public CustomExport( DataList entry )
	{
		this.entry = entry;
	}

	/**
	 * Draws the screen
	 */
	protected void drawScreen()
	{
		// The comparators hold no state of their own and read the entry each time they are asked,
		// so they follow the user's current p8 and p4 choices.
		DisableIfNoMarc dinm = new DisableIfNoMarc();
		DisableIfAllTags diat = new DisableIfAllTags();

		if ( Clib.strEqual(getEntryData(entry,"ox"),"mhld_export") )
		{
			if ( isEntryDataPresent( entry, "p0" ) )
			{
				LabelFieldUnit lbl = createLabelField( "$<P410:3>" );
				setAnchorLabelField( lbl, 13 );
				addLabelField( lbl );

				RadioButtonUnit rb = createRadioButton(
					"$<MARC>;m|$<flat:u>;f", "m", true );
				setEntryCodeRadioButton( rb, entry, "p0" );
				addRadioButton( rb );

				newline();

				// Without a UTF-8 configured character set no control is drawn for p9.
				if (ConfigLib.isConfigCharacterSetUTF8()) {
					lbl = createLabelField( "$<encoding_scheme:3>" );
					setAnchorLabelField( lbl, 13 );
					addLabelField( lbl );

					rb = createRadioButton(
							"$<marc8>;m|$<unicode:u>;u", "m", true );
					setEntryCodeRadioButton( rb, entry, "p9" );
					addRadioButton( rb );

					newline();
				}

				// The yes/no row for pA is drawn whenever p0 is present, independent of the
				// encoding row.
				lbl = createLabelField( "$(21477)" );
				setAnchorLabelField( lbl, 13 );
				addLabelField( lbl );

				rb = createRadioButton(
					"$<yes:u>;Y|$<no:u>;N", "m", true );
				setEntryCodeRadioButton( rb, entry, "pA" );
				addRadioButton( rb );

				newline();
			}

			if ( isEntryDataPresent( entry, "p1" ) )
			{
				LabelFieldUnit lbl = createLabelField( "$<datacode_Wf:3u>" );
				setAnchorLabelField( lbl, 13 );
				addLabelField( lbl );

				// The field is made editable and its caching is turned off for this field.
				VerifyFieldUnit vu = createVerifyField( "FLOW:Wizards.workflows.Verifywfs.FileList_MarcHoldings", 20 );
				vu.setEditable();
				setEntryCodeVerifyField( vu, entry, "p1" );
				setCacheVerifyField( vu, false );
				addVerifyField( vu );

				newline();

				// An empty label fills the label column so the hint text that follows sits in the
				// next column.
				lbl = createLabelField( "" );
				setAnchorLabelField( lbl, 13 );
				addLabelField( lbl );

				lbl = createLabelField( "$(18500)" );
				setAnchorLabelField( lbl, 13 );
				addLabelField( lbl );

				newline();
			}

			// Both group boxes are drawn whenever ox matches, even if none of p2 to p6 is present
			// and they end up empty.
			GroupBoxUnit gbu = createGroupBox( "$<marc_holdings_cs:>", 0 );
			setGridSizeGroupBox( gbu, 3, 1 );
			setExpandableGroupBox( gbu );
			addGroupBox( gbu );

			GroupBoxUnit holdingsGbu = createGroupBoxInGroupBox( gbu, "", 3 );
			setAnchorGroupBox( holdingsGbu, 17 );
				addGroupBox( holdingsGbu );

			if ( isEntryDataPresent( entry, "p2" ) )
			{
				LabelFieldUnit lbl = createLabelFieldInGroupBox( holdingsGbu, "$<exp_marc_hldings:3u>" );
				setAnchorLabelField( lbl, 13 );
				addLabelField( lbl );

				RadioButtonUnit rb = createRadioButtonInGroupBox( holdingsGbu,
					"$<export_all_tags:u>;a|$<export_specific_tags:u>;s",
					"a", true );
				// The scope radio writes p8, which DisableIfAllTags reads to enable or disable the
				// tag list below.
				setEntryCodeRadioButton( rb, entry, "p8" );
				setTransparentRadioButton( rb );
				addRadioButton( rb );

				newlineToGroupBox( holdingsGbu );

				lbl = createLabelFieldInGroupBox( holdingsGbu, "$<select:u> $<entries:>:" );
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);

                WriteFieldUnit tagsWfu = createWriteFieldInGroupBox( holdingsGbu, 20, 1000 ) ;
				setGadgetWriteField( tagsWfu, "Wizards.workflows.Gadgets.PolicyList_HoldingENID_Limited" );
                setEntryCodeWriteField( tagsWfu,entry, "p2" ) ;
				setDisableIfWriteField(tagsWfu, diat);
                addWriteField( tagsWfu ) ;

				newlineToGroupBox( holdingsGbu );
			}

			if ( isEntryDataPresent( entry, "p3" ) )
			{
				LabelFieldUnit lbl = createLabelFieldInGroupBox( holdingsGbu, "$<standard_control_num:u>:" );
				setAnchorLabelField( lbl, 13 );
				addLabelField( lbl );

				WriteFieldUnit vu = createWriteFieldInGroupBox( holdingsGbu, 20, 1000 );
				setGadgetWriteField( vu, "Wizards.workflows.Gadgets.StandardControlNumber" );
				setEntryCodeWriteField( vu, entry, "p3" );
				addWriteField( vu );

				newlineToGroupBox( holdingsGbu );
			}

			newline();

			GroupBoxUnit recGbu = createGroupBox( "$<bib:u> $<records:u>", 0 );
			setGridSizeGroupBox( recGbu, 3, 1 );
			setExpandableGroupBox( recGbu );
			addGroupBox( recGbu );

			GroupBoxUnit recGbuChk = createGroupBoxInGroupBox( recGbu, "", 3 );
			setAnchorGroupBox( recGbuChk, 17 );
			addGroupBox( recGbuChk );

			if ( isEntryDataPresent( entry, "p4" ) )
			{
				// This checkbox writes p4, which DisableIfNoMarc reads to enable the two
				// checkboxes after it.
				CheckBoxUnit cbu = createCheckBoxInGroupBox( recGbuChk, "N" );
				setGridSizeCheckBox( cbu, 2, 1 );
				setLabelCheckBox( cbu, "$<include_marc_records:u>" );
				setEntryCodeCheckBox( cbu, entry, "p4" );
				setTransparentCheckBox( cbu );
				addCheckBox( cbu );

				newlineToGroupBox( recGbuChk );
			}

			if ( isEntryDataPresent( entry, "p5" ) )
			{
				CheckBoxUnit cbu = createCheckBoxInGroupBox( recGbuChk, "N" );
				setGridSizeCheckBox( cbu, 2, 1 );
				setLabelCheckBox( cbu, "$<include_dump_junk_tag:u>" );
				setEntryCodeCheckBox( cbu, entry, "p5" );
				setDisableIfCheckBox( cbu, dinm );
				addCheckBox( cbu );

				newlineToGroupBox( recGbuChk );
			}

			if ( isEntryDataPresent( entry, "p6" ) )
			{
				CheckBoxUnit cbu = createCheckBoxInGroupBox(recGbuChk, "N" );
				setGridSizeCheckBox( cbu, 2, 1 );
				setLabelCheckBox( cbu, "$<include_holdings_tag:u>" );
				setEntryCodeCheckBox( cbu, entry, "p6" );
				setDisableIfCheckBox( cbu, dinm );
				addCheckBox( cbu );

				newlineToGroupBox( recGbuChk );
			}
		}
	}

	/**
      *  Implement ReportErrorChecking interface.  Check various
      *  input fields in the flow entry for errors before accepting
      *  the run.
      */
    public int errorChecking()
    {
		// Each validator call is evaluated before the error == 0 test, so all three run, but only
		// the first failure sets the returned code and the "MA" message; for example a p1 of "my
		// file" fails on the space and returns 18504 even if p3 is also bad.
		int error = 0;

		// Flow file list
		if ( !isAcceptableFileName(getEntryData(entry, "p1")) )
		{
			error = 18504;
			setSimpleData( "MA", "$(18504)" );
		}

		// Standard control number format.
		if ( !isAcceptableFormat(getEntryData(entry, "p3")) && (error == 0) )
		{
			error = 18505;
			setSimpleData( "MA", "$(18505)" );
		}

		// Holding list.
		if ( !isAcceptableTags(getEntryData(entry, "p2")) && (error == 0) )
		{
			error = 18506;
			setSimpleData( "MA", "$(18506)" );
		}

		return error;
	}

	/** Check the file name for validity. */
	private boolean isAcceptableFileName( String fileName )
	{
		// An empty name is accepted; otherwise only ASCII letters, digits, '-', '_' and '.' are
		// allowed, and the loop stops at the first other character.
		boolean acceptable = true;
		if ( fileName.length() > 0 )
		{
			char fileChars[] = fileName.toCharArray();
			for ( int x = 0; (x < fileChars.length) && (acceptable); x++ )
			{
				if ( !isNumeric(fileChars[x]) && !isAlpha(fileChars[x]) &&
					 (fileChars[x] != '-') && (fileChars[x] != '_') &&
					((fileChars[x] != '.')) )
				{
					acceptable = false;
				}
			}
		}

		return acceptable;
	}

    /** Check that the from and to tags are valid within the specified greater list.  */
    private boolean isAcceptableFormat( String format )
    {
        String fromTags = "";
        String toTags = "";
        boolean acceptable = true;
        Map allowedFrom = new HashMap();
        Map allowedTo = new HashMap();
        String kw[] = { "qa", "qb" };

        // An empty value is accepted, but a non-empty value that yields no entries in "lq" is
        // rejected.
        if ( format.length() > 0 )
        {
            // parseEntry fills list "lq", which the loop below reads back with one from tag under
            // qa and one to tag under qb per entry; "," and "/" are the separators passed.
            parseEntry( format, "lq", ",", "/", kw ) ;

        	if ( getListSize("lq") > 0 )
        	{
				String tag;
				ScanToken tagStk;

				// The maps are used only as sets, with each tag stored as both key and value.
				tagStk = new ScanToken( SRC_TAG_LIST, "," );
				while ( tagStk.more() )
				{
					tag = tagStk.getString();
					allowedFrom.put( tag, tag );
				}

				tagStk = new ScanToken( DEST_TAG_LIST, "," );
				while ( tagStk.more() )
				{
					tag = tagStk.getString();
					allowedTo.put( tag, tag );
				}

				// Preparsed into fromTag and toTag lists.
				DataList listEntry;
				// The loop stops at the first pair that fails; for example "020/022" passes, since
				// 020 is a source tag, 022 is a destination tag and both are numeric.
				for ( int x = 0; (x < getListSize("lq")) && (acceptable); x++ )
				{
					listEntry = getListEntry( "lq", x );
					fromTags = getEntryData( listEntry, "qa" );
					toTags = getEntryData( listEntry, "qb" );

					// Currently we only allow specific tags to be moved.
					if ( !allowedFrom.containsKey(fromTags) )
					{
						acceptable = false;
					}

					if ( acceptable && !allowedTo.containsKey(toTags) )
					{
						acceptable = false;
					}

					if ( acceptable )
					{
						acceptable = isAcceptableTags( fromTags );
					}

					if ( acceptable )
					{
						acceptable = isAcceptableTags( toTags );
					}
			    }
			}
			else
			{
				acceptable = false;
			}
		}

		return acceptable;
	}

	/** Check that the holdings tags are valid.  */
	private boolean isAcceptableTags( String tagList )
	{
		boolean acceptable = true;
		ScanToken myStk;
		String myTag;

		// An empty list is accepted; a single leading "~" is dropped before splitting on commas.
		if ( tagList.length() > 0 )
		{
			if ( tagList.startsWith("~") )
			{
				tagList = tagList.substring(1);
			}

			myStk = new ScanToken( tagList, "," );
			while ( myStk.more() )
			{
				myTag = myStk.getString();
				// A leading "U" or "u" is stripped from each tag before the numeric test; for
				// example "~u852,866" gives "852" and "866", both accepted, while "85a" fails.
				if ( (myTag.charAt(0) == 'U') || (myTag.charAt(0) == 'u') )
				{
					myTag = myTag.substring(1);
				}

				try
				{
					// The parsed value is discarded; only whether parsing throws matters, and one
					// failure makes the whole list unacceptable.
					Integer.valueOf(myTag);
				}
				catch ( NumberFormatException e )
				{
					acceptable = false;
				}
			}
		}

		return acceptable;
	}

	/** Check whether the character is alphabetic. */
	private boolean isAlpha( char entryChar )
	{
		// Only the ASCII ranges a to z and A to Z count, so accented letters make a file name
		// unacceptable.
		boolean isAlpha = true;
		if ( ((entryChar < 'a') || (entryChar > 'z')) &&
			 ((entryChar < 'A') || (entryChar > 'Z')) )
		{
			isAlpha = false;
		}

		return isAlpha;
	}

	/** Check whether the character is numeric. */
	private boolean isNumeric( char entryChar )
	{
		boolean isNumber = true;
		// Only the ASCII digits 0 to 9 count as numeric.
		if ( (entryChar < '0') || (entryChar > '9') )
		{
			isNumber = false;
		}

		return isNumber;
	}
}
