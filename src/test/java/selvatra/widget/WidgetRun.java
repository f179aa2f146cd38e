package selvatra.widget;

import android.appwidget.AppWidgetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The widget as a home screen runs it: placed, then each view of -Dtaps=labNext,labFunc,... tapped in turn.
 * Not a test: the README's run command selects it.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRun {
	@Test
	public void run() {
		HomeScreen home = new HomeScreen();
		home.broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		System.out.println("== placed\n" + home.describe());
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.isEmpty())
				continue;
			home.tap(tap);
			System.out.println("== tap " + tap + "\n" + home.describe());
		}
	}
}
