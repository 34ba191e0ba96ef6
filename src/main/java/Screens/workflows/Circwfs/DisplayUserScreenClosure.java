/*
 * Declares an empty package-private class with no members.
 */
package Screens.workflows.Circwfs;

class DisplayUserScreenClosure {

}
