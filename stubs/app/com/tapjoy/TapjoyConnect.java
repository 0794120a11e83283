// Stand-in for the Tapjoy SDK: connects to nothing; the offer wall is a blank dialog.
package com.tapjoy;

import android.app.Dialog;
import android.content.Context;

public class TapjoyConnect {
	private static TapjoyConnect tapjoyConnectInstance;
	private final Context context;
	public boolean paused;

	private TapjoyConnect(Context context) {
		this.context = context;
	}

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		tapjoyConnectInstance = new TapjoyConnect(context);
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return tapjoyConnectInstance;
	}

	public void appPause() {
		paused = true;
	}

	public void appResume() {
		paused = false;
	}

	public void showOffers() {
		new Dialog(context).show();
	}
}
