/*
 * Declares an empty package-private class with no members and no behavior.
 */
package Screens.workflows.Policywfs;

class DisplayTaxStructureClosure {}
