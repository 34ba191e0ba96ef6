// Stand-in for the host platform: one collection category of a location profile, with its core, new and exchange percentages.
package com.sirsi.hatwrapper.profiles;

public class LocationProfileCategoryInfo implements Cloneable {
	private String name;
	private double corePercent;
	private double newPercent;
	private double exchangeRate;

	public LocationProfileCategoryInfo(String name, double corePercent, double newPercent, double exchangeRate) {
		this.name = name;
		this.corePercent = corePercent;
		this.newPercent = newPercent;
		this.exchangeRate = exchangeRate;
	}

	/** The code of the collection category. */
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public double getCorePercent() { return corePercent; }
	public void setCorePercent(double v) { corePercent = v; }
	public double getNewPercent() { return newPercent; }
	public void setNewPercent(double v) { newPercent = v; }
	public double getExchangeRate() { return exchangeRate; }
	public void setExchangeRate(double v) { exchangeRate = v; }

	public double getCoreQuantity(double total, boolean wholeNumber) { return quantity(corePercent, total, wholeNumber); }
	public void setCoreQuantity(double quantity, double total) { corePercent = percent(quantity, total); }
	public double getNewQuantity(double total, boolean wholeNumber) { return quantity(newPercent, total, wholeNumber); }
	public void setNewQuantity(double quantity, double total) { newPercent = percent(quantity, total); }
	public double getExchangeQuantity(double total, boolean wholeNumber) { return quantity(exchangeRate, total, wholeNumber); }
	public void setExchangeQuantity(double quantity, double total) { exchangeRate = percent(quantity, total); }

	private static double quantity(double percent, double total, boolean wholeNumber) {
		double q = percent * total / 100.0;
		return wholeNumber ? Math.round(q) : q;
	}

	private static double percent(double quantity, double total) {
		return total == 0 ? 0 : quantity * 100.0 / total;
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public String toString() {
		return name == null ? "" : name;
	}
}
