// Stand-in for the Basic-to-Android runtime library (no registry serves it): the members this project calls.
package anywheresoftware.b4a.objects;

import android.content.Intent;

public class IntentWrapper {
	private final Intent intent;

	public IntentWrapper(Intent intent) {
		this.intent = intent;
	}
	public Intent getObject() {
		return intent;
	}
}
