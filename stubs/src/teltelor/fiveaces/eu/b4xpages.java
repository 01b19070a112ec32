// Stand-in for the B4XPages library's code module: the calls the app makes, handed to its manager.
package teltelor.fiveaces.eu;

import android.widget.FrameLayout;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xpages {
	private static b4xpagesmanager manager;

	public static void _start(BA ba, FrameLayout content) throws Exception {
		manager = new b4xpagesmanager(ba, content);
		manager._start();
	}

	public static b4xmainpage _mainpage(BA ba) { return (b4xmainpage) manager.pages.get("mainpage"); }
	public static void _addpage(BA ba, String id, B4AClass page) { manager._addpage(id, page); }
	public static void _showpage(BA ba, String id) { manager._showpage(id); }
	public static void _closepage(BA ba, B4AClass page) { manager._closepage(page); }
	public static void _back() { manager.back(); }
}
