/*
 * Loads an exchange location by key, or starts a new one keyed -1, and supplies the choice lists
 * its edit screen offers. It then writes the location back as an XLIB policy record. The choice
 * lists come from PolicyStore policies (LIBR, XLTY, CNTT), the reports of three templates and the
 * other locations. Each list can be led by the null entry that start adds. Screen field lists are
 * filtered by class into the library's contacts, notes, opening hours and delivery times. save
 * reads the library as the setters left it, and gives a new location its key before the record is
 * found or created.
 */
package Wizards.workflows.CEwfs.Location;

import java.util.ArrayList;
import java.util.List;

import Screens.workflows.CEwfs.Location.LocationFieldList;
import Wizards.workflows.CEwfs.ExchangeRecords;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.Reports;
import com.sirsi.hatwrapper.collectionexchange.ExchangeLocationList;
import com.sirsi.hatwrapper.exchangelibrary.Contact;
import com.sirsi.hatwrapper.exchangelibrary.DeliveryTime;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibrary;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.hatwrapper.exchangelibrary.OpeningHour;
import com.sirsi.hatwrapper.exchangelibrary.StringItem;
import com.sirsi.hatwrapper.policies.LibraryContactType;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.hatwrapper.workform.Workform;
import com.sirsi.hatwrapper.workform.WorkformList;

/**
 * The information of one exchange location being created or modified, and the choices of its
 * fields. The lists hold exactly the types ExchangeLibrary's setters take, led by null when the
 * field is optional. The shipment reports are the REPT records of templates cenotice, ceshipping
 * and cerecall.
 */
public class ModifyLocationInfoModel {
	public static final String NOTICE_TEMPLATE = "cenotice";
	public static final String SHIPPING_TEMPLATE = "ceshipping";
	public static final String RECALL_TEMPLATE = "cerecall";

	private final ExchangeLibrary library;
	private final boolean newLocation;

	/** The location of that key, or a new one when the key is negative or unknown. */
	public ModifyLocationInfoModel(int locationKey) {
		// A negative key skips the lookup, and a key that find does not resolve also counts as
		// new, so newLocation covers both cases.
		ExchangeLibrary l = locationKey < 0 ? null : ExchangeLibrary.find(locationKey);
		newLocation = l == null;
		library = l == null ? new ExchangeLibrary() : l;
		// Key -1 marks the library as not yet stored; save tests for a negative key to choose the
		// next free one.
		if (newLocation)
			library.setKey(-1);
	}

	public ExchangeLibrary getExchangeLibrary() {
		return library;
	}

	/** A new location starts from its workform's default values. */
	public boolean useDefaultValues() {
		return newLocation;
	}

	/** The workform of the location (its workform= value, by key or name), else the default one. */
	public Workform getLocationWorkform() throws HatWrapperException {
		WorkformList forms = new WorkformList();
		String wanted = library.getWorkformDisplayName();
		Workform form = null;
		if (wanted != null && wanted.length() > 0) {
			// The display name is first tried as a key, with -1 passed to ExchangeRecords.number
			// as the fallback. Only when that finds nothing does the loop match by name, and its
			// form == null test keeps the first name that matches.
			form = forms.findWorkform(ExchangeRecords.number(wanted, -1));
			for (Workform w : forms.getWorkforms())
				if (form == null && wanted.equals(w.getName()))
					form = w;
		}
		if (form == null)
			form = forms.getDefaultWorkform();
		// Reached only when neither the named workform nor the default one exists.
		if (form == null)
			throw new HatWrapperException("no workform for location " + library.getKey());
		return form;
	}

	/**
	 * The leading null is the no-choice entry of an optional field, so index 0 holds null only
	 * when optional is true; callers append the real entries after it.
	 */
	private static <T> List<T> start(boolean optional) {
		List<T> out = new ArrayList<T>();
		if (optional)
			out.add(null);
		return out;
	}

	public PolicyElement[] getLibraryList(boolean optional) {
		List<PolicyElement> out = start(optional);
		out.addAll(PolicyStore.list("LIBR"));
		return out.toArray(new PolicyElement[out.size()]);
	}

	public PolicyElement[] getTypeList(boolean optional) {
		List<PolicyElement> out = start(optional);
		out.addAll(PolicyStore.list("XLTY"));
		return out.toArray(new PolicyElement[out.size()]);
	}

	public PolicyElement findType(String code) {
		return PolicyStore.find("XLTY", code);
	}

	private Reports.Report[] reports(String template, boolean optional) {
		List<Reports.Report> out = start(optional);
		try {
			// If reading the template fails, the catch leaves only what start put in: a single
			// null when optional, else an empty array.
			for (Object o : new Reports(null).getTemplateReports(template))
				out.add((Reports.Report) o);
		} catch (HatWrapperException e) {
			// no reports of that template
		}
		return out.toArray(new Reports.Report[out.size()]);
	}

	private Reports.Report findReport(String template, String id) {
		// Asks for the list without the null entry, so getId is never called on null; the result
		// is null when no report has that id or the template could not be read.
		for (Reports.Report r : reports(template, false))
			if (r.getId().equals(id))
				return r;
		return null;
	}

	public Reports.Report[] getNoticeReportList(boolean optional) {
		return reports(NOTICE_TEMPLATE, optional);
	}

