/*
 * Declares an empty package-private class with no fields or methods.
 */
package Screens.workflows.Z3950wfs;

class Z3950PropertyScreenClosure
{
}
