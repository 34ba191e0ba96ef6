/*
 * Draws a read-only summary of one report's settings from datacodes, with one labelled row per
 * setting. The value of od picks the schedule rows that follow: weekday names from o3 for "w", o4
 * for "m", o5 for "p" and "d", and otherwise the creation and modification dates from oe and of,
 * with their own labels when od is "n". When od is not "n", further rows depend on the static
 * flags Report.directPrint, directEmail and noticeEmail. In that case the screen also ends with an
 * oR row and a message chosen from kc and kd. The ol row is drawn for every od value.
 */
package Screens.workflows.Reportwfs;

import Wizards.workflows.Reportwfs.Report;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class DisplayReportSummary extends BasicScreen {
	

	
    protected void drawScreen() {
        
          //owner
		if (isSimpleDataPresent("og"))
		{	
			// The owner row appears only when og exists in the data, while the remaining rows are
			// drawn always or according to od.
			LabelFieldUnit lfObj = createLabelField("$<P835:1u>");
			setAnchorLabelField(lfObj,13);
			addLabelField(lfObj);
			
			ReadFieldUnit text = createReadField(16);
			setDatacodeReadField(text,"og");
			addReadField(text);

			newline();
		}
        
        
		LabelFieldUnit lfObj = createLabelField("$<P443:1>");
        setAnchorLabelField(lfObj,13);
        addLabelField(lfObj);
        ReadFieldUnit text = createReadField(12);
        // Each code stored in od maps to one display label, so the stored letter is shown as its
        // matching label text.
        setValidReadField(text,  "+$<P63>;a|+$<P226>;d|+$<P641:u>;m|+$<never_lc:u>;n|+$<P797>;o|+$<P861>;p|+$<P1262>;w", SINGLE_STRING);
        setDatacodeReadField(text, "od");
        addReadField(text);  
        newline();
        
        //if weekly, show the days
                                        
        if (Clib.strEqual(getSimpleData("od"),"w")) {
            lfObj = createLabelField("$<P291:1>");
            setAnchorLabelField(lfObj, 13);
            addLabelField(lfObj);
            ReadVarlenFieldUnit textVariable = createReadVarlenField(30,90);
            // o3 holds a comma-separated list of uppercase day names, and each entry is shown as
            // its matching label.
            setValidReadVarlenField(textVariable, "+$<monday:u>;MONDAY|+$<tuesday:u>;TUESDAY|+$<wednesday:u>;WEDNESDAY|+$<thursday:u>;THURSDAY|+$<friday:u>;FRIDAY|+$<saturday:u>;SATURDAY|+$<sunday:u>;SUNDAY|", ",");
            setDatacodeReadVarlenField(textVariable, "o3");
            addReadVarlenField(textVariable);
            newline();
        }
		else if (Clib.strEqual(getSimpleData("od"),"m"))
        {
            lfObj = createLabelField("$<P290:1>");
            setAnchorLabelField(lfObj, 13);
            addLabelField(lfObj);
            ReadVarlenFieldUnit textVariable = createReadVarlenField(30,90);
            setDatacodeReadVarlenField(textVariable, "o4");
            addReadVarlenField(textVariable);
            newline();            
        }
        else if (Clib.strEqual(getSimpleData("od"),"p"))
        {
            lfObj = createLabelField("$<P860:1>");
            setAnchorLabelField(lfObj, 13);
            addLabelField(lfObj);
            ReadVarlenFieldUnit textVariable = createReadVarlenField(30,90);
            setDatacodeReadVarlenField(textVariable, "o5");
            addReadVarlenField(textVariable);
            newline();            
        }
        else if (Clib.strEqual(getSimpleData("od"),"d"))
        {
			// For od "d", the o5 row is skipped when o5 converts to 0 or 1. For example, "3" shows
			// the row, while "1" leaves this branch empty.
			if (Ulib.atoi(getSimpleData("o5")) == 0 || Ulib.atoi(getSimpleData("o5")) == 1)
			{
			}
			else
			{
				lfObj = createLabelField("$<P860:1>");
				setAnchorLabelField(lfObj, 13);
				addLabelField(lfObj);
				ReadVarlenFieldUnit textVariable = createReadVarlenField(30,90);
				setDatacodeReadVarlenField(textVariable, "o5");
				addReadVarlenField(textVariable);
				newline();            
			}
        }
        else if (Clib.strEqual(getSimpleData("od"),"n"))
        {
            // Only "n" uses these created and modified labels. The checks on od below also skip
            // every later row except ol for it.
            lfObj = createLabelField("$<date_created:1u>");
            setAnchorLabelField(lfObj, 13);
            addLabelField(lfObj);
            text = createReadField(19);
            setDatacodeReadField(text,"oe");
            addReadField(text);
            newline();
                                        
            lfObj = createLabelField("$<date_modified:1u>");
            setAnchorLabelField(lfObj, 13);
            addLabelField(lfObj);
            text = createReadField(19);
            setDatacodeReadField(text,"of");
            addReadField(text);
        }
        else  //all other frequencies
        {
            lfObj = createLabelField("$<P670:1>");
            setAnchorLabelField(lfObj, 13);
            addLabelField(lfObj);
            text = createReadField(19);
            setDatacodeReadField(text,"oe");
            addReadField(text);
            newline();
                                        
            lfObj = createLabelField("$<P563:1>");
            setAnchorLabelField(lfObj, 13);
            addLabelField(lfObj);
            text = createReadField(19);
            setDatacodeReadField(text,"of");
            addReadField(text);
        }
        newline();
        
        // This block and the one for oR share the same test, so a report with od "n" shows only
        // the owner, schedule, date and ol rows.
        if (!Clib.strEqual(getSimpleData("od"),"n"))
        {
	        if (Report.directPrint)
			{
				lfObj = createLabelField("$<printer:1u>");
				setAnchorLabelField(lfObj, 13);
				addLabelField(lfObj);
				text = createReadField(10);
				setDatacodeReadField(text,"oh");
				setValidReadField(text, "*PRIN", SINGLE_STRING);
				addReadField(text);
				newline();
			}
	
 			if (Report.directEmail)
  			{
				lfObj = createLabelField("$<P383:1>");
				setAnchorLabelField(lfObj, 13);
				addLabelField(lfObj);
				ReadVarlenFieldUnit textVariable = createReadVarlenField(30,90);
				setDatacodeReadVarlenField(textVariable, "oi");
				addReadVarlenField(textVariable);
				newline();
				// The second address row is drawn only when oI is non-null and non-empty, so a
				// blank value adds no empty row.
				if (getSimpleData("oI") != null && Clib.strLength(getSimpleData("oI")) > 0)
				{
					lfObj = createLabelField("$<P380:1>");
					setAnchorLabelField(lfObj, 13);
					addLabelField(lfObj);
					textVariable = createReadVarlenField(30,90);
					setDatacodeReadVarlenField(textVariable, "oI");
					addReadVarlenField(textVariable);
					newline();
	        	}
	       	}
  			if (Report.noticeEmail)
   			{
				// The first notice label is used only when both oz and ok are "Y". Any other
				// combination, including one flag alone, falls to the second.
				if (Clib.strEqual(getSimpleData("oz"),"Y") && Clib.strEqual(getSimpleData("ok"),"Y"))
				{
					lfObj =  createLabelField("$<P76>");
				}
				else
				{
					lfObj =  createLabelField("$<P324>");
				}
				setGridSizeLabelField(lfObj, 2, 1);
				setAnchorLabelField(lfObj, 17);
				addLabelField(lfObj);
				newline();
			}

            lfObj = createLabelField("$<P1103:1>");
            setAnchorLabelField(lfObj, 13);
            addLabelField(lfObj);
            text = createReadField(10);
            setDatacodeReadField(text,"oj");
            // oj, ol and oR use the same Y/N value list, so a stored Y or N is shown as the
            // matching yes or no label.
            setValidReadField(text, "+$<yes:u>;Y|+$<no:u>;N", SINGLE_STRING);
            addReadField(text);
            newline();
       	}
        
        //store permanent on server
        lfObj = createLabelField("$<P863:1>");
        setAnchorLabelField(lfObj, 13);
        addLabelField(lfObj);
        text = createReadField(10);
        // This row is drawn for every od value and sits between the two blocks guarded by od.
        setDatacodeReadField(text,"ol");
		setValidReadField(text, "+$<yes:u>;Y|+$<no:u>;N", SINGLE_STRING);
        addReadField(text);  
        newline();
        
        if (! Clib.strEqual(getSimpleData("od"),"n"))
        {
            lfObj = createLabelField("$<P685:1>");
            setAnchorLabelField(lfObj, 13);
            addLabelField(lfObj);
            text = createReadField(10);
            setDatacodeReadField(text,"oR");
			setValidReadField(text, "+$<yes:u>;Y|+$<no:u>;N", SINGLE_STRING);
            addReadField(text);  
            newline();
       	
       		//message
            lfObj = createLabelField("$<P1256:1>");
            setAnchorLabelField(lfObj, 13);
             addLabelField(lfObj);
            // kc and kd both "Y" gives one message, and kd alone gives another. Every other case,
            // including kc alone, gets the third.
            if (Clib.strEqual(getSimpleData("kc"),"Y") && Clib.strEqual(getSimpleData("kd"),"Y"))
				lfObj = createLabelField("$<P118>");
			else if (Clib.strEqual(getSimpleData("kd"),"Y"))
				lfObj =  createLabelField("$<P1005>");
			else 
				lfObj = createLabelField("$<P611>");
			setAnchorLabelField(lfObj, 17);
			addLabelField(lfObj);	
			newline();
		}
           
    }

}