	public Reports.Report findNoticeReport(String id) {
		return findReport(NOTICE_TEMPLATE, id);
	}

	public Reports.Report[] getShippingReportList(boolean optional) {
		return reports(SHIPPING_TEMPLATE, optional);
	}

	public Reports.Report findShippingReport(String id) {
		return findReport(SHIPPING_TEMPLATE, id);
	}

	public Reports.Report[] getRecallReportList(boolean optional) {
		return reports(RECALL_TEMPLATE, optional);
	}

	public Reports.Report findRecallReport(String id) {
		return findReport(RECALL_TEMPLATE, id);
	}

	/** The other locations, which can be this one's headquarters. */
	public ExchangeLibraryHeading[] getExchangeLibraryList(boolean optional) {
		List<ExchangeLibraryHeading> out = start(optional);
		for (ExchangeLibraryHeading h : new ExchangeLocationList().getLocations())
			if (h.getKey() != library.getKey())
				out.add(h);
		return out.toArray(new ExchangeLibraryHeading[out.size()]);
	}

	public ExchangeLibraryHeading findExchangeLibrary(String key) {
		for (ExchangeLibraryHeading h : getExchangeLibraryList(false))
			if (Integer.toString(h.getKey()).equals(key == null ? null : key.trim()))
				return h;
		return null;
	}

	public LibraryContactType[] getContactTypeList(boolean optional) {
		List<LibraryContactType> out = start(optional);
		for (PolicyElement e : PolicyStore.list("CNTT"))
			if (e instanceof LibraryContactType)
				out.add((LibraryContactType) e);
		return out.toArray(new LibraryContactType[out.size()]);
	}

	public void setContactFields(LocationFieldList list) {
		library.setContacts(fields(list, Contact.class));
	}

	public void setNoteFields(LocationFieldList list) {
		library.setNotes(fields(list, StringItem.class));
	}

	public void setOpeningHourFields(LocationFieldList list) {
		library.setOpeningHours(fields(list, OpeningHour.class));
	}

	public void setDeliveryTimeFields(LocationFieldList list) {
		library.setDeliveryTimes(fields(list, DeliveryTime.class));
	}

	@SuppressWarnings("unchecked")
	private static <T> T[] fields(LocationFieldList list, Class<T> type) {
		List<T> out = new ArrayList<T>();
		// Keeping only instances of the requested class lets one mixed field list feed each of the
		// four setters. Building the array with the runtime type hands a setter, for example, a
		// real Contact[] rather than an Object[].
		for (Object o : list.getFields())
			if (type.isInstance(o))
				out.add((T) o);
		return out.toArray((T[]) java.lang.reflect.Array.newInstance(type, out.size()));
	}

	/**
	 * Writes the location to its XLIB record (a new location takes the next free key); false when
	 * it has no name.
	 */
	public boolean save() {
		ExchangeLibrary l = library;
		if (l.getName() == null || l.getName().trim().length() == 0)
			return false;
		if (l.getKey() < 0) {
			// The new key is one above the highest existing key: keys 3, 7 and 5 give 8, and no
			// locations give 1.
			int max = 0;
			for (ExchangeLibraryHeading h : new ExchangeLocationList().getLocations())
				max = Math.max(max, h.getKey());
			// The key is set on the held library, so a later save of the same model finds this
			// record rather than taking another key.
			l.setKey(max + 1);
		}
		// An existing record is updated in place, so any attribute not set below keeps its stored
		// value; a new record starts with an empty description.
		PolicyElement r = PolicyStore.find("XLIB", Integer.toString(l.getKey()));
		if (r == null)
			r = new PolicyElement("XLIB", Integer.toString(l.getKey()), "");
		r.setDescription(l.getName().trim());
		// A library, type or headquarters that is not chosen passes null as the attribute value.
		r.setAttribute("library", l.getLibrary() == null ? null : l.getLibrary().getCode());
		r.setAttribute("type", l.getLocationType() == null ? null : l.getLocationType().getCode());
		r.setAttribute("headquarter", l.getHeadQuarter() == null ? null : Integer.toString(l.getHeadQuarter().getKey()));
		r.setAttribute("area", l.getArea());
		r.setAttribute("budget", l.getBudget());
		r.setAttribute("boxes", l.getBoxConsigned());
		// Numbers are stored as decimal text and flags as Y or N, the form the other records in
		// this code read back.
		r.setAttribute("population", Integer.toString(l.getPopulation()));
		r.setAttribute("route", Integer.toString(l.getRoute()));
		r.setAttribute("year", Integer.toString(l.getYearAffiliation()));
		r.setAttribute("notice", Integer.toString(l.getInAdvanceNoticePeriod()));
		r.setAttribute("optionalNew", l.isOptionalNewMaterial() ? "Y" : "N");
		r.setAttribute("autoNotice", l.isAutoNotice() ? "Y" : "N");
		r.setAttribute("autoRecall", l.isAutoRecall() ? "Y" : "N");
		r.setAttribute("autoShipping", l.isAutoShippingList() ? "Y" : "N");
		r.setAttribute("duplicates", l.isAllowDuplicates() ? "Y" : "N");
		r.setAttribute("autoCirc", l.isAutoCirc() ? "Y" : "N");
		PolicyStore.add(r);
		return true;
	}
}
