/*
 * Extends Unity's native player activity with public helpers for confirm dialogs, store and rating
 * links, sharing, device and locale info, and Google Play Games achievements and leaderboards. A
 * request records its level, score or type in static fields and sets showType. If the API client
 * is connected, the request is sent and the matching screen opened; otherwise connect() is called
 * and onConnected replays the request by showType. Connection failures go to BaseGameUtils under
 * RC_SIGN_IN, and onActivityResult reconnects on success. Dialog helpers share one builder field
 * and finish and show it on the UI thread.
 */
package com.d3.game;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.d3.fs.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.plus.Plus;
import com.pay.common.CoinsTmp;
import com.sp.sdk.RateAndExitInf;
import com.sp.sdk.iDoingExitListDialog;
import com.sp.sdk.iDoingListDialog;
import com.unity3d.player.UnityPlayerNativeActivity;

import java.util.Locale;
import java.util.UUID;

public class SrMainActivity extends UnityPlayerNativeActivity implements
		RateAndExitInf,GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener{
	/**
	 * These are the last values passed in by the achievement and leaderboard requests. They are
	 * static so that onConnected can replay them after a connection that had to be started first.
	 */
	static int achievementLevel = 0;
	static int leaderboardScore = 0;
	static int leaderboardType = 0;
    static int showType = 0; //0 leaderboards 1 achievements -1 none
	
	private Button downloadTxtButton;
	private Button downloadMP3Button;

	class DownloadTextListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			
		}
	}

	class DownloadMP3Listener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Level 3 passes only the first threshold in SubmitAchievementE (3 > 2), so at most
			// the primary achievement is unlocked.
			ShowAchievementsRequested("3");
		}
	}

	private void test() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		downloadTxtButton = findViewById(R.id.downloadTxt);
		downloadTxtButton.setOnClickListener(new DownloadTextListener());
		

		downloadMP3Button = findViewById(R.id.downloadMp3);
		downloadMP3Button.setOnClickListener(new DownloadMP3Listener());
		
	}

	public static final String TAG = "fs";

    /**
     * Request code handed to BaseGameUtils on connection failure; onActivityResult calls connect()
     * again when this code comes back with RESULT_OK.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Used for the achievements and leaderboards screens. onActivityResult has no case for it, so
     * their results are ignored.
     */
    private static final int RC_UNUSED = 5001;
    private static final int RC_RESOLVE = 5000;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Keeps the display on while this activity's window is visible.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Only builds the client. connect() is first called when a leaderboard or achievement
		// request finds it disconnected, or on suspension or sign-in recovery.
		CreateGoogleApiClient();
		
		
	}
	
	
	/**
	 * The Android ID hash forms the high 64 bits and the device ID and SIM serial hashes form the
	 * low 64 bits, so the same inputs give the same UUID. Any exception, such as a
	 * SecurityException from the telephony calls, falls back to a random UUID.
	 */
	public String getMyUUID(){ 
		String uuid = null;
	    try{
	        final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);   
	        final String tmDevice, tmSerial, androidId;   
	              
	        // Prefixing with "" turns a null result into the text "null", so hashCode is never
	        // called on null.
	        tmDevice = "" + tm.getDeviceId();   
	        tmSerial = "" + tm.getSimSerialNumber();   
	        androidId = "" + android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
	        
	        // The shift places the device ID hash in the upper 32 bits of the low half before the
	        // serial hash is ORed in.
	        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());   
	        uuid = deviceUuid.toString();
	        Log.d("debug","uuid="+uuid);
	        if(uuid==null||uuid==""){
	        	uuid = getRandomUUID();
	        }
	        
	    }catch(Exception e){
	        e.printStackTrace();
	        uuid = getRandomUUID();
	    }
	    
	    return uuid; 
	    
	}
	
	/**
	 * Each call returns a new random UUID, so fallback values differ from call to call.
	 */
	private String getRandomUUID() {
        UUID uuid = UUID.randomUUID();
        Log.d("debug","----->UUID"+uuid);
        return uuid.toString();
	}
	
	public void resetCoinsTmp(){
		CoinsTmp.resetCoinsTmp(this);
	}
	
	/**
	 * Every dialog method replaces this field. Each posted runnable reads the field when it runs,
	 * so the buttons go on whichever builder was assigned last.
	 */
	private AlertDialog.Builder builder; 
	public void showDlg(){
		// The title is set on the calling thread; the buttons are added and the dialog shown
		// inside the runnable on the UI thread.
		this.builder = new AlertDialog.Builder(this); 
		builder.setTitle(getString(R.string.app_name));
		
		runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	        		// Both buttons only dismiss; this dialog carries no message.
	        		builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
		        	builder.setNegativeButton("Continue",  new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
		        	builder.show();
	        }
		});        	
	}
	
	public void exitGameDlg() {
		this.builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.app_name));

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Exit ends the activity through exitGame, which calls finish(); Cancel only
				// dismisses.
				builder.setPositiveButton("Exit",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								exitGame();
							}
						});
				builder.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.show();
			}
		});
	}
	
	private void openRate() {
		try {
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Pins the intent to the Play Store package and adds FLAG_ACTIVITY_NEW_TASK when checkApkExist
	 * reports that package installed and enabled. Otherwise it sends the same unpinned intent as
	 * openRate.
	 */
	private void openRateDirect() {
		try {
			if (checkApkExist(this, "com.android.vending")) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
						+ getPackageName()));
				browserIntent.setPackage("com.android.vending");
				browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(browserIntent);
			}else{
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * These are the RateAndExitInf callbacks. This activity is passed as that interface to the
	 * list dialogs below.
	 */
	@Override
	public void rateGame() {
		openRate();
	}

	@Override
	public void exitGame() {
		finish();
	}

	@Override
	public void showExitDlg() {
		exitGameDlg();
	}
	
	/**
	 * Posts to the UI thread before creating the dialog; call the Ex variants directly only when
	 * already on that thread.
	 */
	public void OpenExitAds() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				OpenExitAdsEx();
			}
		});
	}
	
	public void OpenExitAdsEx() {
		new iDoingExitListDialog(this, R.style.customized_dialog, this).show();
	}
	
	public void ShowMoreGames() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ShowMoreGamesEx();
			}
		});
	}

	public void ShowMoreGamesEx() {
		new iDoingListDialog(this, R.style.customized_dialog, this).show();
	}
	
	/**
	 * Sends plain text with the app name as subject and a Play Store link to this package as body.
	 * It goes through a chooser titled with the activity title.
	 */
	public void ShareOther() {

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// 标题
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		// 正文
		String url=getString(R.string.app_name)+" great game. Download Url:https://play.google.com/store/apps/details?id="+getPackageName();
		intent.putExtra(Intent.EXTRA_TEXT,url);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(intent, getTitle())
				                      );
	}
	
	/**
	 * Cancel dismisses; Rate calls openRateDirect, which prefers the Play Store app when it is
	 * installed and enabled.
	 */
	public void showRateGame(){
		this.builder = new AlertDialog.Builder(this); 
		builder.setTitle(getString(R.string.app_name));
		builder.setMessage("If you like the game, please help me rate 5 stars, Thanks for your support");
		runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	        		builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
		        	builder.setNegativeButton("Rate",  new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
			        		openRateDirect();
						}
					});
		        	builder.show();
	        }
		});        	
	}
	
	/**
	 * Exit finishes the activity; Rate calls openRate without pinning a package and leaves the
	 * game running.
	 */
	public void showRateGameExit(){
		this.builder = new AlertDialog.Builder(this); 
		builder.setTitle(getString(R.string.app_name));
		builder.setMessage("If you like the game, please help me rate 5 stars, Thanks for your support");
		runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	        		builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							exitGame();
						}
					});
		        	builder.setNegativeButton("Rate",  new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
			        		openRate();
						}
					});
		        	builder.show();
	        }
		});        	
	}
	
	/**
	 * Reads this package's signatures and returns the first one's toString(). Returns null if
	 * getPackageInfo throws NameNotFoundException.
	 */
	public String getSign(){
		String sign=null;
        PackageInfo pInfo;
		PackageManager pm=this.getPackageManager();
		try {
			pInfo = pm.getPackageInfo(
					getPackageName(), 
					PackageManager.GET_SIGNATURES);
			Log.i("sign", pInfo.signatures[0].toString()); 
			sign=pInfo.signatures[0].toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return sign;
	}
	
	/**
	 * For example, an English/United States default locale gives "en-US", and a locale with no
	 * country gives "en-".
	 */
	public String getLandC(){
		Locale l = Locale.getDefault();
		return String.format("%s-%s", l.getLanguage(), l.getCountry());
	}
	
	/**
	 * OpenDownload sets this before posting OpenMarket, which reads it on the UI thread; a later
	 * OpenDownload call replaces it.
	 */
	private String downloadUrl=null;
	public void OpenDownload(String packageName){
		downloadUrl="market://details?id="+packageName;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				OpenMarket();
		}});	
	}

	/**
	 * Uses the same Play-Store-first choice as openRateDirect, but for the URL that OpenDownload
	 * stored, not this app's own page.
	 */
	public void OpenMarket() {
		try {

			if (checkApkExist(this, "com.android.vending")) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
				browserIntent.setPackage("com.android.vending");
				browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(browserIntent);
			}else{
				Uri uri = Uri.parse(downloadUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Returns false for a null or empty name or an uninstalled package, and otherwise the app's
	 * enabled flag, so a disabled package counts as absent.
	 */
	private boolean checkApkExist(Context context, String packageName) {
		if (packageName == null || "".equals(packageName))
            return false;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(packageName,
                        		0);
                return info.enabled;
            } catch (PackageManager.NameNotFoundException e) {
            return false;
            }
}
	
/**
 * Null until onCreate calls CreateGoogleApiClient; isSignedIn tests for null before asking
 * isConnected.
 */
private GoogleApiClient mGoogleApiClient = null;
	
	/**
	 * Adds the Plus and Games APIs with their scopes and registers this activity for both the
	 * connected and the failure callbacks.
	 */
	public void CreateGoogleApiClient(){
		mGoogleApiClient = new GoogleApiClient.Builder(this)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN)
        .addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
	}
	
	private boolean isSignedIn() {
        return (mGoogleApiClient != null && mGoogleApiClient.isConnected());
    }
	
    /**
     * Sets showType to 1 and stores the level before checking the connection, so if the client is
     * disconnected, onConnected later resubmits the level and opens the achievements screen.
     * parseInt throws NumberFormatException for non-numeric input.
     */
    public void ShowAchievementsRequested(String maxLevel) {
    	showType=1;
    	SubmitAchievement(Integer.parseInt(maxLevel));
    	if (isSignedIn()) {
    		startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient),RC_UNUSED);
    	}else{
    		runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mGoogleApiClient.connect();
			}});
    	}
    }
    
    /**
     * Always records the level, but unlocks only when connected; otherwise the unlock waits for
     * onConnected.
     */
    public void SubmitAchievement(int maxLevel) {
    	achievementLevel = maxLevel;
    	if (isSignedIn()) {
    		SubmitAchievementE();
    	}
    }

	public void SubmitAchievementE() {
			// Copies the static level into a final local so the runnable uses the value at posting
			// time, not a later overwrite.
			final int achievementLevel = SrMainActivity.achievementLevel;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The thresholds are cumulative. Level 11 passes >2, >7 and >10 and unlocks
					// three achievements; a level of 2 or less unlocks none.
					if(achievementLevel > 2){
						Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_primary_gun_shoot));
					}
					
					if(achievementLevel > 7){
						Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_senior_gun_shoot));
					}
					if(achievementLevel > 10){
						Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_advanced_gun_shoot));
					}
					if(achievementLevel > 15){
						Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_assassin_gun_shoot));
					}
					if(achievementLevel > 20){
						Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_elite_gun_shoot));
					}
			}});
	}
	
    /**
     * Mirrors the achievement flow with showType 0. It stores the score and leaderboard type, then
     * either opens all leaderboards or starts a connection that onConnected completes.
     */
    public void ShowLeaderboardsRequested(String maxlevel,String type) {
    	showType=0;
    	submitScore(Integer.parseInt(maxlevel),Integer.parseInt(type));
    	if (isSignedIn()) {
    		runOnUiThread(new Runnable() {
    			@Override
				public void run() {
    				startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient),RC_UNUSED);
    		}});
		}else{
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mGoogleApiClient.connect();
			}});
		}
    }
    
    /**
     * Stores the values in the static fields even when disconnected. The sign-in check happens
     * later in submitScoreEx, on the UI thread.
     */
    public void submitScore(final int maxlevel,final int type) {
    	leaderboardScore=maxlevel;
    	leaderboardType=type;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				submitScoreEx(maxlevel,type);
		}});
	}
    
    private void submitScoreEx(int score,int type){
    	if (isSignedIn()) {
    		// Types 1 to 15 select one leaderboard each: 1–5 zomboe, 6–10 competitive and 11–15
    		// mixed, each over snow, city, dust, dust2 and sea in that order. For example, type 7
    		// goes to the city competitive board. Any other type submits nothing.
    		switch(type) {  
    		case 1:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_snow_zomboe_mode_rank), score);
    			break;
    		case 2:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_city_zomboe_mode_rank), score);
    			break;
    		case 3:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_dust_zomboe_mode_rank), score);
    			break;
    		case 4:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_dust2_zomboe_mode_rank), score);
    			break;
    		case 5:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_sea_zomboe_mode_rank), score);
    			break;
    		case 6:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_snow_competitive_mode_rank), score);
    			break;
    		case 7:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_city_competitive_mode_rank), score);
    			break;
    		case 8:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_dust_competitive_mode_rank), score);
    			break;
    		case 9:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_dust2_competitive_mode_rank), score);
    			break;
    		case 10:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_sea_competitive_mode_rank), score);
    			break;
    		case 11:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_snow_mixed_mode_rank), score);
    			break;
    		case 12:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_city_mixed_mode_rank), score);
    			break;
    		case 13:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_dust_mixed_mode_rank), score);
    			break;
    		case 14:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_dust2_mixed_mode_rank), score);
    			break;
    		case 15:
    			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_sea_mixed_mode_rank), score);
    			break;
    		}
        }
    }

	/**
	 * Hands the failed result to BaseGameUtils together with RC_SIGN_IN and the signin_other_error
	 * string.
	 */
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		BaseGameUtils.resolveConnectionFailure(this,
                mGoogleApiClient, connectionResult,
                RC_SIGN_IN, getString(R.string.signin_other_error));
		
	}

	/**
	 * Replays the request recorded in showType. 0 resubmits the stored score and opens all
	 * leaderboards, 1 reruns the achievement unlocks and opens the achievements screen, and -1
	 * opens nothing.
	 */
	@Override
	public void onConnected(Bundle arg0) {
		Player p = Games.Players.getCurrentPlayer(mGoogleApiClient);
        if (p == null) {
            Log.w(TAG, "mGamesClient.getCurrentPlayer() is NULL!");
        } else {
            @SuppressWarnings("unused")
			String displayName = p.getDisplayName();
        }
        if(showType==0){
        	submitScore(leaderboardScore,leaderboardType);
        	startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient),RC_UNUSED);
        }else if(showType==1){
        	SubmitAchievement(achievementLevel);
        	startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient),RC_UNUSED);
        }
	}

	/**
	 * Reconnects right away instead of waiting for the next leaderboard or achievement request.
	 */
	@Override
	public void onConnectionSuspended(int arg0) {
		 showType=-1; // the reconnection shows nothing
		 mGoogleApiClient.connect();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check guards against a client that was never built.
		if (mGoogleApiClient != null) {
			mGoogleApiClient.disconnect();
		}
	}
	
	/**
	 * Only RC_SIGN_IN is handled. RESULT_OK starts a fresh connect(); any other response shows the
	 * sign-in error through BaseGameUtils.
	 */
	@Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        switch (requestCode) {
            case RC_SIGN_IN:
                
                if (responseCode == RESULT_OK) {
                    mGoogleApiClient.connect();
                    
                } else {
                    BaseGameUtils.showActivityResultError(this,requestCode,responseCode, R.string.signin_other_error);
                    
                }
                break;
           
        }
    }
}
