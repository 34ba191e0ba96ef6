package Wizards.shared;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The choices of a desktop printer field: the printers this workstation knows, by name. */
public class DesktopPrinterList extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder b = new StringBuilder();
		for (PrintService p : PrintServiceLookup.lookupPrintServices(null, null)) {
			if (b.length() > 0)
				b.append('|');
			// Bars and semicolons in the shown name become spaces, since they separate choices and
			// their parts; the stored name stays whole.
			b.append(p.getName().replace('|', ' ').replace(';', ' ')).append(';').append(p.getName());
		}
		return b.toString();
	}
}
