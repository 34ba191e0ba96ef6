package Wizards.workflows.Policywfs.Verify;

import Wizards.workflows.Verifywfs.SimpleENID;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The entry IDs of the request formats (records of type ENID of purpose REQUEST). */
public class RequestENID extends BuildVerifyList {
	/**
	 * Delegates to a fresh SimpleENID for purpose REQUEST on each call.
	 */
	public Object buildVerifyList() {
		return new SimpleENID("REQUEST").buildVerifyList();
	}
}
