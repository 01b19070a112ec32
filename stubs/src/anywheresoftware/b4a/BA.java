// Stand-in for B4A's runtime class BA: a module's sub table, raising events, waiting resumable subs.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	// Resumable subs waiting for an event: {event, sub, sender or null, ba}.
	public static final ArrayList<Object[]> waiting = new ArrayList<>();
	public final Context context;
	public final Object eventsTarget;
	public BA processBA;
	public HashMap<String, Method> htSubs;

	public BA(Context context, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = context;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
	}

	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this(parent.context, eventsTarget, htSubs, className);
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Method m : c.getMethods()) if (m.getName().startsWith("_")) htSubs.put(m.getName().toLowerCase(), m);
	}

	public boolean subExists(String sub) { return htSubs != null && htSubs.containsKey("_" + sub.toLowerCase()); }
	public static boolean isShellModeRuntimeCheck(BA ba) { return false; }
	public static boolean fastSubCompare(String s1, String s2) { return s1.equalsIgnoreCase(s2); }

	/**
	 * This stub ignores allowDuringPause and throwErrorIfMissing, so a missing sub gives null,
	 * whereas B4A raises an error when throwErrorIfMissing is true.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		return raiseEvent(sender, event, params);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		if (resumeWaiting(event, sender, params)) return null;
		try {
			Object r = eventsTarget instanceof SubDelegator ? ((SubDelegator) eventsTarget).callSub(event, sender, params) : SubDelegator.SubNotFound;
			if (r != SubDelegator.SubNotFound) return r;
			return subExists(event) ? htSubs.get("_" + event.toLowerCase()).invoke(eventsTarget, params) : null;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean resumeWaiting(String event, Object sender, Object[] params) {
		for (Object[] w : waiting)
			if (w[0].equals(event.toLowerCase()) && (w[2] == null || w[2] == sender)) {
				waiting.remove(w);
				resume((ResumableSub) w[1], (BA) w[3], params);
				return true;
			}
		return false;
	}

	public static void resume(ResumableSub rs, BA ba, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void post(Runnable r, long delay) { new Handler(Looper.getMainLooper()).postDelayed(r, delay); }

	public static Object invoke(Object target, String name, Object... args) throws Exception {
		Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Method m : c.getMethods())
			if (m.getName().equals(name) && m.getParameterCount() == args.length) return m.invoke(target instanceof Class ? null : target, args);
		throw new NoSuchMethodException(name);
	}

	public static CharSequence ObjectToCharSequence(Object o) { return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o); }
	public static String ObjectToString(Object o) { return String.valueOf(o); }
	public static String NumberToString(int i) { return String.valueOf(i); }

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) if (values[i].equals(test)) return i;
		return -1;
	}
}
