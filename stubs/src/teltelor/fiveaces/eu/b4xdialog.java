// Stand-in for the B4X B4XDialog library: the app sets its title and shows no dialog of it.
package teltelor.fiveaces.eu;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog {
	public String _title = "";
	public String _initialize(BA ba, B4XViewWrapper parent) { return ""; }
}
