package Wizards.workflows.CEwfs;

/**
 * The state of the modify location properties; the settings are kept by its screen's blocks and
 * read from them by the host.
 */
public class ModifyLocationPropertyState extends CEState {
}
