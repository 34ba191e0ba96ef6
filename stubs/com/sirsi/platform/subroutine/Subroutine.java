// Stand-in for the host platform: the client's shared helpers (current wizard state, today's date, focus, exceptions).
package com.sirsi.platform.subroutine;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import com.sirsi.platform.property.SirsiDate;
import com.sirsi.platform.wizard.StateObject;

public class Subroutine {
	private static StateObject currentState;
	private static final ApplicationFrame applicationFrame = new ApplicationFrame();

	/** The window of the client; the stand-in opens none, so it has no frame. */
	public static class ApplicationFrame {
		private Frame frame;

		public Frame getApplicationFrame() {
			return frame;
		}
	}

	public static StateObject getCurrentState() {
		return currentState;
	}

	public static void setCurrentState(StateObject state) {
		currentState = state;
	}

	public static ApplicationFrame getApplicationFrame() {
		return applicationFrame;
	}

	public static void setLastFocusedComponent(Component component) {
	}

	/** Scrolls the component into view in its scroll pane. */
	public static void scrollComponent(JComponent component) {
		if (component != null)
			component.scrollRectToVisible(new Rectangle(0, 0, component.getWidth(), component.getHeight()));
	}

	/**
	 * The place, relative to the parent, where the popup fits on the screen when shown at the
	 * point: moved left or up when it would run past the screen's edge.
	 */
	public static Point relocateComponent(Component parent, Component popup, Point point) {
		Point p = new Point(point);
		if (parent == null || popup == null || !parent.isShowing())
			return p;
		Dimension size = popup.getPreferredSize();
		Rectangle screen = parent.getGraphicsConfiguration().getBounds();
		Point onScreen = new Point(p);
		SwingUtilities.convertPointToScreen(onScreen, parent);
		if (onScreen.x + size.width > screen.x + screen.width)
			p.x -= onScreen.x + size.width - (screen.x + screen.width);
		if (onScreen.y + size.height > screen.y + screen.height)
			p.y -= onScreen.y + size.height - (screen.y + screen.height);
		return p;
	}

	public static SirsiDate getCurrentDate() {
		return getNextDate(0);
	}

	/** The date that many days from today. */
	public static SirsiDate getNextDate(int days) {
		GregorianCalendar c = new GregorianCalendar();
		c.add(Calendar.DAY_OF_MONTH, days);
		return new SirsiDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
	}

	/** The configured date type, _CFG_DATE_TYPE (3 is the Hijri calendar). */
	public static int getCurrentDateType() {
		return Ulib.atoi(ConfigLib.getConfig("_CFG_DATE_TYPE"));
	}

	/** The time now, HH:mm. */
	public static String getCurrentTimeString() {
		GregorianCalendar c = new GregorianCalendar();
		return DataTypeDate.pad(c.get(Calendar.HOUR_OF_DAY), 2) + ":" + DataTypeDate.pad(c.get(Calendar.MINUTE), 2);
	}

	/** The client's installed directory: the system property host.installedDirectory, else the working directory. */
	public static String installedDirectory() {
		return System.getProperty("host.installedDirectory", System.getProperty("user.dir"));
	}

	/** An amount of money typed by the user, 0 when it is not a number. */
	public static double parseAmount(Object stack, String amount) {
		if (amount == null)
			return 0;
		return Ulib.atod(amount.replaceAll("[^0-9.\\-]", ""));
	}

	public static void printException(Throwable t) {
		if (t != null)
			t.printStackTrace();
	}
}
