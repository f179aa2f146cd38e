/*
 * Runs the widget layout's designer script on one label and checks that its margins, size and text
 * size grow by LayoutBuilder's scaling formula on a screen twice the designer's 320 x 480 dip in
 * each direction. The qualifiers fix the screen in dip, so the expected numbers hold on any
 * density.
 */
package selvatra.widget;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import selvatra.widget.designerscripts.LS_layout_widget;

@RunWith(RobolectricTestRunner.class)
public class LayoutScaleTest {
	/** On 640 x 960 dip, twice the designer's 320 x 480, the rate 0.3 makes every view 1.3 times as large. */
	@Test
	@Config(qualifiers = "w640dp-h960dp")
	public void widgetScriptScalesViewsUpOnALargerScreen() {
		TextView label = new TextView(RuntimeEnvironment.getApplication());
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(100, 50);
		lp.leftMargin = 10;
		lp.topMargin = 20;
		label.setLayoutParams(lp);
		// Text size is set in pixels so that the expected 13 compares directly with getTextSize,
		// which also returns pixels.
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		views.put("labplanet", new LayoutBuilder.ViewWrapperAndAnchor(label));
		// 640 + 960 = 1600 dip over 800 gives 2, so scale = 1 + 0.3 x (2 - 1) = 1.3. The margins
		// 10 and 20 become 13 and 26, and the size 100 x 50 becomes 130 x 65.
		LS_layout_widget.LS_general(views, 640, 960, 1);
		ViewGroup.MarginLayoutParams scaled = (ViewGroup.MarginLayoutParams) label.getLayoutParams();
		assertEquals(13, scaled.leftMargin);
		assertEquals(26, scaled.topMargin);
		assertEquals(130, scaled.width);
		assertEquals(65, scaled.height);
		assertEquals(13, label.getTextSize(), 0.01);
	}
}
