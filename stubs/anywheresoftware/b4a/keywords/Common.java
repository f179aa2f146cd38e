// Stand-in for the Basic-to-Android runtime library (no registry serves it): the members this project calls.
package anywheresoftware.b4a.keywords;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final String CRLF = "\n";
	public static final float Density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
	private static final Random random = new Random();

	public static boolean Not(boolean value) {
		return !value;
	}
	/** A random whole number from min up to max, max excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}
	public static char Chr(int code) {
		return (char) code;
	}
	/** Rounds half up to the given number of decimals. */
	public static double Round2(double number, int decimals) {
		return BigDecimal.valueOf(number).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
	}
	/** At least minInt integer digits, minFrac to maxFrac decimals, thousands grouped with "," when grouping. */
	public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
		DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
		format.setMinimumIntegerDigits(minInt);
		format.setMaximumFractionDigits(maxFrac);
		format.setMinimumFractionDigits(minFrac);
		format.setGroupingUsed(grouping);
		return format.format(number);
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return Pattern.compile(pattern).split(text);
		}
	}

	public static class File {
		/** The name under which the app's assets are read. */
		public static String getDirAssets() {
			return "AssetsDir";
		}
	}
}
