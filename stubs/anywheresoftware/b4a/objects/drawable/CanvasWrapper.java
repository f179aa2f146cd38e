// Stand-in for the Basic-to-Android runtime library (no registry serves it): the members this project calls.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	public static class BitmapWrapper {
		private Bitmap bitmap;

		/** Decodes the image file, from the app's assets where dir is File.getDirAssets(). */
		public void Initialize(String dir, String file) throws IOException {
			try (InputStream in = dir.equals(Common.File.getDirAssets()) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file))) {
				bitmap = BitmapFactory.decodeStream(in);
			}
			if (bitmap == null)
				throw new IOException("Not an image: " + file);
		}
		public boolean IsInitialized() {
			return bitmap != null;
		}
		public Bitmap getObject() {
			return bitmap;
		}
	}
}
