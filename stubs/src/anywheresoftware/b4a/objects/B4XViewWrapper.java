// Stand-in for B4A's XUI library: B4XView over an Android View, XUI, B4XFont and B4XBitmap.
// A view's left, top, width and height are its FrameLayout margins and sizes.
package anywheresoftware.b4a.objects;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private View view() { return (View) getObject(); }
	private TextView text() { return (TextView) getObject(); }
	private MarginLayoutParams lp() { return (MarginLayoutParams) view().getLayoutParams(); }
	private void set(MarginLayoutParams lp) { view().setLayoutParams(lp); }
	public int getLeft() { return lp().leftMargin; }
	public int getTop() { return lp().topMargin; }
	public int getWidth() { return lp().width; }
	public int getHeight() { return lp().height; }
	public void setLeft(int left) { MarginLayoutParams lp = lp(); lp.leftMargin = left; set(lp); }
	public void setTop(int top) { MarginLayoutParams lp = lp(); lp.topMargin = top; set(lp); }
	public void setWidth(int width) { MarginLayoutParams lp = lp(); lp.width = width; set(lp); }
	public void setHeight(int height) { MarginLayoutParams lp = lp(); lp.height = height; set(lp); }

	/**
	 * The duration is ignored here and the view takes its new layout at once, unlike B4XView,
	 * which animates to it over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		set(lp);
	}

	public void setColor(int color) { view().setBackgroundColor(color); }
	public void setText(CharSequence t) { text().setText(t); }
	public void setTextColor(int color) { text().setTextColor(color); }
	public float getTextSize() { return text().getTextSize() / view().getResources().getDisplayMetrics().scaledDensity; }
	public void setFont(B4XFont font) { text().setTypeface(font.typeface); text().setTextSize(font.size); }
	public void SetBitmap(Bitmap bitmap) { ((ImageView) view()).setImageBitmap(bitmap); }
	private View content() { return ((ScrollView) view()).getChildAt(0); }
	public int getScrollViewContentHeight() { return content().getLayoutParams().height; }

	public void setScrollViewContentHeight(int height) {
		ViewGroup.LayoutParams lp = content().getLayoutParams();
		lp.height = height;
		content().setLayoutParams(lp);
	}

	public void LoadLayout(String name, BA ba) throws Exception {
		ViewGroup parent = (ViewGroup) getObject();
		int first = parent.getChildCount();
		// The layout is inflated from an Android layout resource of this name, where B4A loads the
		// designer's .bal layout file.
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName()), parent, true);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		for (int i = first; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			if (v.getId() == View.NO_ID) continue;
			String id = v.getResources().getResourceEntryName(v.getId());
			views.put(id, new LayoutBuilder.ViewWrapperAndAnchor(ConvertToWrapper(new B4XViewWrapper(), v)));
			Field f = null;
			try {
				f = ba.eventsTarget.getClass().getField("_" + id);
			} catch (NoSuchFieldException e) { // a view the code does not name
			}
			Object o = f == null ? null : f.getType().getConstructor().newInstance();
			if (o instanceof AbsObjectWrapper) ((AbsObjectWrapper<?>) o).setObject(v);
			else if (o != null) {
				BA.invoke(o, "_initialize", ba, ba.eventsTarget, id);
				// Custom views get an empty props map and an uninitialized label here, where B4A
				// passes the designer's custom properties and a label holding its text settings.
				BA.invoke(o, "_designercreateview", v, new LabelWrapper(), new HashMap<>());
			}
			if (o != null) f.set(ba.eventsTarget, o);
			if (ba.subExists(id + "_click")) v.setOnClickListener(clicked -> ba.raiseEvent(clicked, id + "_click"));
		}
		BA.invoke(Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + name), "LS_general", ba, parent,
				null, null, views, getWidth(), getHeight(), ba.context.getResources().getDisplayMetrics().density);
	}

	public static class B4XFont {
		final Typeface typeface;
		final float size;
		B4XFont(Typeface typeface, float size) { this.typeface = typeface; this.size = size; }
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	public static class XUI {
		public static final int DialogResponse_Positive = DialogInterface.BUTTON_POSITIVE;
		public boolean getIsB4J() { return false; }
		public B4XFont CreateFont(Typeface typeface, float size) { return new B4XFont(typeface, size); }
		/**
		 * eventName is ignored here, so the panel raises no events, unlike XUI's CreatePanel,
		 * which raises them under that name.
		 */
		public B4XViewWrapper CreatePanel(BA ba, String eventName) { return ConvertToWrapper(new B4XViewWrapper(), new FrameLayout(ba.context)); }

		public Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon) {
			Object sender = new Object();
			DialogInterface.OnClickListener click = (d, which) -> ba.raiseEvent(sender, "msgbox_result", which);
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
			if (!positive.isEmpty()) b.setPositiveButton(positive, click);
			if (!cancel.isEmpty()) b.setNeutralButton(cancel, click);
			if (!negative.isEmpty()) b.setNegativeButton(negative, click);
			b.show();
			return sender;
		}
	}
}
