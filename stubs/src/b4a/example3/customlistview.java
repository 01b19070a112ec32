// Stand-in for the B4X CustomListView library: panels stacked top to bottom in a ScrollView.
package b4a.example3;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.util.ArrayList;
import java.util.Map;

public class customlistview {
	public static class _clvitem {
		public B4XViewWrapper Panel;
		public int Offset;
	}

	public B4XViewWrapper _sv;
	private B4XViewWrapper base;
	private BA ba;
	private String eventName;
	private final ArrayList<_clvitem> items = new ArrayList<>();

	/**
	 * callback is ignored here and itemclick is raised through ba, while CustomListView raises its
	 * events on the callback module.
	 */
	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		return "";
	}

	public void _designercreateview(Object base, LabelWrapper label, Map<?, ?> props) {
		ScrollView sv = new ScrollView(ba.context);
		sv.addView(new FrameLayout(ba.context), MATCH_PARENT, 0);
		((ViewGroup) base).addView(sv, MATCH_PARENT, MATCH_PARENT);
		this.base = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		_sv = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), sv);
	}

	public B4XViewWrapper _asview() { return base; }
	public int _getsize() { return items.size(); }
	public _clvitem _getrawlistitem(int index) { return items.get(index); }
	/**
	 * Fixed at 2dip here, where CustomListView takes the divider height from its designer
	 * property.
	 */
	public int _getdividersize() { return Common.DipToCurrent(2); }
	private ViewGroup content() { return (ViewGroup) ((ViewGroup) _sv.getObject()).getChildAt(0); }

	public void _clear() {
		items.clear();
		content().removeAllViews();
		_sv.setScrollViewContentHeight(0);
	}

	public void _add(B4XViewWrapper panel, Object value) {
		_clvitem item = new _clvitem();
		item.Panel = panel;
		item.Offset = _sv.getScrollViewContentHeight();
		int index = items.size();
		items.add(item);
		content().addView((View) panel.getObject());
		panel.setTop(item.Offset);
		((View) panel.getObject()).setOnClickListener(v -> ba.raiseEvent(this, eventName + "_itemclick", index, value));
		_sv.setScrollViewContentHeight(item.Offset + panel.getHeight() + _getdividersize());
	}
}
