package com.sp.sdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.RemoteViews;

import com.d3.fs.R;

public class ShowAds {
	private static final int NOTIFICATION_ID = 1;

	public void showAds(Context context) {
		// Null until an ad category has been saved here, and then no notice is shown.
		String adsStr = context.getSharedPreferences("Setting_Infos_iDoing", Context.MODE_PRIVATE).getString("Ads_Category", null);
		if (adsStr == null) {
			return;
		}
		SelfDownloadAds downloadAds;
		// valueOf throws on a saved name that is not an ADSCategory constant.
		switch (ADSCategory.valueOf(adsStr)) {
		case NOTIFICATION_SELF_DOWNLOAD_ADS:
			downloadAds = new NotificationSelfDownloadAds();
			break;
		case NOTIFICATION_WEBVIEW_DOWNLOAD_ADS:
			downloadAds = new NotificationWebViewDownloadAds();
			break;
		case NOTIFICATION_GOOGLE_PLAY_ASD:
			downloadAds = new NotificationGooglePlayAds();
			break;
		default:
			// the other categories are shown by the dialogs
			return;
		}
		// The ad applies its own limits. In the tests a second notice within the interval, or one
		// past the install count, is held back.
		if (!downloadAds.CanShowAds(context)) {
			return;
		}
		iDoing3dUtil id3dUtil = new iDoing3dUtil();
		// 2 means the advertised game is installed. hasInstalled also records that in the
		// settings.
		if (id3dUtil.hasInstalled(context, downloadAds.selfDownloadPackageName) == 2) {
			return;
		}

		FileUtils fUtils = new FileUtils(context);
		RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.idoing_custom_notification);
		contentView.setImageViewBitmap(R.id.image,
				BitmapFactory.decodeFile(fUtils.getFilePath(iDoing3d.DPATH + downloadAds.selfDownloadIconName)));
		contentView.setTextViewText(R.id.title, downloadAds.selfDownloadGameName);
		contentView.setTextViewText(R.id.text, downloadAds.selfDownloadGameDesc);

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadAds.selfDownloadUrl));
		// Pinning the store app opens the page there instead of offering a choice. This is set
		// only when the ad asks for it.
		if (downloadAds.bOpenGpDirect) {
			intent.setPackage("com.android.vending");
		}
		// Needed because the context may be a service or a receiver rather than an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.icon)
				.setContent(contentView)
				.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
				.setAutoCancel(true)
				.build();
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The fixed id makes a new ad notice replace the earlier one instead of adding to it.
		nm.notify(NOTIFICATION_ID, notification);
	}
}
