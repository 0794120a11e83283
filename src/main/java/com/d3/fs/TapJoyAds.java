package com.d3.fs;

import android.app.Activity;

import com.tapjoy.TapjoyConnect;

public class TapJoyAds {
	public static final String TapjoyAppId = "YOUR_TAPJOY_APP_ID";
	public static final String TapjoySecretKey = "YOUR_TAPJOY_SECRET_KEY";

	/**
	 * Run this before the pause, resume and offer calls, which all go through the instance this
	 * connect request sets up.
	 */
	public void initTapJoyAds(Activity activity) {
		TapjoyConnect.requestTapjoyConnect(activity, TapjoyAppId, TapjoySecretKey);
	}

	public void onTapJoyPause() {
		TapjoyConnect.getTapjoyConnectInstance().appPause();
	}

	public void onTapJoyResume() {
		TapjoyConnect.getTapjoyConnectInstance().appResume();
	}

	public void showOffers() {
		TapjoyConnect.getTapjoyConnectInstance().showOffers();
	}
}
