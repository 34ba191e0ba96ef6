package Wizards.workflows.CEwfs;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.sirsi.platform.translation.Translation;

/**
 * The messages of an exchange session: time, item ID and message, newest last.
 */
public class NotificationModel extends CETableModel {
	public NotificationModel() {
		super(new String[] { "$<time>", "$<itemID_cs>", "$<Messages>" });
	}

	/** Adds a message about an item (or none); the message may hold $<...> keys. */
	public void notify(String itemId, String message) {
		// The time is taken when the message is added, in 24-hour form. A null item becomes an
		// empty cell, and the message is translated at once.
		addRow(new Object[] { new SimpleDateFormat("HH:mm:ss").format(new Date()), itemId == null ? "" : itemId,
				Translation.translate(message) });
	}
}
