package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Search Interest property wizard. */
public class SearchInterestProperty extends StateObject {
}
