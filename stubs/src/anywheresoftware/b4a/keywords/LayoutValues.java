// Stand-in for B4A's LayoutValues: the designer scripts take one and read nothing of it.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
