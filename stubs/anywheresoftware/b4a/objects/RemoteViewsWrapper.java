// Stand-in for the Basic-to-Android runtime library (no registry serves it): the members this project calls.
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import anywheresoftware.b4a.BA;

/**
 * One RemoteViews of the widget's layout for the life of the service. A view name such as labPlanet
 * names the id widget_labplanet.
 */
public class RemoteViewsWrapper {
	private static final String VIEW_EXTRA = "b4a_widget_view";
	private RemoteViews remoteViews;
	private String eventName;
	private ComponentName receiver;

	/**
	 * Each view with a name_click sub gets a click: a broadcast to the service's receiver naming the view.
	 */
	public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutName, String eventName) {
		RemoteViewsWrapper rv = new RemoteViewsWrapper();
		rv.remoteViews = new RemoteViews(BA.applicationContext.getPackageName(), layoutId);
		rv.eventName = eventName.toLowerCase();
		rv.receiver = new ComponentName(BA.applicationContext, ba.className + "$" + ba.className.substring(ba.className.lastIndexOf('.') + 1) + "_BR");
		for (String sub : ba.htSubs.keySet()) {
			if (!sub.endsWith("_click"))
				continue;
			String view = sub.substring(0, sub.length() - "_click".length());
			int id = id(view);
			if (id == 0)
				continue;
			Intent click = new Intent().setComponent(rv.receiver).putExtra(VIEW_EXTRA, view);
			rv.remoteViews.setOnClickPendingIntent(id, PendingIntent.getBroadcast(BA.applicationContext, id, click, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
		}
		return rv;
	}
	private static int id(String view) {
		return BA.applicationContext.getResources().getIdentifier("widget_" + view.toLowerCase(), "id", BA.applicationContext.getPackageName());
	}
	public void SetText(BA ba, String view, CharSequence text) {
		remoteViews.setTextViewText(id(view), text);
	}
	public void SetImage(BA ba, String view, Bitmap image) {
		remoteViews.setImageViewBitmap(id(view), image);
	}
	public void SetVisible(BA ba, String view, boolean visible) {
		remoteViews.setViewVisibility(id(view), visible ? View.VISIBLE : View.GONE);
	}
	public void SetProgress(BA ba, String view, int progress) {
		remoteViews.setInt(id(view), "setProgress", progress);
	}
	/** Pushes the views to every widget bound to the receiver. */
	public void UpdateWidget(BA ba) {
		AppWidgetManager manager = AppWidgetManager.getInstance(BA.applicationContext);
		manager.updateAppWidget(manager.getAppWidgetIds(receiver), remoteViews);
	}
	/** Raises the event of a widget update, disable or click; false for any other intent. */
	public boolean HandleWidgetEvents(BA ba, Intent intent) {
		String action = intent.getAction();
		if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action))
			ba.raiseEvent(this, eventName + "_requestupdate");
		else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action))
			ba.raiseEvent(this, eventName + "_disabled");
		else if (intent.hasExtra(VIEW_EXTRA))
			ba.raiseEvent(this, intent.getStringExtra(VIEW_EXTRA) + "_click");
		else
			return false;
		return true;
	}
}
