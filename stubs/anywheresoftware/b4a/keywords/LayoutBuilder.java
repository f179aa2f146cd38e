// Stand-in for the Basic-to-Android runtime library (no registry serves it): the members this project calls.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;

/**
 * The designer scripts' scaling: views laid out for a 320 x 480 dip screen grow on a larger screen and
 * shrink on a smaller one, by the rate last set.
 */
public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final View view;

		public ViewWrapperAndAnchor(View view) {
			this.view = view;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}
	/** Multiplies left, top, width, height and text size of each view by 1 + rate x (screen size / 800 dip - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			DisplayMetrics dm = v.view.getResources().getDisplayMetrics();
			double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.view.getLayoutParams();
			lp.leftMargin = (int) Math.round(lp.leftMargin * scale);
			lp.topMargin = (int) Math.round(lp.topMargin * scale);
			if (lp.width > 0)
				lp.width = (int) Math.round(lp.width * scale);
			if (lp.height > 0)
				lp.height = (int) Math.round(lp.height * scale);
			v.view.setLayoutParams(lp);
			if (v.view instanceof TextView)
				((TextView) v.view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v.view).getTextSize() * scale));
		}
	}
}
