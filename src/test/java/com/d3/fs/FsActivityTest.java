package com.d3.fs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.sp.sdk.SrService;
import com.sp.sdk.TestAds;
import com.sp.sdk.iDoingExitListDialog;
import com.sp.sdk.iDoingListDialog;
import com.tapjoy.TapjoyConnect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FsActivityTest {
	private ActivityController<SrMainActivity> controller;
	private SrMainActivity activity;

	@Before
	public void setUp() throws Exception {
		// This comes before the activity is built, because building it starts the ad fetch.
		TestAds.setUp();
		controller = Robolectric.buildActivity(SrMainActivity.class).setup();
		activity = controller.get();
		// the ads fetched at the start are saved
		TestAds.waitUntil(() -> activity.getSharedPreferences("Setting_Infos_iDoing", 0).contains("Ads_Config"));
	}

	/**
	 * Queued main-looper work runs first, so dialogs that are posted rather than shown directly
	 * are counted.
	 */
	private static Dialog latest() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void startRunsTheServiceFetchesAndShowsTheAds() {
		Intent service = shadowOf(activity).getNextStartedService();
		assertEquals(SrService.class.getName(), service.getComponent().getClassName());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is expected to be the last child added to the content view.
		ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		// Setup leaves this interstitial showing, and the back-key test relies on it being the
		// latest dialog.
		assertTrue("Chartboost's interstitial", latest().isShowing());
	}

	@Test
	public void adsOnDemand() {
		activity.showAdMobInterstitial();
		Dialog interstitial = latest();
		assertTrue(interstitial.isShowing());

		activity.showTapJoy();
		Dialog offerWall = latest();
		// Each ad must open its own dialog rather than reuse the interstitial.
		assertTrue(offerWall != interstitial && offerWall.isShowing());

		// The activity's pause and resume must reach the offer wall's connection.
		controller.pause();
		assertTrue(TapjoyConnect.getTapjoyConnectInstance().paused);
		controller.resume();
		assertFalse(TapjoyConnect.getTapjoyConnectInstance().paused);
	}

	@Test
	public void backClosesChartboostFirst() {
		Dialog interstitial = latest();
		// The first back only closes the open interstitial; the second one finishes the activity.
		activity.onBackPressed();
		assertFalse(interstitial.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitTellsUnityAndFinishes() {
		activity.showExitDlg();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// What is sent to Unity is read back from the log under the tag Unity.
		assertEquals("GameLineFire.ExitGame(1)", ShadowLog.getLogsForTag("Unity").get(0).msg);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adListsShareAndRate() {
		activity.ShowMoreGames();
		assertTrue(latest() instanceof iDoingListDialog);
		activity.OpenExitAds();
		assertTrue(latest() instanceof iDoingExitListDialog);

		activity.ShareOther();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		activity.showRateGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The store page is addressed by this app's package name.
		assertEquals("market://details?id=com.d3.fs", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
