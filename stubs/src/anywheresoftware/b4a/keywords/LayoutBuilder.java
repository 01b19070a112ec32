// Stand-in for B4A's LayoutBuilder: the scaling the designer scripts call.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final B4XViewWrapper vw;
		public ViewWrapperAndAnchor(B4XViewWrapper vw) { this.vw = vw; }
	}

	public static void setScaleRate(double rate) { scaleRate = rate; }

	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (800 * dm.density) - 1);
		// Only position and size are scaled here; B4A's AutoScaleAll also scales each view's text
		// size.
		for (ViewWrapperAndAnchor v : views.values()) {
			B4XViewWrapper w = v.vw;
			w.setLeft((int) (w.getLeft() * scale));
			w.setTop((int) (w.getTop() * scale));
			w.setWidth((int) (w.getWidth() * scale));
			w.setHeight((int) (w.getHeight() * scale));
		}
	}
}
