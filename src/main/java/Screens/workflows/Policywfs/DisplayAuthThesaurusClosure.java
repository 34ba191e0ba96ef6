package Screens.workflows.Policywfs;

/**
 * Empty package-private class with no members, so it adds no behavior.
 */
class DisplayAuthThesaurusClosure
{
}
