/*
 * On every broadcast it receives, it creates an IDoing3dClient for that context and calls
 * getAdsAndShowAds(false, true).
 */
package com.d3.fs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sp.sdk.IDoing3dClient;

public class SrBcReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		IDoing3dClient sdk = new IDoing3dClient(context);
		sdk.getAdsAndShowAds(false, true);
	}

}
