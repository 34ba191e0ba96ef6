// Stand-in for the host platform: the exchange settings shared by collection and material categories.
package com.sirsi.hatwrapper.policies;

public class CollectionCategoryBase extends PolicyElement {
	/** Period units, indexed by the unit codes the setters take. */
	public static final String[] PERIODS = { "Days", "Weeks", "Months", "Years" };

	public CollectionCategoryBase(String type) {
		super(type, null, null);
	}

	/** Key of the category: its numeric code. */
	public int getKey() {
		return getIntCode();
	}

	protected int getIntCode() {
		try {
			return Integer.parseInt(code.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public int getNewMaterialPeriod() {
		return getInt("newPeriod");
	}

	public short getNewMaterialPeriodUnit() {
		return (short) getInt("newUnit");
	}

	public void setNewMaterialPeriod(int period, short unit) {
		setInt("newPeriod", period);
		setInt("newUnit", unit);
	}

	public int getExemptPeriod() {
		return getInt("exemptPeriod");
	}

	public short getExemptPeriodUnit() {
		return (short) getInt("exemptUnit");
	}

	public void setExemptPeriod(int period, short unit) {
		setInt("exemptPeriod", period);
		setInt("exemptUnit", unit);
	}

	public int getNonReturnPeriod() {
		return getInt("nonReturnPeriod");
	}

	public short getNonReturnPeriodUnit() {
		return (short) getInt("nonReturnUnit");
	}

	public void setNonReturnPeriod(int period, short unit) {
		setInt("nonReturnPeriod", period);
		setInt("nonReturnUnit", unit);
	}

	public int getMinPerformance() {
		return getInt("minPerformance");
	}

	public void setMinPerformance(int value) {
		setInt("minPerformance", value);
	}

	public int getMaxPerformance() {
		return getInt("maxPerformance");
	}

	public void setMaxPerformance(int value) {
		setInt("maxPerformance", value);
	}

	public int getPerformancePeriod() {
		return getInt("performancePeriod");
	}

	public void setPerformancePeriod(int value) {
		setInt("performancePeriod", value);
	}

	public short getPerformancePeriodUnit() {
		return (short) getInt("performanceUnit");
	}

	public void setPerformancePeriodUnit(short unit) {
		setInt("performanceUnit", unit);
	}
}
