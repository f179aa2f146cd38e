/*
 * Each test starts from a freshly placed widget, taps views by name through HomeScreen and reads
 * back what the applied RemoteViews show. The bodies form a list of 20 that wraps at both ends,
 * and the progress bar shows 5 per step.
 */
package selvatra.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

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
		// A new HomeScreen clears widget.processBA, so static state left by an earlier test does
		// not carry over.
		home = new HomeScreen();
		home.broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
	}
	/**
	 * The data argument holds the four lines joined by \n, exactly as labData shows them.
	 */
	private void assertBody(String planet, String type, String data, String moons, int progress) {
		assertEquals(planet, home.text("labPlanet"));
		assertEquals(type, home.text("labType"));
		assertEquals(data, home.text("labData"));
		assertEquals(moons, home.text("labMoons"));
		assertEquals(progress, home.progress());
	}
	/**
	 * The bitmap's pixel width tells which image file was set on the view.
	 */
	private int imageWidth(String view) {
		return ((BitmapDrawable) ((ImageView) home.view(view)).getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void placingShowsMercury() {
		// Mercury is index 0, so progress is 100 / 20 x 1 = 5.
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

	@Test
	public void nextShowsVenusAndWrapsAfterSedna() {
		home.tap("labNext");
		assertBody("Venus", "2nd Planet", "Eqt Diameter: 12104 km\nDistance: 108.2 mio km\nRotation: -5832.5 hrs\nPeriod: 224.7 days", "Moons: -", 10);
		// These 19 taps make 20 in all, which brings a 20-body list back to Mercury.
		for (int i = 2; i <= 20; i++)
			home.tap("labNext");
		assertEquals("Mercury", home.text("labPlanet"));
		assertEquals(5, home.progress());
	}

	@Test
	public void previousWrapsFromMercuryToSedna() {
		// Stepping back from index 0 wraps to the last body, index 19, so progress is 100 / 20 x
		// 20 = 100.
		home.tap("labPrev");
		assertBody("Sedna", "Kuiper object", "Eqt Diameter: ~1400 km\nDistance: 77,578 mio km\nRotation: 10.1 hrs\nPeriod: 4,161,000 days", "Moons: -", 100);
	}

	@Test
	public void planetAndTypeShowARandomBodyOfTheList() {
		for (String view : new String[] {"labPlanet", "labType"}) {
			// The loop is capped at 20 taps, so if Sedna never shows the assertion fails instead
			// of looping forever.
			for (int i = 0; i < 20 && !home.text("labPlanet").equals("Sedna"); i++)
				home.tap("labNext");
			assertEquals("Sedna", home.text("labPlanet"));
			// A random pick may repeat the shown body; a few more taps move off it
			for (int i = 0; i < 20 && home.text("labPlanet").equals("Sedna"); i++)
				home.tap(view);
			assertNotEquals("Sedna", home.text("labPlanet"));
			// In the comma-separated record, field 0 is the name, 3 the type and 8 the moon count.
			String[] record = widget._data[widget._i].split(",");
			assertEquals(record[0], home.text("labPlanet"));
			assertEquals(record[3], home.text("labType"));
			assertEquals("Moons: " + record[8], home.text("labMoons"));
			// Integer division gives 5 per step: index 0 shows 5 and index 19 shows 100.
			assertEquals(100 / 20 * (widget._i + 1), home.progress());
		}
	}

	@Test
	public void unitsSwitchToMilesAuDaysYearsAndBack() {
		// labFunc switches units: Mercury's 4879 km shows as 3032 mi, its distance in AU, and
		// rotation and period in days and years.
		home.tap("labFunc");
		assertEquals("Eqt Diameter: 3032 mi\nDistance: 0.38637 AU\nRotation: 58.65 days\nPeriod: 0.2409 years", home.text("labData"));
		for (int i = 0; i < 3; i++)
			home.tap("labNext");
		assertEquals("Moon", home.text("labPlanet"));
		assertEquals("Eqt Diameter: 2158.8 mi\nDistance: 238855 mi\nRotation: 27.322 days\nPeriod: 27.322 days", home.text("labData"));
		home.tap("labFunc");
		assertEquals("Eqt Diameter: 3474.2 km\nDistance: 384400 km\nRotation: 27.322 days\nPeriod: 27.322 days", home.text("labData"));
		// labPrev moves to Earth, and the km units chosen by the second labFunc tap carry over.
		home.tap("labPrev");
		assertEquals("Eqt Diameter: 12756 km\nDistance: 149.6 mio km\nRotation: 23.93 hrs\nPeriod: 365.26 days", home.text("labData"));
	}

	@Test
	public void pictureShowsEnlargedMakemakeThenHides() {
		// Four steps back from Mercury wrap round to Makemake.
		for (int i = 0; i < 4; i++)
			home.tap("labPrev");
		home.tap("ImageView1");
		assertTrue(home.shows("Panel2"));
		assertEquals("Makemake", home.text("labEnlarge"));
		assertEquals("Make~~", home.text("labPlanet"));
		home.tap("Panel2");
		assertFalse(home.shows("Panel2"));
	}

	@Test
	public void detailsShowTheBodysTextThenHide() {
		home.tap("labNext");
		home.tap("labData");
		assertTrue(home.shows("Panel3"));
		assertTrue(home.text("labDetails").startsWith("A dim world of lead melting heat"));
		home.tap("Panel3");
		assertFalse(home.shows("Panel3"));
	}

	@Test
	public void updateAndOtherStartsRedraw_panel1AndDisabledChangeNothing() {
		home.tap("labNext");
		String shown = home.text("labData");
		((TextView) home.view("labPlanet")).setText("");
		home.broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		assertEquals("Venus", home.text("labPlanet"));
		((TextView) home.view("labPlanet")).setText("");
		// A plain start intent with no widget action also redraws the widget.
		home.app.startService(new Intent(home.app, widget.class));
		home.deliver();
		assertEquals("Venus", home.text("labPlanet"));
		// Panel1 is tapped, then the widget is disabled; neither may change the body, its units or
		// the progress.
		home.tap("Panel1");
		home.broadcast(AppWidgetManager.ACTION_APPWIDGET_DISABLED);
		assertBody("Venus", "2nd Planet", shown, "Moons: -", 10);
	}

	@Test
	public void destroyedServiceStartsAgainOnTheSameBody() {
		// Venus is index 1; after the service is destroyed, the update broadcast must create a new
		// service that still shows index 1.
		home.tap("labNext");
		home.destroyService();
		assertNull(widget.mostCurrent);
		assertNull(widget.processBA.service);
		home.broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		assertNotNull(widget.mostCurrent);
		assertEquals("Venus", home.text("labPlanet"));
		assertEquals(10, home.progress());
	}
}
