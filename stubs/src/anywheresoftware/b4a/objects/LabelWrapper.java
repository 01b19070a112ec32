// Stand-in for B4A's Label type.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class LabelWrapper extends AbsObjectWrapper<TextView> {
	/**
	 * eventName is ignored here, unlike B4A, whose Label raises its events under it.
	 */
	public void Initialize(BA ba, String eventName) { setObject(new TextView(ba.context)); }
}
