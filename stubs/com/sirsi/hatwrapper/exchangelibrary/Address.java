// Stand-in for the host platform: the postal address of a contact.
package com.sirsi.hatwrapper.exchangelibrary;

public class Address implements Cloneable {
	private String address = "", city = "", district = "", county = "", inseeDistrict = "", inseeCounty = "", state = "", country = "", zipCode = "";

	public String getAddress() { return address; }
	public void setAddress(String v) { address = v; }
	public String getCity() { return city; }
	public void setCity(String v) { city = v; }
	public String getDistrict() { return district; }
	public void setDistrict(String v) { district = v; }
	public String getCounty() { return county; }
	public void setCounty(String v) { county = v; }
	public String getInseeDistrict() { return inseeDistrict; }
	public void setInseeDistrict(String v) { inseeDistrict = v; }
	public String getInseeCounty() { return inseeCounty; }
	public void setInseeCounty(String v) { inseeCounty = v; }
	public String getState() { return state; }
	public void setState(String v) { state = v; }
	public String getCountry() { return country; }
	public void setCountry(String v) { country = v; }
	public String getZipCode() { return zipCode; }
	public void setZipCode(String v) { zipCode = v; }

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public String toString() {
		return address + " " + zipCode + " " + city;
	}
}
