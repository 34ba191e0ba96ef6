package Screens.workflows.Policywfs;

/**
 * Empty class with no members.
 */
class DisplayLocationClosure
{
}
