package com.d3.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.WindowManager;

import com.sp.sdk.TestAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private SrMainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(SrMainActivity.class).setup().get();
	}

	@Test
	public void launcherStartsAndKeepsTheScreenOn() throws Exception {
		// The launcher is resolved from the manifest, so a changed launcher activity fails this
		// test.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.d3.fs");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity started = Robolectric.buildActivity(launcher, launch).setup().get();

		assertEquals(SrMainActivity.class, launcher);
		assertTrue(started.isResumed());
		// The keep-screen-on flag lives on the window, so the window attributes are read.
		assertTrue((started.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void exitDialogExitsOrCancels() {
		activity.showExitDlg();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Fire Shooting", shadowOf(dialog).getTitle());
		// Negative only dismisses; the activity keeps running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.exitGameDlg();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateOpensTheStorePage() {
		activity.showRateGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Rate sits on the negative button.
		assertEquals("Rate", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.d3.fs", rate.getDataString());

		// Once a store app is installed, the same button pins the intent to its package.
		TestAds.installStore();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());
	}

	@Test
	public void shareOffersTheGameAndItsStoreAddress() {
		activity.ShareOther();

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the share intent, so the text is read from the wrapped one.
		String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("Fire Shooting"));
		assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.d3.fs"));
	}

	@Test
	public void openDownloadOpensThatPackagesPage() {
		// Same rule as rating: always the market address, and the store package only once one is
		// installed.
		activity.OpenDownload("com.ray3d.sniper");

		assertEquals("market://details?id=com.ray3d.sniper", shadowOf(activity).getNextStartedActivity().getDataString());

		TestAds.installStore();
		activity.OpenDownload("com.ray3d.sniper");
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.android.vending", store.getPackage());
		assertEquals("market://details?id=com.ray3d.sniper", store.getDataString());
	}

	@Test
	public void deviceFactsForUnity() {
		// fromString throws if the id is not in UUID form, which fails the test.
		UUID.fromString(activity.getMyUUID());
		// Language and country come from the default locale, joined by a hyphen: Locale.US gives
		// en-US.
		Locale.setDefault(Locale.US);
		assertEquals("en-US", activity.getLandC());

		// Any bytes do here; the check is only that getSign returns the first signature's string
		// form.
		Signature signature = new Signature("3082");
		PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.d3.fs");
		info.signatures = new Signature[] {signature};
		assertEquals(signature.toString(), activity.getSign());
	}

	@Test
	public void showDlgOffersCancelAndContinue() {
		activity.showDlg();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

		assertTrue(dialog.isShowing());
		// Cancel is on the positive button and Continue on the negative.
		assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Continue", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}
}
