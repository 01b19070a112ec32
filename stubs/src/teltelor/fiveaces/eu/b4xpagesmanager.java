// Stand-in for the B4XPages library's manager: the pages, their root panels and the stack of shown pages.
package teltelor.fiveaces.eu;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class b4xpagesmanager {
	private final BA ba;
	private final FrameLayout content;
	final HashMap<String, B4AClass> pages = new HashMap<>();
	private final HashMap<B4AClass, FrameLayout> roots = new HashMap<>();
	private final ArrayList<B4AClass> stack = new ArrayList<>();

	public b4xpagesmanager(BA ba, FrameLayout content) {
		this.ba = ba;
		this.content = content;
	}

	public void _start() throws Exception {
		BA.waiting.clear();
		b4xmainpage main = new b4xmainpage();
		main._initialize(ba);
		_addpage("MainPage", main);
		_showpage("MainPage");
	}

	public void _addpage(String id, B4AClass page) { pages.put(id.toLowerCase(), page); }

	/**
	 * Only B4XPage_Created is raised here when a page is first shown, while B4XPages also raises
	 * B4XPage_Appear and B4XPage_Disappear as pages come and go.
	 */
	public void _showpage(String id) {
		B4AClass page = pages.get(id.toLowerCase());
		if (!roots.containsKey(page)) {
			DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
			FrameLayout root = new FrameLayout(ba.context);
			root.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels, dm.heightPixels));
			roots.put(page, root);
			page.getBA().raiseEvent(null, "B4XPage_Created", AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), root));
		}
		stack.remove(page);
		stack.add(page);
		showTop();
	}

	public void _closepage(B4AClass page) {
		if (!stack.remove(page)) return;
		if (stack.isEmpty()) ((Activity) ba.context).finish();
		else showTop();
	}

	private void showTop() {
		content.removeAllViews();
		content.addView(roots.get(stack.get(stack.size() - 1)));
	}

	public void back() {
		B4AClass page = stack.get(stack.size() - 1);
		if (!page.getBA().subExists("B4XPage_CloseRequest")) {
			_closepage(page);
			return;
		}
		Common.WaitFor("complete", page.getBA(), new BA.ResumableSub() {
			@Override
			public void resume(BA ba, Object[] result) {
				if ((Boolean) result[0]) _closepage(page);
			}
		}, page.getBA().raiseEvent(null, "B4XPage_CloseRequest"));
	}
}
