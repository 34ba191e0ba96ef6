package Wizards.shared;

/** The choices of a lookup's library field: the libraries whose circulation the station displays (a lookup without a mode). */
public class LookupLibraryCircDisplay extends LookupLibrary {
}
