package Wizards.workflows.Reservewfs;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of a reserve's status alert (ReserveStatusAlertScreen): the messages (MA) of the
 * alert list Lw of the state it is opened from.
 */
public class ReserveStatusAlert extends StateObject {

	/** The alert messages, one a line; empty when there are none. */
	public String getMessages() {
		StateObject from = getParentState() != null ? getParentState() : this;
		ListData alerts = from.getStack().findlist("Lw");
		StringBuilder b = new StringBuilder();
		for (int i = 0; alerts != null && i < alerts.size(); i++) {
			DataList entry = alerts.getEntry(i);
			SimpleData message = entry == null ? null : entry.finddata("MA");
			if (message == null || message.empty())
				continue;
			if (b.length() > 0)
				b.append('\n');
			b.append(message.getData());
		}
		return b.toString();
	}

	public String toString() {
		return "$<status_alert:u>";
	}
}
