package com.sp.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SrService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (iDoing3d.serviceStartFromBootBroadcastReceiver) {
			// the receiver has just shown the ads
			iDoing3d.serviceStartFromBootBroadcastReceiver = false;
		} else {
			IDoing3dClient client = new IDoing3dClient(this);
			client.showAds(iDoing3d.bTest);
		}
		stopSelf();
		return START_NOT_STICKY;
	}
}
