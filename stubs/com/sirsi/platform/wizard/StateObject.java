// Stand-in for the host platform: a wizard state, holding its data space and the settings the host gives it.
package com.sirsi.platform.wizard;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.sirsi.platform.dataspace.StackSpace;

public class StateObject {
	protected StackSpace stack = new StackSpace();
	private String associatedWizard;
	private StateObject parentState;
	private int topTab = 1;
	private Object currentScreen;
	private final List<Runnable> dataListeners = new ArrayList<Runnable>();

	public StackSpace getStack() {
		return stack;
	}

	/** The wizard class that runs this state, as the host names it. */
	public String getAssociatedWizard() {
		return associatedWizard;
	}

	public void setAssociatedWizard(String wizard) {
		associatedWizard = wizard;
	}

	/** The wizard state class the screens run in: that of the state that opened this one as a helper, else this state's own. */
	public String getContext() {
		return parentState != null ? parentState.getContext() : getClass().getName();
	}

	/** The state that opened this one as a helper, or null. */
	public StateObject getParentState() {
		return parentState;
	}

	/** The tab on top, the first one unless set. */
	public int getTopTab() {
		return topTab;
	}

	public void setTopTab(int tab) {
		topTab = tab;
	}

	private final java.util.Map<String, Properties> tableSortBy = new java.util.HashMap<String, Properties>();
	private final java.util.Map<String, Properties> tableSortOrder = new java.util.HashMap<String, Properties>();

	/** Where the state keeps a list's table sort column (kept by list code), made when first asked. */
	public Properties getTableSortBy(String listCode) {
		if (!tableSortBy.containsKey(listCode))
			tableSortBy.put(listCode, new Properties());
		return tableSortBy.get(listCode);
	}

	/** Where the state keeps a list's column sort orders ("A"/"D" by list code and column), made when first asked. */
	public Properties getTableSortOrder(String listCode) {
		if (!tableSortOrder.containsKey(listCode))
			tableSortOrder.put(listCode, new Properties());
		return tableSortOrder.get(listCode);
	}

	/** The host hands each screen it makes for this state to the state before drawing it; a state class may give the screen what it needs. */
	public void prepareScreen(Object screen) {
	}

	/** The host asks the state to finish the screen the user finished (OK); a state with nothing to finish answers 0. */
	public int finishScreen(Object screen) {
		return 0;
	}

	/** An action from a screen; the stand-in host keeps no wizard flow, a state class acts on it. */
	public void gotAction(WizardActionEvent event) {
	}

	/** Tells the screens drawn for this state that its data changed. */
	public void refreshScreen() {
		for (Runnable r : new ArrayList<Runnable>(dataListeners))
			r.run();
	}

	/** The screen the host shows for this state (the one it opened, or the last screen, not a block, drawn in it), or null. */
	public Object getCurrentScreen() {
		return currentScreen;
	}

	public void setCurrentScreen(Object screen) {
		currentScreen = screen;
	}

	public void addDataListener(Runnable listener) {
		dataListeners.add(listener);
	}

	/** Focuses the unit of the current screen that shows the entry's code, and returns its component (null when none does). */
	public java.awt.Component focusEntryDataField(com.sirsi.platform.dataspace.DataList entry, String code) {
		if (!(currentScreen instanceof com.sirsi.platform.screen.BasicScreen))
			return null;
		for (com.sirsi.platform.api.ComponentUnit u : ((com.sirsi.platform.screen.BasicScreen) currentScreen).getUnits())
			if (u.getEntry() == entry && code.equals(u.getEntryCode()) && u.getComponent() != null) {
				u.getComponent().requestFocusInWindow();
				return u.getComponent();
			}
		return null;
	}
}
