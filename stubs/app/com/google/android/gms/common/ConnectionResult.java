// Stand-in for Google Play services' ConnectionResult: an error code and, where given, a resolution.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class ConnectionResult {
	private final int errorCode;
	private final Intent resolution;

	public ConnectionResult(int errorCode, Intent resolution) {
		this.errorCode = errorCode;
		this.resolution = resolution;
	}

	public boolean hasResolution() {
		return resolution != null;
	}

	/**
	 * Here an Intent, not the real PendingIntent.
	 */
	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		activity.startActivityForResult(resolution, requestCode);
	}
}
