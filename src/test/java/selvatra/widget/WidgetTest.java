package selvatra.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The widget's jobs, driven as the home screen drives them: broadcast, service, taps. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
	private HomeScreen home;

	@Before
	public void place() {
		home = new HomeScreen();
		home.broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
	}
	private void assertBody(String planet, String type, String data, String moons, int progress) {
		assertEquals(planet, home.text("labPlanet"));
		assertEquals(type, home.text("labType"));
		assertEquals(data, home.text("labData"));
		assertEquals(moons, home.text("labMoons"));
		assertEquals(progress, home.progress());
	}
	private int imageWidth(String view) {
		return ((BitmapDrawable) ((ImageView) home.view(view)).getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void placingShowsMercury() {
		assertBody("Mercury", "1st Planet", "Eqt Diameter: 4879 km\nDistance: 57.8 mio km\nRotation: 1407.6 hrs\nPeriod: 88 days", "Moons: -", 5);
		assertTrue(home.text("labDetails").startsWith("Slightly larger than Earth's Moon, innermost Mercury"));
		assertTrue(home.text("labDetails").contains("427\u00b0C"));
		// mercury.png is 64 pixels wide, mer.png 24
		assertEquals(64, imageWidth("ImageView1"));
		assertEquals(64, imageWidth("imvEnlarge"));
		assertEquals(24, imageWidth("imvSign"));
		assertTrue(home.shows("imvSign"));
		assertFalse(home.shows("Panel2"));
		assertFalse(home.shows("Panel3"));
	}
}
