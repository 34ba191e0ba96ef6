package Wizards.workflows.CEwfs;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;

import Screens.workflows.CEwfs.ModifyExchangeGroupScreen;

import com.sirsi.hatwrapper.collectionexchange.ExchangeLocationList;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

/**
 * Creates, modifies or displays an exchange group (XGRP record: code = name, description, values
 * within=Y and locations=keys). The group is named by datacode xg; ro=Y displays it read-only.
 */
public class ModifyExchangeGroupState extends CEState {
	private DefaultListModel<ExchangeLibraryHeading> locations;
	private DefaultListModel<ExchangeLibraryHeading> group;

	private PolicyElement record() {
		String name = getGroupName();
		// A blank name is never looked up.
		return name.length() == 0 ? null : PolicyStore.find("XGRP", name);
	}

	public boolean isReadOnly() {
		return "Y".equals(getData("ro"));
	}

	public String getGroupName() {
		String name = getData("xg");
		return name == null ? "" : name.trim();
	}

	public String getGroupDescription() {
		PolicyElement r = record();
		return r == null ? "" : r.getDescription();
	}

	/** Whether the locations of the group exchange among themselves; a new group does. */
	public boolean isExchangingWithin() {
		PolicyElement r = record();
		// A missing record, or any value other than N, counts as exchanging within.
		return r == null || !"N".equals(r.attribute("within"));
	}

	/** The locations not in the group. */
	public DefaultListModel<ExchangeLibraryHeading> getLocationsModel() {
		load();
		return locations;
	}

	public DefaultListModel<ExchangeLibraryHeading> getGroupLocationsModel() {
		load();
		return group;
	}

	private void load() {
		// Both lists are built once. Later calls keep the moves made since then instead of
		// rereading the record.
		if (locations != null)
			return;
		locations = new DefaultListModel<ExchangeLibraryHeading>();
		group = new DefaultListModel<ExchangeLibraryHeading>();
		PolicyElement r = record();
		List<String> keys = new ArrayList<String>();
		if (r != null && r.attribute("locations") != null)
			for (String k : r.attribute("locations").split(","))
				keys.add(k.trim());
		for (ExchangeLibraryHeading h : new ExchangeLocationList().getLocations())
			(keys.contains(Integer.toString(h.getKey())) ? group : locations).addElement(h);
	}

	public void addToGroup(Object[] selected) {
		move(selected, getLocationsModel(), getGroupLocationsModel());
	}

	public void removeFromGroup(Object[] selected) {
		move(selected, getGroupLocationsModel(), getLocationsModel());
	}

	private void move(Object[] selected, DefaultListModel<ExchangeLibraryHeading> from, DefaultListModel<ExchangeLibraryHeading> to) {
		// Read-only groups ignore moves. Items that are not headings, or not in the source list,
		// are skipped.
		if (selected == null || isReadOnly())
			return;
		for (Object o : selected)
			if (o instanceof ExchangeLibraryHeading && from.removeElement(o))
				to.addElement((ExchangeLibraryHeading) o);
	}

	/** Finishing the group screen writes the group as the screen shows it; 1 when it cannot (no name). */
	public int finishScreen(Object screen) {
		if (isReadOnly() || !(screen instanceof ModifyExchangeGroupScreen))
			return 0;
		ModifyExchangeGroupScreen s = (ModifyExchangeGroupScreen) screen;
		return saveGroup(s.getName(), s.getDescription(), s.isExchangingWithin()) ? 0 : 1;
	}

	/** Writes the group with the locations now in it; false when it has no name or is read-only. */
	public boolean saveGroup(String name, String description, boolean within) {
		if (isReadOnly() || name == null || name.trim().length() == 0)
			return false;
		StringBuilder keys = new StringBuilder();
		DefaultListModel<ExchangeLibraryHeading> g = getGroupLocationsModel();
		for (int i = 0; i < g.size(); i++)
			keys.append(i == 0 ? "" : ",").append(g.get(i).getKey());
		// The name is stored trimmed and upper-cased, e.g. " north " becomes "NORTH". The record
		// is built fresh with only these values.
		PolicyElement r = new PolicyElement("XGRP", name.trim().toUpperCase(), description);
		r.setAttribute("within", within ? "Y" : "N");
		r.setAttribute("locations", keys.toString());
		PolicyStore.add(r);
		// xg is set to the stored code so record() finds the group under its new name.
		setData("xg", r.getCode());
		return true;
	}
}
