// Stand-in for the host platform: the settings of an exchange library (location) of collection exchange, read from its XLIB record of the policy store.
package com.sirsi.hatwrapper.exchangelibrary;

import com.sirsi.hatwrapper.Reports;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

/**
 * The XLIB record gives the key (code), name (description) and the values library, type, area,
 * budget, boxes, population, route, year, notice, status, patrons, workform, headquarter and the
 * Y/N flags optionalNew, autoNotice, autoRecall, autoShipping, duplicates, autoCirc.
 */
public class ExchangeLibrary {
	private int key;
	private String name = "", area = "", budget = "", boxConsigned = "", status = "", workformDisplayName = "";
	private PolicyElement library, locationType;
	private Reports.Report noticeShipmentReport, shippingListShipmentReport, recallShipmentReport;
	private ExchangeLibraryHeading headQuarter;
	private boolean optionalNewMaterial, autoNotice, autoRecall, autoShippingList, allowDuplicates, autoCirc;
	private int population, route, yearAffiliation, inAdvanceNoticePeriod, patronCount;
	private Contact exchangeLibrary = new Contact();
	private Contact[] contacts = new Contact[0];
	private StringItem[] notes = new StringItem[0];
	private OpeningHour[] openingHours = new OpeningHour[0];
	private DeliveryTime[] deliveryTimes = new DeliveryTime[0];

	public ExchangeLibrary() {
	}

	/** The library of the store with that key, or null. */
	public static ExchangeLibrary find(int key) {
		PolicyElement r = PolicyStore.find("XLIB", Integer.toString(key));
		if (r == null)
			return null;
		ExchangeLibrary l = new ExchangeLibrary();
		l.key = key;
		l.name = r.getDescription();
		l.library = r.attribute("library") == null ? null : PolicyStore.find("LIBR", r.attribute("library"));
		l.locationType = r.attribute("type") == null ? null : PolicyStore.find("XLTY", r.attribute("type"));
		l.area = str(r.attribute("area"));
		l.budget = str(r.attribute("budget"));
		l.boxConsigned = str(r.attribute("boxes"));
		l.status = str(r.attribute("status"));
		l.workformDisplayName = str(r.attribute("workform"));
		l.population = num(r.attribute("population"));
		l.route = num(r.attribute("route"));
		l.yearAffiliation = num(r.attribute("year"));
		l.inAdvanceNoticePeriod = num(r.attribute("notice"));
		l.patronCount = num(r.attribute("patrons"));
		l.optionalNewMaterial = "Y".equals(r.attribute("optionalNew"));
		l.autoNotice = "Y".equals(r.attribute("autoNotice"));
		l.autoRecall = "Y".equals(r.attribute("autoRecall"));
		l.autoShippingList = "Y".equals(r.attribute("autoShipping"));
		l.allowDuplicates = "Y".equals(r.attribute("duplicates"));
		l.autoCirc = "Y".equals(r.attribute("autoCirc"));
		if (r.attribute("headquarter") != null) {
			PolicyElement hq = PolicyStore.find("XLIB", r.attribute("headquarter"));
			if (hq != null)
				l.headQuarter = new ExchangeLibraryHeading(num(hq.getCode()), hq.getDescription());
		}
		return l;
	}

	private static String str(String s) {
		return s == null ? "" : s;
	}

	private static int num(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public int getKey() { return key; }
	public void setKey(int key) { this.key = key; }
	public String getName() { return name; }
	public void setName(String v) { name = v; }
	public String getArea() { return area; }
	public void setArea(String v) { area = v; }
	public String getBudget() { return budget; }
	public void setBudget(String v) { budget = v; }
	public String getBoxConsigned() { return boxConsigned; }
	public void setBoxConsigned(String v) { boxConsigned = v; }
	public PolicyElement getLibrary() { return library; }
	public void setLibrary(PolicyElement v) { library = v; }
	public PolicyElement getLocationType() { return locationType; }
	public void setLocationType(PolicyElement v) { locationType = v; }
	public Reports.Report getNoticeShipmentReport() { return noticeShipmentReport; }
	public void setNoticeShipmentReport(Reports.Report v) { noticeShipmentReport = v; }
	public Reports.Report getShippingListShipmentReport() { return shippingListShipmentReport; }
	public void setShippingListShipmentReport(Reports.Report v) { shippingListShipmentReport = v; }
	public Reports.Report getRecallShipmentReport() { return recallShipmentReport; }
	public void setRecallShipmentReport(Reports.Report v) { recallShipmentReport = v; }
	public ExchangeLibraryHeading getHeadQuarter() { return headQuarter; }
	public void setHeadQuarter(ExchangeLibraryHeading v) { headQuarter = v; }
	public boolean isOptionalNewMaterial() { return optionalNewMaterial; }
	public void setOptionalNewMaterial(boolean v) { optionalNewMaterial = v; }
	public boolean isAutoNotice() { return autoNotice; }
	public void setAutoNotice(boolean v) { autoNotice = v; }
	public boolean isAutoRecall() { return autoRecall; }
	public void setAutoRecall(boolean v) { autoRecall = v; }
	public boolean isAutoShippingList() { return autoShippingList; }
	public void setAutoShippingList(boolean v) { autoShippingList = v; }
	public boolean isAllowDuplicates() { return allowDuplicates; }
	public void setAllowDuplicates(boolean v) { allowDuplicates = v; }
	public boolean isAutoCirc() { return autoCirc; }
	public void setAutoCirc(boolean v) { autoCirc = v; }
	public int getPopulation() { return population; }
	public void setPopulation(int v) { population = v; }
	public int getRoute() { return route; }
	public void setRoute(int v) { route = v; }
	public int getYearAffiliation() { return yearAffiliation; }
	public void setYearAffiliation(int v) { yearAffiliation = v; }
	public int getInAdvanceNoticePeriod() { return inAdvanceNoticePeriod; }
	public void setInAdvanceNoticePeriod(int v) { inAdvanceNoticePeriod = v; }
	public String getStatus() { return status; }
	public int getPatronCount() { return patronCount; }
	public String getWorkformDisplayName() { return workformDisplayName; }
	public Contact getExchangeLibrary() { return exchangeLibrary; }
	public void setExchangeLibrary(Contact v) { exchangeLibrary = v; }
	public Contact[] getContacts() { return contacts; }
	public void setContacts(Contact[] v) { contacts = v; }
	public StringItem[] getNotes() { return notes; }
	public void setNotes(StringItem[] v) { notes = v; }
	public OpeningHour[] getOpeningHours() { return openingHours; }
	public void setOpeningHours(OpeningHour[] v) { openingHours = v; }
	public DeliveryTime[] getDeliveryTimes() { return deliveryTimes; }
	public void setDeliveryTimes(DeliveryTime[] v) { deliveryTimes = v; }

	public String toString() {
		return name == null ? "" : name;
	}
}
