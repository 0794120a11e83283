package com.d3.fs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sp.sdk.m;

public class SrBcReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		m sdk = new m(context);
		sdk.a(false, true);
	}

}
