package Wizards.workflows.Requestwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Review ILL Request wizard. */
public class ReviewILLRequestState extends StateObject {
}
