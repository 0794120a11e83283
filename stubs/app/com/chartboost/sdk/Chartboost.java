// Stand-in for the Chartboost SDK: fetches nothing; an interstitial is a blank dialog over the activity.
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Dialog;

public class Chartboost {
	private static Chartboost sharedChartboost;
	private Activity activity;
	private Dialog interstitial;

	public static Chartboost sharedChartboost() {
		if (sharedChartboost == null) {
			sharedChartboost = new Chartboost();
		}
		return sharedChartboost;
	}

	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
		this.activity = activity;
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
		this.activity = null;
	}

	public void startSession() {
	}

	public void showInterstitial() {
		interstitial = new Dialog(activity);
		interstitial.show();
	}

	// true when a shown interstitial was closed
	public boolean onBackPressed() {
		if (interstitial != null && interstitial.isShowing()) {
			interstitial.dismiss();
			return true;
		}
		return false;
	}
}
