/*
 * Renders the activity's whole window into a bitmap with native graphics and writes it out as a
 * PNG file, once right after start and once after the connect flow.
 */
package teltelor.fiveaces.eu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app under Robolectric: target/main.png shows the main page, target/dash.png the dash page once connected. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	static void screenshot(Activity a, String file) throws Exception {
		View v = a.getWindow().getDecorView();
		// The bitmap takes the decor view's size, so the window must already be laid out; a zero
		// width or height makes createBitmap throw.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void main() throws Exception {
		screenshot(App.start(), "target/main.png");
	}

	@Test
	public void dash() throws Exception {
		screenshot(App.connected(), "target/dash.png");
	}
}
