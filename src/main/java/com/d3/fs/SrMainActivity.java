/*
 * Unity host activity that sets up several ad networks and dialogs around the game. onCreate
 * starts SrService, requests ads through IDoing3dClient, sets up Chartboost, adds an AdMob banner,
 * preloads an AdMob interstitial and sets up TapJoy. Lifecycle callbacks then pass events on to
 * Chartboost and TapJoy. Several public methods hop onto the UI thread with runOnUiThread before
 * building dialogs or touching ads, so they can be called from other threads. Rating and exiting
 * implement RateAndExitInf, and exiting tells Unity through Constant before the activity finishes.
 */
package com.d3.fs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sp.sdk.IDoing3dClient;
import com.sp.sdk.RateAndExitInf;
import com.sp.sdk.SrService;
import com.sp.sdk.iDoing3d;
import com.sp.sdk.iDoingExitListDialog;
import com.sp.sdk.iDoingListDialog;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Locale;

public class SrMainActivity extends UnityPlayerActivity implements RateAndExitInf {
	/**
	 * Unit ids passed to the banner in addAdMob and to each interstitial created in
	 * loadAdMobInterstitial.
	 */
	public static final String AdmobBannerId = "YOUR_ADMOB_BANNER_ID";
	public static final  String AdmobFullAdId = "YOUR_ADMOB_INTERSTITIAL_ID";
	/**
	 * Replaced by a new instance on each loadAdMobInterstitial call; showLoadedInterstitial
	 * dereferences it, so onCreate must have loaded one first.
	 */
	private InterstitialAd interstitial;
	/**
	 * Reassigned by initChartboost; onBackPressed, onStart, onStop and onDestroy all dereference
	 * it, so onCreate must set it up before them.
	 */
	private Chartboost cb;
	private LinearLayout adLayout;
	private AdView adView = null;	
	public static final String TAG = "fs";

	/**
	 * Gets the shared Chartboost object and registers this activity with the app id and signature,
	 * with no delegate; it runs from onCreate and again on each showChartboostT call.
	 */
	private void initChartboost() {
		cb = Chartboost.sharedChartboost();
		cb.onCreate(this, "YOUR_CHARTBOOST_APP_ID",
				"YOUR_CHARTBOOST_APP_SIGNATURE",
				null /* delegate object */);
	}

