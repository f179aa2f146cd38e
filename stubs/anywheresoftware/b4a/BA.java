// Stand-in for the Basic-to-Android runtime library (no registry serves it): the members this project calls.
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;

/**
 * The process state of one module: its subs by name, and whether events may be raised.
 */
public class BA {
	public static Context applicationContext;
	public final String className;
	/** Lower-case sub name, without its leading "_", to its method. */
	public HashMap<String, Method> htSubs = new HashMap<String, Method>();
	public Service service;
	private boolean paused = true;

	public BA(Context context, Object notUsed1, Object notUsed2, String packageName, String className) {
		this.className = className;
		applicationContext = context.getApplicationContext();
	}
	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
		}
	}
	public void setActivityPaused(boolean value) {
		paused = value;
	}
	/** Calls the sub named event and returns its result; null while paused or where there is no such sub. */
	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method sub = htSubs.get(event.toLowerCase());
		if (sub == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (paused && !allowDuringPause)
			return null;
		try {
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
	/** Raises the module's sub of the hook's name, if it has one. */
	public void runHook(String hook, Object target, Object[] args) {
		raiseEvent2(target, true, hook, false, args);
	}
	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}
	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}
	/** Whole numbers without decimals: 4879, not 4879.0. */
	public static String NumberToString(double value) {
		return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
	}
}
