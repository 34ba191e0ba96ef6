/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package Screens.workflows.Reportwfs.misc;

class MiscGenerateClosure {}
