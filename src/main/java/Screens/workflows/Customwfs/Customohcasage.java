/*
 * Draws report options in two expandable group boxes and binds each control to a code in the
 * shared entry list. The format radio stores normal or rtf under pz, and the orientation and print
 * size radios consult a comparator that rereads pz, so they are disabled for normal or
 * spreadsheet. The decade check box is disabled only when pz is spreadsheet. The delimiter group
 * stores its choice under p1 and is disabled when pz is rtf or normal. A custom delimiter goes in
 * p2, whose field stays disabled unless p1 is other.
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class Customohcasage extends CustomReportScreen
{
	public Customohcasage(String toolName, DataList entry)
	{
		super(toolName, entry);
	}

	class DisableIfBC implements DisableComparator
	{
		/**
		 * Each comparator rereads its entry codes on every disable() call rather than caching
		 * them; this one returns true when p0 is bc.
		 */
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "bc");
		}
	}

	class DisableIfSpreadsheet implements DisableComparator
	{
		/**
		 * Returns true when pz is spreadsheet; it gates the decade grouping check box.
		 */
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "spreadsheet");
		}
	}

	class DisableIfSP implements DisableComparator
	{
		/**
		 * Returns true when p0 is sp.
		 */
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "sp");
		}
	}

	class DisableIfOther implements DisableComparator
	{
		/**
		 * The test is inverted and returns false only when p1 is other; for example, p1=tab gives
		 * true, so the custom delimiter field stays disabled.
		 */
		public boolean disable()
		{
			return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p1"), "other") ? false : true);
		}
	}

	class DisableIfRowCol implements DisableComparator
	{
		/**
		 * Returns true when pH is skiprow or skipcol, or when p0 is sp; DisableIfRow and
		 * DisableIfCol below each test one of those pH values plus the same p0 check.
		 */
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pH"), "skiprow") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pH"), "skipcol")
					|| Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "sp");
		}
	}

	class DisableIfPlainText implements DisableComparator
	{
		/**
		 * Returns true for pz normal or spreadsheet; it gates the orientation and print size
		 * radios.
		 */
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "normal") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "spreadsheet");
		}
	}

	class DisableIfRow implements DisableComparator
	{
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pH"), "skiprow") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "sp");
		}
	}

	class DisableIfNotExcel implements DisableComparator
	{
		/**
		 * Returns true for pz rtf or normal; it gates the delimiter radio.
		 */
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "rtf") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "normal");
		}
	}

	class DisableIfCol implements DisableComparator
	{
		public boolean disable()
		{
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pH"), "skipcol") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "sp");
		}
	}

	protected void drawScreen()
	{
		// Each comparator is created once and shared by the controls it gates; plain gates two
		// radios.
		DisableIfSpreadsheet spread = new DisableIfSpreadsheet();
		DisableIfNotExcel excel = new DisableIfNotExcel();
		DisableIfOther other = new DisableIfOther();
		DisableIfPlainText plain = new DisableIfPlainText();

		GroupBoxUnit gb = createGroupBox("Report Format", 0);
		setGridSizeGroupBox(gb, 2, 1);
		setExpandableGroupBox(gb);
		addGroupBox(gb);

		GroupBoxUnit gb1 = createGroupBoxInGroupBox(gb, null, 3);
		setGridSizeGroupBox(gb1, 2, 1);
		addGroupBox(gb1);
		// With rtf as the default, the orientation and size radios start enabled, since plain
		// disables them only for normal or spreadsheet.
		RadioButtonUnit r6 = createRadioButtonInGroupBox(gb1, "Plain Text;normal" + "|" + "RTF;rtf" + "|" + "", "rtf", true);
		setEntryCodeRadioButton(r6, entry, "pz");
		setTransparentRadioButton(r6);
		addRadioButton(r6);
		newlineToGroupBox(gb1);

		RadioButtonUnit r7 = createRadioButtonInGroupBox(gb1, "Portrait;portrait" + "|" + "Landscape;landscape" + "|" + "", "portrait", true);
		setEntryCodeRadioButton(r7, entry, "px");
		setTransparentRadioButton(r7);
		setDisableIfRadioButton(r7, plain);
		addRadioButton(r7);
		newlineToGroupBox(gb1);

		RadioButtonUnit r9 = createRadioButtonInGroupBox(gb1, "Normal;normal" + "|" + "Condensed;condensed" + "|" + "", "condensed", true);
		setEntryCodeRadioButton(r9, entry, "py");
		setTransparentRadioButton(r9);
		setDisableIfRadioButton(r9, plain);
		addRadioButton(r9);
		newlineToGroupBox(gb1);

		// The check box is disabled only while pz is spreadsheet.
		CheckBoxUnit c1 = createCheckBoxInGroupBox(gb1, "Y");
		setLabelCheckBox(c1, "Group Early Decades to prevent Wrapping");
		setEntryCodeCheckBox(c1, entry, "p0");
		setDisableIfCheckBox(c1, spread);
		addCheckBox(c1);
		newline();

		GroupBoxUnit gb2 = createGroupBox("Spreadsheet Delimiter", 0);
		setGridSizeGroupBox(gb2, 2, 1);
		setExpandableGroupBox(gb2);
		addGroupBox(gb2);

		GroupBoxUnit gb3 = createGroupBoxInGroupBox(gb2, null, 3);
		setGridSizeGroupBox(gb3, 2, 1);
		addGroupBox(gb3);
		// The default is tab; choosing Other: stores other in p1, which is the one value that
		// enables the p2 field beside it.
		RadioButtonUnit r10 = createRadioButtonInGroupBox(gb3, "Comma;comma|Tab;tab|Pipe;pipe|Other:;other", "tab", true);
		setEntryCodeRadioButton(r10, entry, "p1");
		setTransparentRadioButton(r10);
		setDisableIfRadioButton(r10, excel);
		addRadioButton(r10);
		// Bound to p2 through setDatacodeWriteField and upper-cased, this field takes a custom
		// delimiter only while p1 is other.
		WriteFieldUnit other1 = createWriteFieldInGroupBox(gb3, 5, 5);
		setDatacodeWriteField(other1, "p2");
		upperCaseWriteField(other1);
		setDisableIfWriteField(other1, other);
		addWriteField(other1);
		newline();
	}
}
