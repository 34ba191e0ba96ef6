/*
 * Renders a read-only summary of a scheduled report from its stored simple data. The "od" value
 * picks which schedule detail rows follow. Any value other than "n" also adds delivery rows gated
 * by the static Report flags directPrint, directEmail and noticeEmail, plus an "oR" row and a
 * derived delivery label. The "ol" row is drawn in every case. Datacodes "ok", "oR", "kc" and "kd"
 * match the checkboxes bound on ReportSessionScreen.
 */
package Screens.workflows.Reportwfs;

import Wizards.workflows.Reportwfs.Report;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class ScheduledGlossaryScreen
  extends BasicGlossaryScreen {


    protected void drawScreen () {

    // The "og" row appears only when that datacode has data; lab and fld here are scoped to this
    // if block, so the same names can be declared again below.
    if ( isSimpleDataPresent("og") ) {
      LabelFieldUnit lab = createLabelField("$<P835:1u>");
      setAnchorLabelField(lab, 13);
      addLabelField(lab);

      ReadFieldUnit fld = createReadField(16);
      setDatacodeReadField(fld, "og");
      addReadField(fld);
      newline();
      }

      LabelFieldUnit lab = createLabelField("$<P443:1>");
      setAnchorLabelField(lab, 13);
      addLabelField(lab);

      // This fld is reused later for the "oj", "ol" and "oR" rows.
      ReadFieldUnit fld = createReadField(12);
      setDatacodeReadField(fld, "od");
      // Entries are split by '|', each a message key with its stored letter after ';'. For
      // example, a stored "w" matches the $<P1262> entry and also selects the weekday branch
      // below.
      setValidReadField(fld, "+" + '$'+'<'+"P226"+'>'+';'+'d'  + "|" + "+" + '$'+'<'+"P641:u"+'>'+';'+'m'+ "|" + "+" + '$'+'<'+"never_lc:u"+'>'+';'+'n'+ "|" + "+" + '$'+'<'+"P797"+'>'+';'+'o'+ "|" + "+" + '$'+'<'+"P861"+'>'+';'+'p'+ "|" + "+" + '$'+'<'+"P1262"+'>'+';'+'w', SINGLE_STRING);
      addReadField(fld);
      newline();

    // Branches are tried in the order w, m, p, d, n; any other value, including "o", falls to the
    // final else.
    if ( Clib.strEqual(getSimpleData("od"), "w") ) {
      LabelFieldUnit lab_1 = createLabelField("$<P291:1>");
      setAnchorLabelField(lab_1, 13);
      addLabelField(lab_1);

	  ReadVarlenFieldUnit fld_1 = createReadVarlenField(30, 90);
	  // Lists MONDAY through SUNDAY as values and passes "," as the last argument, where the other
	  // fields pass SINGLE_STRING.
	  setValidReadVarlenField(fld_1, "+" + '$'+'<'+"monday:u"+'>'+';'+"MONDAY"  + "|" + "+" + '$'+'<'+"tuesday:u"+'>'+';'+"TUESDAY"+ "|" + "+" + '$'+'<'+"wednesday:u"+'>'+';'+"WEDNESDAY"+ "|" + "+" + '$'+'<'+"thursday:u"+'>'+';'+"THURSDAY"+ "|" + "+" + '$'+'<'+"friday:u"+'>'+';'+"FRIDAY"+ "|" + "+" + '$'+'<'+"saturday:u"+'>'+';'+"SATURDAY"+ "|" + "+" + '$'+'<'+"sunday:u"+'>'+';'+"SUNDAY"+ "|", ",");
      setDatacodeReadVarlenField(fld_1, "o3");
      addReadVarlenField(fld_1);
      newline();

	  }

    else
    if ( Clib.strEqual(getSimpleData("od"), "m") ) {
      LabelFieldUnit lab_2 = createLabelField("$<P290:1>");
      setAnchorLabelField(lab_2, 13);
      addLabelField(lab_2);

	  ReadVarlenFieldUnit fld_2 = createReadVarlenField(30, 90);
	  setDatacodeReadVarlenField(fld_2, "o4");
	  addReadVarlenField(fld_2);
      newline();

	  }

    else
    if ( Clib.strEqual(getSimpleData("od"), "p") ) {
      LabelFieldUnit lab_3 = createLabelField("$<P860:1>");
      setAnchorLabelField(lab_3, 13);
      addLabelField(lab_3);

	  ReadVarlenFieldUnit fld_3 = createReadVarlenField(30, 90);
	  setDatacodeReadVarlenField(fld_3, "o5");
	  addReadVarlenField(fld_3);
      newline();

	  }

    else
    if ( Clib.strEqual(getSimpleData("od"), "d") ) {
      // For "d", the "o5" row appears only when its integer value is neither 0 nor 1. For example,
      // "7" gives 7 and the row is shown, while "1" hides it. For "p" the same row is shown
      // unconditionally.
      if ( Ulib.atoi(getSimpleData("o5")) != 0  &&
           Ulib.atoi(getSimpleData("o5")) != 1 ) {
        LabelFieldUnit lab_4 = createLabelField("$<P860:1>");
        setAnchorLabelField(lab_4, 13);
        addLabelField(lab_4);

		ReadVarlenFieldUnit fld_4 = createReadVarlenField(30, 90);
		setDatacodeReadVarlenField(fld_4, "o5");
		addReadVarlenField(fld_4);
        newline();

	    }
	  }

    else
    if ( Clib.strEqual(getSimpleData("od"), "n") ) {
      // "oe" and "of" appear here under $<date_created>/$<date_modified>; the else branch shows
      // the same two datacodes under $<P670>/$<P563>.
      LabelFieldUnit lab_5 = createLabelField("$<date_created:1u>");
      setAnchorLabelField(lab_5, 13);
      addLabelField(lab_5);

      ReadFieldUnit fld_1 = createReadField(19);
      setDatacodeReadField(fld_1, "oe");
      addReadField(fld_1);
      newline();

      LabelFieldUnit lab_6 = createLabelField("$<date_modified:1u>");
      setAnchorLabelField(lab_6, 13);
      addLabelField(lab_6);

      fld_1 = createReadField(19);
      setDatacodeReadField(fld_1, "of");
      addReadField(fld_1);
	}

    else {
      LabelFieldUnit lab_8 = createLabelField("$<P670:1>");
      setAnchorLabelField(lab_8, 13);
      addLabelField(lab_8);

      ReadFieldUnit fld_1 = createReadField(19);
      setDatacodeReadField(fld_1, "oe");
      addReadField(fld_1);
      newline();

      LabelFieldUnit lab_7 = createLabelField("$<P563:1>");
      setAnchorLabelField(lab_7, 13);
      addLabelField(lab_7);

      fld_1 = createReadField(19);
      setDatacodeReadField(fld_1, "of");
      addReadField(fld_1);
	}

    // Ends the last row of the "n" and else branches, which add no newline of their own.
    newline();

    // Skips all delivery rows when "od" is "n".
    if ( !Clib.strEqual(getSimpleData("od"), "n") ) {
      // The three Report flags are static fields read at draw time, so their current values decide
      // which rows appear.
      if ( Report.directPrint ) {
        LabelFieldUnit lab_9 = createLabelField("$<printer:1u>");
        setAnchorLabelField(lab_9, 13);
        addLabelField(lab_9);

	    ReadFieldUnit fld_2 = createReadField(10);
	    setDatacodeReadField(fld_2, "oh");
	    setValidReadField(fld_2, "*PRIN", SINGLE_STRING);
	    addReadField(fld_2);
        newline();

		}

      if ( Report.directEmail ) {
        LabelFieldUnit lab_10 = createLabelField("$<P383:1>");
        setAnchorLabelField(lab_10, 13);
        addLabelField(lab_10);

	    ReadVarlenFieldUnit fld_3 = createReadVarlenField(30, 90);
	    setDatacodeReadVarlenField(fld_3, "oi");
	    addReadVarlenField(fld_3);
        newline();

        // getSimpleData is null-checked before strLength, and an empty "oI" also hides the row.
        if ( getSimpleData("oI") != null && Clib.strLength(getSimpleData("oI")) > 0 ) {
          LabelFieldUnit lab_11 = createLabelField("$<P380:1>");
          setAnchorLabelField(lab_11, 13);
          addLabelField(lab_11);

		  fld_3 = createReadVarlenField(30, 90);
		  setDatacodeReadVarlenField(fld_3, "oI");
		  addReadVarlenField(fld_3);
          newline();

		  }
		}

      if ( Report.noticeEmail ) {
        LabelFieldUnit lab_12;
		// $<P76> is used only when both "oz" and "ok" are "Y"; for example, "oz"="Y" with "ok"="N"
		// gives $<P324>. The label gets a grid size rather than an anchor.
		if ( Clib.strEqual(getSimpleData("oz"), "Y") &&
             Clib.strEqual(getSimpleData("ok"), "Y") ) {
          lab_12 = createLabelField("$<P76>");
		  }
		  else {
          lab_12 = createLabelField("$<P324>");
		  }

        setGridSizeLabelField(lab_12,2,1);
        addLabelField(lab_12);
		newline();
		}

      LabelFieldUnit lab_13 = createLabelField("$<P1103:1>");
      setAnchorLabelField(lab_13, 13);
      addLabelField(lab_13);

	  fld = createReadField(10);
	  setDatacodeReadField(fld, "oj");
	  setValidReadField(fld, "+" + '$'+'<'+"yes:u"+'>'+';'+'Y'  + "|" + "+" + '$'+'<'+"no:u"+'>'+';'+'N', SINGLE_STRING);
	  addReadField(fld);
      newline();

	  }

    // Drawn for every "od" value.
    LabelFieldUnit lab_14 = createLabelField("$<P863:1>");
    setAnchorLabelField(lab_14, 13);
    addLabelField(lab_14);

	fld = createReadField(10);
	setDatacodeReadField(fld, "ol");
	setValidReadField(fld, "+" + '$'+'<'+"yes:u"+'>'+';'+'Y'  + "|" + "+" + '$'+'<'+"no:u"+'>'+';'+'N', SINGLE_STRING);
	addReadField(fld);
    newline();

    // Second section skipped for "n"; the "oR" row shows the value set by the session screen's
    // "oR" checkbox.
    if ( !Clib.strEqual(getSimpleData("od"), "n") ) {
      LabelFieldUnit lab_15 = createLabelField("$<P685:1>");
      setAnchorLabelField(lab_15, 13);
      addLabelField(lab_15);

	  fld = createReadField(10);
	  setDatacodeReadField(fld, "oR");
	  setValidReadField(fld, "+" + '$'+'<'+"yes:u"+'>'+';'+'Y'  + "|" + "+" + '$'+'<'+"no:u"+'>'+';'+'N', SINGLE_STRING);
	  addReadField(fld);
      newline();

      LabelFieldUnit lab_16 = createLabelField("$<P1256:1>");
      setAnchorLabelField(lab_16, 13);
      addLabelField(lab_16);

      LabelFieldUnit lab_17;
      // Both "Y" gives $<P118>, only "kd" gives $<P1005>, and anything else, including only "kc",
      // gives $<P611>.
      if ( Clib.strEqual(getSimpleData("kc"), "Y") &&
           Clib.strEqual(getSimpleData("kd"), "Y") ) {
        lab_17 = createLabelField("$<P118>");
		}
	  else
      if ( Clib.strEqual(getSimpleData("kd"), "Y") ) {
        lab_17 = createLabelField("$<P1005>");
		}
		else {
          lab_17 = createLabelField("$<P611>");
		}
      setAnchorLabelField(lab_17, 17);
      addLabelField(lab_17);
      newline();

	}

  }
}
