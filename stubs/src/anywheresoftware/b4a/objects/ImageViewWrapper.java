// Stand-in for B4A's ImageView type.
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ImageViewWrapper extends AbsObjectWrapper<ImageView> {
	/**
	 * Every gravity except FILL centres the image here, whereas B4A applies the given gravity as
	 * it is.
	 */
	public void setGravity(int gravity) { getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER); }
}
