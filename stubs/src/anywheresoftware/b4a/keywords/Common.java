// Stand-in for B4A's keywords (Common): the built-in constants and subs the app's code calls.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static class File {
		public static String getDirAssets() { return "AssetsDir"; }
		public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }
	}

	public static class Typeface {
		public static final int STYLE_NORMAL = android.graphics.Typeface.NORMAL;
		public static android.graphics.Typeface LoadFromAssets(String file) { return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), file); }
		public static android.graphics.Typeface CreateNew(android.graphics.Typeface typeface, int style) { return android.graphics.Typeface.create(typeface, style); }
	}

	public static class Colors {
		public static final int Green = Color.GREEN, Yellow = Color.YELLOW, Transparent = Color.TRANSPARENT;
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		if (sender instanceof AbsObjectWrapper) sender = ((AbsObjectWrapper<?>) sender).getObject();
		BA.waiting.add(new Object[] {event.toLowerCase(), rs, sender, ba});
	}

	public static void Sleep(BA ba, BA.ResumableSub rs, int ms) { BA.post(() -> BA.resume(rs, ba, null), ms); }

	// Raises complete(value) with rs as sender once the caller has had its turn to wait for it.
	public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
		BA.post(() -> BA.resumeWaiting("complete", rs, new Object[] {value}), 0);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
		return ((B4AClass) component).getBA().raiseEvent(component, sub, argument);
	}

	/**
	 * This stub ignores id and color and logs only the message under tag B4A, whereas B4A uses the
	 * colour in its IDE log.
	 */
	public static void LogImpl(String id, String message, int color) { android.util.Log.i("B4A", message); }

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws Exception {
		try (java.io.InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file))) {
			return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), BitmapFactory.decodeStream(in));
		}
	}

	public static int DipToCurrent(int length) { return (int) (length * BA.applicationContext.getResources().getDisplayMetrics().density); }

	public static Map<Object, Object> createMap(Object[] keysAndValues) {
		Map<Object, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) m.put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}
}
