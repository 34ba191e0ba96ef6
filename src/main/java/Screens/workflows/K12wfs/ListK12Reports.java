/*
 * Draws one expandable table bound to data code lB that keeps focus, with its columns chosen by
 * the o8 flag. When o8 is Y, an og column appears between oc and oe; any other value shows only oc
 * and oe. MarcMagicianScreen and PrintBarcodeScreen reuse this layout unchanged.
 */
package Screens.workflows.K12wfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class ListK12Reports extends BasicScreen {

	protected void drawScreen() {
		
		TableUnit tblMarcReports = createTable("lB", 0);
		retainFocusTable(tblMarcReports, true);		
		setExpandableTable(tblMarcReports);
		if ( Clib.strEqual(getSimpleData("o8"), "Y")){
			addColumnTable(tblMarcReports, "oc", "$<name:u>", 0, false);
			addColumnTable(tblMarcReports, "og", "$<P835:u>", 0, false);
			addColumnTable(tblMarcReports, "oe", "$<P200:c>", 7, false);
		}else{
			addColumnTable(tblMarcReports, "oc", "$<name:u>", 0, false);
			addColumnTable(tblMarcReports, "oe", "$<P200:c>", 7, false);
		}
		addTable(tblMarcReports);
	}
}
