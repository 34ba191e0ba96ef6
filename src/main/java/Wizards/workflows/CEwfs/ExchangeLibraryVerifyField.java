package Wizards.workflows.CEwfs;

import com.sirsi.hatwrapper.collectionexchange.BuildExchangeLibraryList;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The exchange libraries, each shown by its name and stored by its key (as BuildExchangeLibraryList gives them). */
public class ExchangeLibraryVerifyField extends BuildVerifyList {
	public Object buildVerifyList() {
		// The list, its format and the meaning of false are BuildExchangeLibraryList's.
		return new BuildExchangeLibraryList(false).buildVerifyList();
	}
}
