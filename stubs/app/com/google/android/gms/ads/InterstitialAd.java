// Stand-in for AdMob's interstitial: a load makes a blank ad ready, show shows it as a dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {
	private final Context context;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	// a load completes at once, so none is ever under way
	public boolean isLoading() {
		return false;
	}

	public void show() {
		loaded = false;
		new Dialog(context).show();
	}
}
