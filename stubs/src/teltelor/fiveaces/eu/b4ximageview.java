// Stand-in for the B4X B4XImageView custom view: an image view in its base panel.
package teltelor.fiveaces.eu;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.util.Map;

public class b4ximageview {
	public B4XViewWrapper _mbase, _iv;

	public String _initialize(BA ba, Object callback, String eventName) { return ""; }

	public void _designercreateview(Object base, LabelWrapper label, Map<?, ?> props) {
		ViewGroup panel = (ViewGroup) base;
		ImageView iv = new ImageView(panel.getContext());
		Object mode = props.get("ResizeMode");
		// Only FILL and FIT are told apart here; other modes, such as FILL_WIDTH or
		// FILL_NO_DISTORTIONS, which B4XImageView scales by, show the image centred and unscaled.
		iv.setScaleType("FILL".equals(mode) ? ImageView.ScaleType.FIT_XY : "FIT".equals(mode) ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER);
		panel.setBackgroundColor((Integer) props.get("BackgroundColor"));
		panel.addView(iv, MATCH_PARENT, MATCH_PARENT);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel);
		_iv = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), iv);
	}
}
