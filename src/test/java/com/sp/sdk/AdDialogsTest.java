package com.sp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.d3.fs.R;
import com.d3.game.SrMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest {
	/**
	 * The address the test ad server gives for the advertised game.
	 */
	private static final String AD_URL = "http://www.ads-server.example/download/sniper.apk";
	private SrMainActivity activity;

	@Before
	public void setUp() throws Exception {
		TestAds.setUp();
		activity = Robolectric.buildActivity(SrMainActivity.class).setup().get();
	}

	/**
	 * Searches all shown dialogs, not only the latest, since setup may have opened others. Returns
	 * null when none is of this type.
	 */
	private static <T extends Dialog> T shown(Class<T> type) {
		shadowOf(Looper.getMainLooper()).idle();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (type.isInstance(dialog)) {
				return type.cast(dialog);
			}
		}
		return null;
	}

	private String opened() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	/**
	 * Fails unless the intent is pinned to the store app.
	 */
	private Intent openedInStore() {
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.android.vending", intent.getPackage());
		return intent;
	}

	@Test
	public void moreGamesListsTheFetchedGameAndOpensIt() {
		// Fetched first, so the list holds the served game.
		TestAds.fetch();
		activity.ShowMoreGames();
		ListView list = shown(iDoingListDialog.class).findViewById(R.id.listview);

		// The server offers one game.
		assertEquals(1, list.getAdapter().getCount());
		View item = list.getAdapter().getView(0, null, list);
		assertEquals("Sniper Shoot", ((TextView) item.findViewById(R.id.title1)).getText().toString());
		assertEquals("Aim, breathe and shoot: the city needs a sniper.",
				((TextView) item.findViewById(R.id.title2)).getText().toString());
		assertNotNull(((ImageView) item.findViewById(R.id.img)).getDrawable());
		list.performItemClick(item, 0, 0);
		assertEquals(AD_URL, opened());
		// With a store app installed, the same item opens the same address in that app.
		TestAds.installStore();
		list.performItemClick(item, 0, 0);
		assertEquals(AD_URL, openedInStore().getDataString());

		// Looked up again to reach the dialog's close button.
		shown(iDoingListDialog.class).findViewById(R.id.game_show_close).performClick();
		assertFalse(shown(iDoingListDialog.class).isShowing());
	}

	@Test
	public void exitAdsListTheGameWithExitAndRate() {
		TestAds.fetch();
		activity.OpenExitAds();
		iDoingExitListDialog dialog = shown(iDoingExitListDialog.class);

		assertEquals(1, ((ListView) dialog.findViewById(R.id.listview)).getAdapter().getCount());
		dialog.findViewById(R.id.game_rate).performClick();
		assertEquals("market://details?id=com.d3.fs", opened());
		dialog.findViewById(R.id.game_exit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void popAdShowsTheSavedAdOrClosesItself() {
		IDoing3dClient client = new IDoing3dClient(activity);
		client.showDialogAds();
		// With no saved ad, the dialog is still created but closes itself.
		assertFalse("no ad", shown(iDoingDialog.class).isShowing());
		// Reset so that shown() finds the next dialog, not this closed one.
		ShadowDialog.reset();

		TestAds.fetch();
		client.showDialogAds();
		iDoingDialog dialog = shown(iDoingDialog.class);
		assertTrue(dialog.isShowing());
		assertNotNull(((ImageView) dialog.findViewById(R.id.gamebg)).getDrawable());
		dialog.findViewById(R.id.game_show_download).performClick();
		assertEquals(AD_URL, opened());
		dialog.findViewById(R.id.game_show_close).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void popAdDownloadOpensTheStoreAppWhenSetSo() {
		TestAds.fetch();
		SharedPreferences settings = activity.getSharedPreferences("Setting_Infos_iDoing", 0);
		// Flips the open-in-store flag inside the saved config text. This relies on that exact
		// spelling; if it differs, nothing changes and the test fails.
		settings.edit().putString("Ads_Config", settings.getString("Ads_Config", "")
				.replace("\"Ads_B_Open_Gp_Direct\":false", "\"Ads_B_Open_Gp_Direct\":true")).commit();
		TestAds.installStore();
		new IDoing3dClient(activity).showDialogAds();
		shown(iDoingDialog.class).findViewById(R.id.game_show_download).performClick();
		assertEquals(AD_URL, openedInStore().getDataString());
	}

	@Test
	public void gridDialogsShowTheirButtons() {
		new iDoingListGridDialog(activity, R.style.customized_dialog, activity).show();
		iDoingListGridDialog grid = shown(iDoingListGridDialog.class);
		grid.findViewById(R.id.game_show_close).performClick();
		assertFalse(grid.isShowing());

		new iDoingExitGridDialog(activity, R.style.customized_dialog, activity).show();
		shown(iDoingExitGridDialog.class).findViewById(R.id.game_exit).performClick();
		// The exit button finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void popExitAdShowsTheSavedAdOrHandsOverToTheExitDialog() {
		IDoing3dClient client = new IDoing3dClient(activity);
		client.showPopExitAds(activity);
		// With no ad, the exit ad closes itself and the plain exit dialog is shown in its place.
		assertFalse("no ad", shown(iDoingExitDialog.class).isShowing());
		AlertDialog exitDlg = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Fire Shooting", shadowOf(exitDlg).getTitle());
		assertTrue(exitDlg.isShowing());
		ShadowDialog.reset();

		TestAds.fetch();
		client.showPopExitAds(activity);
		iDoingExitDialog dialog = shown(iDoingExitDialog.class);
		assertTrue(dialog.isShowing());
		assertNotNull(((ImageView) dialog.findViewById(R.id.gamebg)).getDrawable());
		dialog.findViewById(R.id.game_exit).performClick();
		assertTrue(activity.isFinishing());
	}
}
