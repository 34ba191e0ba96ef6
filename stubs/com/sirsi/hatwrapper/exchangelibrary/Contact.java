// Stand-in for the host platform: a contact person of an exchange library.
package com.sirsi.hatwrapper.exchangelibrary;

import com.sirsi.hatwrapper.policies.LibraryContactType;

public class Contact implements Cloneable {
	private LibraryContactType type;
	private String name = "", phone = "", fax = "", email = "", position = "", birthday = "";
	private boolean salaried;
	private Address address = new Address();

	public LibraryContactType getType() { return type; }
	public void setType(LibraryContactType type) { this.type = type; }
	public String getName() { return name; }
	public void setName(String v) { name = v; }
	public Address getAddress() { return address; }
	public String getPhone() { return phone; }
	public void setPhone(String v) { phone = v; }
	public String getFax() { return fax; }
	public void setFax(String v) { fax = v; }
	public String getEmail() { return email; }
	public void setEmail(String v) { email = v; }
	public String getPosition() { return position; }
	public void setPosition(String v) { position = v; }
	public String getBirthday() { return birthday; }
	public void setBirthday(String v) { birthday = v; }
	public boolean getSalaried() { return salaried; }
	public void setSalaried(boolean v) { salaried = v; }

	public Object clone() {
		try {
			Contact c = (Contact) super.clone();
			c.address = (Address) address.clone();
			return c;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public String toString() {
		return name == null ? "" : name;
	}
}
