package Wizards.workflows.Anywherewfs;

import java.awt.Color;

/**
 * One process of the offline history (a transaction file sent to the library server when the
 * client is back online): its name and its status. The tree of the history hangs these under the
 * node of their library server; the status is coloured by how the process stands.
 */
public class OfflineProcessNode {
	public static final String PENDING = "Pending";
	public static final String RUNNING = "Running";
	public static final String COMPLETED = "Completed";
	public static final String FAILED = "Failed";

	private final String name;
	private String status;

	public OfflineProcessNode(String name, String status) {
		this.name = name;
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/** A process still waiting is greyed; the others are black. */
	public Color getNameColor() {
		// Statuses compare ignoring case. A null or unknown status leaves the name black.
		return PENDING.equalsIgnoreCase(status) ? Color.gray : Color.black;
	}

	/** Red when the process failed, green when it completed, blue while it runs, grey while it waits. */
	public Color getStatusColor() {
		if (FAILED.equalsIgnoreCase(status))
			return Color.red;
		if (COMPLETED.equalsIgnoreCase(status))
			return new Color(0, 128, 0);
		if (RUNNING.equalsIgnoreCase(status))
			return Color.blue;
		// A null or unknown status is coloured as waiting.
		return Color.gray;
	}

	/** The tree column shows the process by its name. */
	public String toString() {
		return name;
	}
}