	final void openRate() {
		try {
			Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
			Intent rateApp = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(rateApp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Creates a new interstitial and starts loading it
	private void loadAdMobInterstitial() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AdmobFullAdId);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}

	/**
	 * Shows the interstitial only when it has loaded, then replaces it with a new loading one
	 * unless a load is already running; a call made before loading finishes shows nothing.
	 */
	final void showLoadedInterstitial() {

		if (interstitial.isLoaded()) {
			interstitial.show();

		}
		// a load still under way is kept
		if (!interstitial.isLoading()) {
			loadAdMobInterstitial();
		}
	}
	
	/**
	 * Button listeners wired up by test: one opens TapJoy offers, the other the AdMob
	 * interstitial.
	 */
	private View.OnClickListener listenerTapJoy = new View.OnClickListener(){
		public void onClick(View v) {
			showTapJoy();
		}
	};
	private View.OnClickListener listenerAdMobFull = new View.OnClickListener(){
		public void onClick(View v) {
			showAdMobInterstitial();
		}
	};

	AlertDialog.Builder builder;
	private Button downloadTxtButton;
	private Button downloadMP3Button;
	/**
	 * requestWindowFeature has to come before setContentView, which here replaces the content with
	 * R.layout.test and locks the screen to landscape.
	 */
	private void test(){
	        //hide the title
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        //hide the status bar
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        //set our main layout
	        setContentView(R.layout.test);

	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	        downloadTxtButton = findViewById(R.id.downlaodTxt);
	        downloadTxtButton.setOnClickListener(listenerTapJoy);

	        downloadMP3Button = findViewById(R.id.downlaodMP3);
	        downloadMP3Button.setOnClickListener(listenerAdMobFull);
	}
	/**
	 * Dialogs must be created on the UI thread, so this posts OpenExitAdsEx there; OpenExitAdsEx
	 * itself assumes it already runs on that thread.
	 */
	public void OpenExitAds()
	{
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				OpenExitAdsEx();

			}
		});
	}

	/**
	 * Shows the exit list dialog in the ListDialog style, passing this activity as its listener
	 * argument.
	 */
	public void OpenExitAdsEx() {
		new iDoingExitListDialog(SrMainActivity.this, R.style.ListDialog, this)
				.show();

	}

	/**
	 * Opens a share chooser with the app name as subject and, as text, a Play Store link built
	 * from the package name.
	 */
	public void ShareOther() {
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(android.content.Intent.EXTRA_SUBJECT, this.getString(R.string.app_name));
		i.putExtra(
				android.content.Intent.EXTRA_TEXT,
				getString(R.string.app_name) +
						" great game. Download Url:https://play.google.com/store/apps/details?id="
						+ this.getPackageName());
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		startActivity(Intent.createChooser(i, this.getTitle()));
	}

	/**
	 * Posts ShowMoreGamesEx to the UI thread, following the same pattern as OpenExitAds.
	 */
	public void ShowMoreGames() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ShowMoreGamesEx();

			}
		});
	}

	public void ShowMoreGamesEx() {
		new iDoingListDialog(SrMainActivity.this, R.style.ListDialog, this)
				.show();

	}

	public void aBBBD() {
	}
	
	/**
	 * Overlays a full-screen LinearLayout on the Unity view through addContentView; its
	 * bottom-left gravity puts the standard banner in that corner, and adView is kept so onDestroy
	 * can release it.
	 */
	public void addAdMob() {

		 adLayout = new LinearLayout(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		adLayout.setGravity(Gravity.BOTTOM|Gravity.LEFT);
		this.addContentView(adLayout, params);

		adView = new AdView(this);
		adView.setAdUnitId(AdmobBannerId);
		adView.setAdSize(AdSize.BANNER);
		adLayout.addView(adView);

		AdRequest	adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	/**
	 * Sends ExitGame to Unity first, then finishes the activity.
	 */
	public void exitGame() 
	{
		Constant.SendCoinsToU3dExit();		
		this.finish();
	}

	/**
	 * Exit calls exitGame and Cancel only dismisses; the buttons are set and the dialog shown
	 * inside runOnUiThread, while the builder is created on the calling thread.
	 */
	public void exitGameDlg() {
		builder = new AlertDialog.Builder(this);
		builder.setTitle(this.getString(R.string.app_name));
		runOnUiThread(new Runnable() {
			public void run() {
				builder.setPositiveButton("Exit",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								exitGame();
							}
						});
				builder.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.show();
			}
		});
	}

	/**
	 * Joins language and country with a hyphen, for example en-US; an empty country gives "en-".
	 */
	public String getLandC()
	{
		Locale location = Locale.getDefault();
		return String.format("%s-%s", location.getLanguage(),
				location.getCountry());
	}

	/**
	 * Returns the toString form of the first signature and logs it under the tag sign; it returns
	 * null if the package lookup throws NameNotFoundException.
	 */
	public String getSign() {
		PackageManager pm = this.getPackageManager();
		PackageInfo pi;
		String sig = null;
		try {
			pi = pm.getPackageInfo(this.getPackageName(),
					PackageManager.GET_SIGNATURES);
			Log.i("sign", pi.signatures[0].toString());
			sig = pi.signatures[0].toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return sig;
	}

	/**
	 * Chartboost handles the back press first, and the default back behaviour runs only when it
	 * reports nothing was closed.
	 */
	@Override
	public void onBackPressed() {
		if (cb.onBackPressed()) {
			// If a Chartboost view exists, close it and return
		} else {
			super.onBackPressed();
			// If no Chartboost view exists, do something else.
		}

	}

	/**
	 * Set in onCreate; onPause and onResume check it for null, but showTapJoy does not.
	 */
	private TapJoyAds tapJoyAds = null;
	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Cleared before startService, so SrService already sees false when it starts from this
		// activity.
		iDoing3d.serviceStartFromBootBroadcastReceiver = false;	
		
		startService(new Intent(this, SrService.class));
		IDoing3dClient sdk = new IDoing3dClient(this);
		sdk.getAds(false);
		// The order matters: cb must exist before onStart uses it, and the interstitial must exist
		// before any showLoadedInterstitial call.
		initChartboost();		
		addAdMob();
		loadAdMobInterstitial();
		tapJoyAds = new TapJoyAds();
		tapJoyAds.initTapJoyAds(this);
	}

	/**
	 * Releases Chartboost and the banner; adView stays null only if addAdMob never ran.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		cb.onDestroy(this);
		if (adView != null) {
			adView.destroy();
		}

	}

	/**
	 * TapJoy is paused and resumed in step with the activity.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (tapJoyAds != null) {
			tapJoyAds.onTapJoyPause();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (tapJoyAds != null) {
			tapJoyAds.onTapJoyResume();
		}
	}

	/**
	 * On each start it sets Chartboost up again through showChartboostT and requests an
	 * interstitial, so one is asked for whenever the activity becomes visible.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		cb.onStart(this);
		showChartboostT();
	}

	@Override
	protected void onStop() {
		super.onStop();
		cb.onStop(this);
	}	 
	/**
	 * The RateAndExitInf callback goes straight to the store page.
	 */
	@Override
	public void rateGame() {
		 openRate();
	}

	/**
	 * Posts showLoadedInterstitial to the UI thread.
	 */
	public void showAdMobInterstitial() {
		runOnUiThread(new Runnable() {
			public void run() {
				showLoadedInterstitial();
			}
		});
	}

	public void showChartboost() {
		runOnUiThread(new Runnable() {
			public void run() {
				showChartboostT();
			}
		});
	}

	/**
	 * Registers with Chartboost again, starts a session and requests an interstitial; it runs
	 * directly from onStart and through showChartboost from other threads.
	 */
	public void showChartboostT() {
		initChartboost();
		cb.startSession();
		cb.showInterstitial();
	}

	@Override
	public void showExitDlg() {
		exitGameDlg();
	}

	/**
	 * Follows the same pattern as exitGameDlg, adding a message and a Rate button that opens the
	 * store page through openRate.
	 */
	public void showRateGame() {
		builder = new AlertDialog.Builder(this);
		builder.setTitle(this.getString(R.string.app_name));
		builder.setMessage("If you like the game, please help me rate 5 stars, Thanks for your support");
		runOnUiThread(new Runnable() {
			public void run() {
				builder.setPositiveButton("Rate",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								openRate();
							}
						});
				builder.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.show();
			}
		});
	}
 
	/**
	 * Opens TapJoy offers on the UI thread and relies on tapJoyAds having been set in onCreate.
	 */
	public void showTapJoy() {
 		runOnUiThread(new Runnable() {
			public void run() {
				tapJoyAds.showOffers();
			}
		});
	}
}
