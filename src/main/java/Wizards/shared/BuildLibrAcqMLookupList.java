package Wizards.shared;

/**
 * The libraries whose acquisitions a staff user maintains: one choice a library policy, shown and
 * stored by its ID (every library, as a lookup without a mode offers).
 */
public class BuildLibrAcqMLookupList extends LookupLibrary {
}
