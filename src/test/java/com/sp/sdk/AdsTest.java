package com.sp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.d3.fs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private static final String AD_URL = "http://www.ads-server.example/download/sniper.apk";
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		TestAds.setUp();
	}

	private SharedPreferences settings() {
		return app.getSharedPreferences("Setting_Infos_iDoing", 0);
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	private String text(Notification notification, int id) {
		View view = notification.contentView.apply(app, new FrameLayout(app));
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void bootFetchesSavesNotifiesAndStartsTheService() throws Exception {
		// Counted first, because setUp may already have posted.
		int posts = TestAds.server.posts.size();
		ShadowApplication shadowApp = shadowOf(app);
		// The boot broadcast drives the fetch, the notice and the service start, so the test waits
		// on the service, the last of these.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		TestAds.waitUntil(() -> shadowApp.peekNextStartedService() != null);

		assertEquals(posts + 1, TestAds.server.posts.size());
		// The request names the app by its package.
		assertTrue(TestAds.server.posts.get(posts).contains("PackageName=com.d3.fs"));
		assertTrue(settings().getString("Ads_Config", "").contains("Sniper Shoot"));
		assertTrue(new File(new FileUtils(app).getFilePath(iDoing3d.DPATH + "sniper_bg.png")).length() > 0);
		Notification notification = notifications().get(0);
		assertEquals("Sniper Shoot", text(notification, R.id.title));
		assertEquals("Aim, breathe and shoot: the city needs a sniper.", text(notification, R.id.text));
		assertEquals(AD_URL, shadowOf(notification.contentIntent).getSavedIntent().getDataString());
		assertEquals(SrService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
		// Set so the service skips a second notice right after the receiver's.
		assertTrue(iDoing3d.serviceStartFromBootBroadcastReceiver);

		// A second boot on the same day neither fetches again nor adds a notice.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		TestAds.waitUntil(() -> shadowApp.peekNextStartedService() != null);
		assertEquals(posts + 1, TestAds.server.posts.size());
		assertEquals(1, notifications().size());
	}

	@Test
	public void failedFetchIsMarkedAndSavesNothing() throws Exception {
		// The port is released before use, so connecting to it is refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		TestAds.fetch();

		// The default is true, so the assertion needs the failure to have been written.
		assertFalse(settings().getBoolean(iDoing3d.ADS_GET_ADS_IF_SUCCESS, true));
		// The time is stamped even on failure, which starts the retry interval.
		assertTrue(settings().getLong("Ads_Get_Pre_Time", 0) > 0);
		assertNull(settings().getString("Ads_Config", null));
	}

	@Test
	public void fetchRules() {
		int posts = TestAds.server.posts.size();
		TestAds.fetch();
		TestAds.fetch();
		// A second fetch within a day does not post.
		assertEquals("once a day", posts + 1, TestAds.server.posts.size());

		iDoing3d.bTest = true;
		TestAds.fetch();
		assertEquals("test mode always fetches", posts + 2, TestAds.server.posts.size());
		iDoing3d.bTest = false;

		settings().edit().putBoolean(iDoing3d.ADS_GET_ADS_IF_SUCCESS, false)
				.putLong("Ads_Get_Pre_Time", System.currentTimeMillis() - 3600 * 1000L - 1).commit();
		TestAds.fetch();
		assertEquals("a failed fetch is retried after the error interval", posts + 3, TestAds.server.posts.size());

		iDoing3d.bTest = true;
		// Test mode stays on to show that the network check comes before it.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
				ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
						ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		TestAds.fetch();
		assertEquals("no network, no fetch", posts + 3, TestAds.server.posts.size());
	}

	@Test
	public void notificationRules() {
		TestAds.fetch();
		ShowAds showAds = new ShowAds();
		showAds.showAds(app);
		showAds.showAds(app);
		assertEquals("the next one waits for the interval", 1, notifications().size());

		// One hour back lets the next notice through; cancelling first makes the count show only
		// new notices.
		settings().edit().putLong(SelfDownloadAds.PRE_SHOW_ADS_TIME, System.currentTimeMillis() - 3600 * 1000L).commit();
		((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		showAds.showAds(app);
		assertEquals("after the interval", 1, notifications().size());

		settings().edit().putLong(SelfDownloadAds.PRE_SHOW_ADS_TIME, 0)
				.putInt(SelfDownloadAds.SELF_DOWNLOAD_INSTALL_COUNT, 4).commit();
		((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		showAds.showAds(app);
		assertEquals("past the count", 0, notifications().size());

		settings().edit().putInt(SelfDownloadAds.SELF_DOWNLOAD_INSTALL_COUNT, 0).commit();
		// Installing the advertised game both blocks the notice and records that it was
		// downloaded.
		shadowOf(app.getPackageManager()).installPackage(packageInfo("com.ray3d.sniper"));
		showAds.showAds(app);
		assertEquals("none for an installed game", 0, notifications().size());
		assertTrue(settings().getBoolean(iDoing3d.ADS_APP_HAS_DOWNLOAD, false));
	}

	private static PackageInfo packageInfo(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		return info;
	}

	@Test
	public void srServiceShowsTheSavedAdUnlessTheReceiverJustDid() {
		TestAds.fetch();
		iDoing3d.serviceStartFromBootBroadcastReceiver = true;
		// The flag is used up: the service clears it, shows nothing and stops itself.
		SrService service = Robolectric.buildService(SrService.class).create().startCommand(0, 1).get();
		assertFalse(iDoing3d.serviceStartFromBootBroadcastReceiver);
		assertEquals(0, notifications().size());
		assertTrue(shadowOf(service).isStoppedBySelf());

		// A later start without the flag shows the saved ad.
		Robolectric.buildService(SrService.class).create().startCommand(0, 2);
		assertEquals(1, notifications().size());
	}

	@Test
	public void downloadWritesTheServedFileWithProgress() throws Exception {
		TestAds.fetch();
		final List<Integer> progress = new ArrayList<Integer>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				progress.add(msg.what);
			}
		};
		NotificationGooglePlayAds ads = new NotificationGooglePlayAds();
		ads.initAds(app);

		assertEquals(0, ads.downloadFile(app, handler));
		shadowOf(Looper.getMainLooper()).idle();
		// A single progress message, at 100.
		assertEquals(List.of(100), progress);
		File file = new File(new FileUtils(app).getFilePath(iDoing3d.DPATH + "sniper.apk"));
		assertEquals(new String(Files.readAllBytes(file.toPath())),
				new String(AdsTest.class.getResourceAsStream("/adserver/sniper.apk").readAllBytes()));
		// The file is now present, so the result is 1 with no download.
		assertEquals(1, ads.downloadFile(app, handler));

		ads.selfDownloadUrl = "http://www.ads-server.example/download/missing.apk";
		ads.selfDownloadFileName = "missing.apk";
		// A file missing on the server gives -1.
		assertEquals(-1, ads.downloadFile(app, handler));

		// Throws after ten bytes, as a dropped connection would.
		InputStream dropped = new InputStream() {
			private int left = 10;

			@Override
			public int read() throws IOException {
				if (left-- <= 0) {
					throw new IOException("connection reset");
				}
				return 'x';
			}
		};
		// A stream that breaks partway makes the write return -1, and the next download must not
		// take the leftover file for a finished one.
		assertEquals(-1, new FileUtils(app).write2SDFromInput(iDoing3d.DPATH, "missing.apk", dropped, null));
		assertEquals("a partial file is not taken for a download", -1, ads.downloadFile(app, handler));
	}
}
