// Stand-in for the Basic-to-Android runtime library (no registry serves it): the members this project calls.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}
	/** Process-wide set-up: this stand-in keeps no process state of its own. */
	public static void init() {
	}
	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	/**
	 * This app has no starter service, so a service never waits for one: its create and start run at once.
	 */
	public static class StarterHelper {
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			if (foreground)
				context.startForegroundService(intent);
			else
				context.startService(intent);
		}
		public static boolean startFromServiceCreate(BA ba, boolean fromService) {
			return true;
		}
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}
		/** Nothing is waited for here: the runnable runs at once. */
		public static void addWaitForLayout(Runnable runnable) {
			runnable.run();
		}
		public static void removeWaitForLayout() {
		}
		/** Wraps the intent that the receiver put in as b4a_internal_intent, else the start intent itself. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			return new IntentWrapper(inner != null ? inner : intent);
		}
	}
}
