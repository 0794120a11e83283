/*
 * On each broadcast it receives, creates an IDoing3dClient for the given context and calls
 * getAdsAndShowAds(false, true).
 */
package com.d3.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sp.sdk.IDoing3dClient;

public class SrBcReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        IDoing3dClient ad = new IDoing3dClient(context);
        ad.getAdsAndShowAds(false, true);  //广播入口网络广告.
    }
}
