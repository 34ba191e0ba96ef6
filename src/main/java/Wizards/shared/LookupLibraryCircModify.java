package Wizards.shared;

/**
 * The libraries whose circulation is handled (transits, hold counts): every library, since
 * circulation also reaches other libraries than the station's.
 */
public class LookupLibraryCircModify extends LookupLibrary {
}
