/*
 * Builds one radio button group with an option for each l3 entry, labelled by Ma and valued by Mf,
 * and stores the choice under Mf.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class SelectBrowseServerScreen extends BasicScreen {
  /**
   * Draw the screen elements.
   */
  protected void drawScreen() {
    RadioButtonUnit radio;
    String options = new String();
    DataList list = null;

    int size = getListSize("l3");
    for (int i = 0; i < size; i++) {
	list = getListEntry("l3", i);
	if (i != 0)
	    options += "|";
	// This produces "Ma;Mf|Ma;Mf|..." with no leading separator. After the loop, list holds the
	// last entry, whose Mf becomes the default; with three servers, the third is preselected.
	options += getEntryData(list, "Ma")+";"+getEntryData(list, "Mf");
    }
    radio = createRadioButton(options, getEntryData(list, "Mf"), false);
    setDatacodeRadioButton(radio, "Mf");
    addRadioButton(radio);
    newline();
  }
}
