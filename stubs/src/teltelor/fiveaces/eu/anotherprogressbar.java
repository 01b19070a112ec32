// Stand-in for the AnotherProgressBar custom view: an indeterminate bar in its base panel.
package teltelor.fiveaces.eu;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.util.Map;

public class anotherprogressbar {
	private ViewGroup base;

	public String _initialize(BA ba, Object callback, String eventName) { return ""; }

	public void _designercreateview(Object base, LabelWrapper label, Map<?, ?> props) {
		this.base = (ViewGroup) base;
		ProgressBar bar = new ProgressBar(this.base.getContext(), null, android.R.attr.progressBarStyleHorizontal);
		bar.setIndeterminate(true);
		this.base.addView(bar, MATCH_PARENT, MATCH_PARENT);
	}

	public void _setvisible(boolean visible) { base.setVisibility(visible ? View.VISIBLE : View.INVISIBLE); }
}
