package Wizards.workflows.Fundwfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of a fund's basic information: the host opens it on the fund ID.
 */
public class FundBasicInfoGlossaryState extends StateObject {
}
