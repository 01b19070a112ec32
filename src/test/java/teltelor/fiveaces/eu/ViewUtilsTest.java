/*
 * Tests the xuiviewsutils helpers on the running main page's list and views. fillemptyspace adds a
 * coloured filler item that pads the list down to its bottom, and the smaller helpers set text,
 * alpha, haptic feedback and image scaling.
 */
package teltelor.fiveaces.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import b4a.example3.customlistview;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
	@Test
	public void fillEmptySpacePadsTheListDownToItsBottom() throws Exception {
		main a = App.start();
		customlistview clv = b4xpages._mainpage(null)._clv;
		// On an empty list no filler is added, so the size stays 0.
		xuiviewsutils._fillemptyspace(main.processBA, clv, Color.RED);
		assertEquals(0, clv._getsize());
		App.click(a, "btnsearchfordevices");
		App.found(a, App.BOX, "Relay box");
		int content = clv._sv.getScrollViewContentHeight();
		xuiviewsutils._fillemptyspace(main.processBA, clv, Color.RED);
		assertEquals(2, clv._getsize());
		B4XViewWrapper filler = clv._getrawlistitem(1).Panel;
		// The expected filler height is the list's height minus the first item's height minus 3
		// dip, e.g. 400 - 75 - 4 = 321 px at density 1.5, since 3 dip truncates to 4.
		int height = clv._asview().getHeight() - clv._getrawlistitem(0).Panel.getHeight() - Common.DipToCurrent(3);
		assertEquals(height, filler.getHeight());
		// The filler begins where the content ended before it was added, and the content grows by
		// exactly the filler's height.
		assertEquals(content, clv._getrawlistitem(1).Offset);
		assertEquals(content + height, clv._sv.getScrollViewContentHeight());
		assertEquals(Color.RED, ((ColorDrawable) ((View) filler.getObject()).getBackground()).getColor());
	}

	@Test
	public void helpersChangeTheViewsAsTheirNamesSay() throws Exception {
		main a = App.start();
		BA ba = main.processBA;
		B4XViewWrapper label = xuiviewsutils._createlabel(ba);
		// Passing an int checks that the helper turns a number into its text.
		xuiviewsutils._setviewtext(ba, label, 42);
		assertEquals("42", ((TextView) label.getObject()).getText().toString());
		View list = App.view(a, "clv");
		xuiviewsutils._setviewalpha(ba, AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), list), 0.5f);
		assertEquals(0.5f, list.getAlpha(), 0);
		View search = App.view(a, "btnsearchfordevices");
		xuiviewsutils._vibrate(ba, AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), search));
		assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(search).lastHapticFeedbackPerformed());
		b4ximageview iv = xuiviewsutils._createimageview(ba);
		ImageView image = (ImageView) iv._iv.getObject();
		// A new image view centres its image in a 100 dip grey base; setting a bitmap switches the
		// scaling to FIT_XY.
		assertEquals(ImageView.ScaleType.FIT_CENTER, image.getScaleType());
		assertEquals(0xffaaaaaa, ((ColorDrawable) ((View) iv._mbase.getObject()).getBackground()).getColor());
		assertEquals(Common.DipToCurrent(100), iv._mbase.getWidth());
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		xuiviewsutils._setimagebitmap(ba, iv._iv, AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bitmap));
		assertSame(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
		assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
	}
}
