package com.sp.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import adserver.AdServer;

/** The ad server stand-in, reached through the JVM's proxy settings, and the SDK's state cleared between tests. */
public class TestAds {
	public static final String URL = "http://www.ads-server.example/AdsServlet";
	public static AdServer server;

	/**
	 * Call before each test. The server is started only once per JVM, and its posts list is not
	 * cleared here, so it still holds posts from earlier tests.
	 */
	public static void setUp() throws Exception {
		if (server == null) {
			server = new AdServer();
		}
		// Plain-HTTP connections go through this proxy, so the example host in URL is never looked
		// up, and the local server answers by path alone.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		// each test has its own files folder
		Field sdPath = FileUtils.class.getDeclaredField("SDPATH");
		sdPath.setAccessible(true);
		sdPath.set(null, null);
		iDoing3d.bTest = false;
		iDoing3d.serviceStartFromBootBroadcastReceiver = false;
	}

	public static void fetch() {
		new GetAds().getAds(URL, RuntimeEnvironment.getApplication());
	}

	/** Installs a Play Store app that views store pages, and makes starting an activity that nothing resolves throw. */
	public static void installStore() {
		ComponentName store = new ComponentName("com.android.vending", "com.android.vending.StoreActivity");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("market");
		filter.addDataScheme("http");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// Gives up after 10 seconds. Each round runs the tasks queued on the main looper, because
		// anything posted to the main thread waits there until the looper is idled.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
