package selvatra.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Does on Robolectric what Android and the home screen do for the widget, and no more: binds a widget
 * id to the receiver, sends broadcasts, hands each started-service intent to the widget service,
 * shows the applied RemoteViews and taps a view by firing its click PendingIntent.
 */
class HomeScreen {
	static final int WIDGET_ID = 1;
	final Application app = RuntimeEnvironment.getApplication();
	final ComponentName receiver = new ComponentName(app, widget.widget_BR.class);
	final AppWidgetManager manager = AppWidgetManager.getInstance(app);
	private ServiceController<widget> service;
	private int startId;

	HomeScreen() {
		widget.processBA = null; // a new process: static fields outlive a Robolectric test
		shadowOf(manager).bindAppWidgetId(WIDGET_ID, receiver);
	}
	void broadcast(String action) {
		app.sendBroadcast(new Intent(action).setComponent(receiver).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {WIDGET_ID}));
		deliver();
	}
	/** Runs the main looper and hands each intent that was started to the service. */
	void deliver() {
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent in; (in = shadowOf(app).getNextStartedService()) != null; ) {
			service = service == null ? Robolectric.buildService(widget.class, in).create() : service.withIntent(in);
			service.startCommand(0, ++startId);
		}
	}
	void destroyService() {
		service.destroy();
		service = null;
	}
	View view(String name) {
		View root = shadowOf(manager).getViewFor(WIDGET_ID);
		return root.findViewById(app.getResources().getIdentifier("widget_" + name.toLowerCase(), "id", app.getPackageName()));
	}
	void tap(String name) {
		view(name).performClick();
		deliver();
	}
	String text(String name) {
		return ((TextView) view(name)).getText().toString();
	}
	int progress() {
		return ((ProgressBar) view("pgBar")).getProgress();
	}
	boolean shows(String name) {
		return view(name).getVisibility() == View.VISIBLE;
	}
	/** What the widget shows, a line each. */
	String describe() {
		return "labPlanet: " + text("labPlanet") + "\nlabType: " + text("labType") + "\nlabData: " + text("labData").replace("\n", " / ")
			+ "\nlabMoons: " + text("labMoons") + "\npgBar: " + progress() + "\nPanel2 shows: " + shows("Panel2") + "\nPanel3 shows: " + shows("Panel3");
	}
}
