package Wizards.workflows.Requestwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Review ILL Request property wizard. */
public class ReviewILLRequestProperty extends StateObject {
}
