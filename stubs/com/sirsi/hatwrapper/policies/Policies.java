// Stand-in for the host platform: the policy lists a screen asks the library server for, read from and saved to the stand-in's store.
package com.sirsi.hatwrapper.policies;

import java.util.ArrayList;

import com.sirsi.hatwrapper.HatWrapperException;

/**
 * Lists handed out are working copies: add, remove and update change the copy, savePolicy writes
 * it to the store and discardPolicyUpdates reads it again.
 */
public class Policies {
	public Policies(Object context) {
	}

	public Policy getCollectionCategoryList(boolean refresh) throws HatWrapperException {
		return new Policy("CCAT");
	}

	public CollectionMaterialCategoryPolicy getCollectionMaterialCategoryList(boolean refresh) throws HatWrapperException {
		return new CollectionMaterialCategoryPolicy();
	}

	/** The material categories of one material type, by its code. */
	public Policy getCollectionMaterialCategoryList(String materialType, boolean refresh) throws HatWrapperException {
		Policy p = new Policy("CMCT");
		for (int i = p.size() - 1; i >= 0; i--)
			if (!materialType.equals(p.get(i).attribute("type")))
				p.remove(p.get(i));
		return p;
	}

	public Policy getCollectionMaterialTypeList(boolean refresh) throws HatWrapperException {
		return new Policy("CMTY");
	}

	public Policy getLabelTemplateList(boolean refresh) throws HatWrapperException {
		return new Policy("LABL");
	}

	public Policy getBarcodeList() throws HatWrapperException {
		return new Policy("BARF");
	}

	public Policy getMailRuleList() throws HatWrapperException {
		return new Policy("MAIL");
	}

	/** The exchange location types (type XLTY of the store). */
	public ArrayList getExchangeLocationTypeList() {
		return new ArrayList<PolicyElement>(PolicyStore.list("XLTY"));
	}

	/** Lists are read fresh from the store each time, so there is no cache to clear. */
	public void clearCachedPolicy(PolicyElement kind, Object a, Object b) throws HatWrapperException {
	}

	public void addPolicy(Policy list, PolicyElement element) throws HatWrapperException {
		list.add(element);
	}

	public void removePolicy(Policy list, PolicyElement element) throws HatWrapperException {
		list.remove(element);
	}

	/** An element of a handed-out list is changed in place; it is written by savePolicy. */
	public void updatePolicy(PolicyElement element) throws HatWrapperException {
	}

	public void savePolicy(Policy list) throws HatWrapperException {
		if (list != null)
			list.save();
	}

	public void discardPolicyUpdates(Policy list) throws HatWrapperException {
		if (list != null)
			list.reload();
	}
}
