/*
 * Shows the game's exit prompt, optionally topped by a promotion for another downloadable game
 * above the exit and rate buttons. onCreate requires initAds to return 0, hasInstalled not to
 * return 2 and the background image to decode. After those checks the image and download button go
 * to DownloadBtnListener and the close, exit and rate buttons are wired. Exit and rate are handed
 * to the RateAndExitInf given to the constructor, so the host decides how the game ends or is
 * rated, while close only dismisses this dialog.
 */
package com.sp.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.d3.fs.R;

public class iDoingExitDialog extends Dialog{
	final Handler mHandler = new Handler();
	   
    final Runnable mUpdateResults = new Runnable() {
        public void run() {
        	CloseiDoingDlg();
        }
    };
	
	private Context context;
	private NotificationGooglePlayAds downloadAds;
	/**
	 * Host callbacks; must be non-null, since the catch path in onCreate calls showExitDlg on it
	 * with no check.
	 */
	private RateAndExitInf rateAndExitInf;
    public iDoingExitDialog(Context ct, int theme,RateAndExitInf raei) {
		super(ct,theme);
		this.context = ct;
		this.rateAndExitInf = raei;
		
	}
	
	protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.idoing_game_show_dialog_exit);
		try{
			downloadAds = new NotificationGooglePlayAds();
			
			// Any failure falls through to the catch block, which shows the plain exit dialog instead
			if (downloadAds.initAds(getContext()) != 0){
				throw new Exception("no ad");
			}
			iDoing3dUtil iDUtil = new iDoing3dUtil();
			int ret = iDUtil.hasInstalled(getContext(),downloadAds.selfDownloadPackageName);
			if (ret == 2){
				throw new Exception("game installed");
			}
			
			FileUtils fUtils = new FileUtils(getContext());
			// A missing or unreadable file makes decodeFile return null, and the getWidth call
			// below then throws into the catch block, which takes the fallback path.
			Bitmap bit = BitmapFactory.decodeFile (fUtils.getFilePath(iDoing3d.DPATH +downloadAds.googlePlayBgImageName));
			
			Matrix m = new Matrix();
			int width = bit.getWidth();
			int height = bit.getHeight();
			// Quarter turn counterclockwise; the result has its dimensions swapped, e.g. 800x480
			// becomes 480x800.
			m.setRotate(-90);
			Bitmap b = Bitmap.createBitmap(bit, 0, 0, width, height, m, true);
			ImageView imageView = findViewById(R.id.gamebg);
			imageView.setImageBitmap(b);
			imageView.setOnClickListener(new DownloadBtnListener());
			
			Button buttonview = findViewById(R.id.game_show_download);
			
			buttonview.setOnClickListener(new DownloadBtnListener());
			
			Button closeBtn = findViewById(R.id.game_show_close);
			closeBtn.setOnClickListener(new CloseBtnListener());
			
			Button exitBtn = findViewById(R.id.game_exit);
			exitBtn.setOnClickListener(new ExitBtnListener());
			
			Button rateBtn = findViewById(R.id.game_rate);
			rateBtn.setOnClickListener(new RateBtnListener());
		} catch (Exception e) {
			e.printStackTrace();
			Button closeBtn = findViewById(R.id.game_show_close);
			closeBtn.setOnClickListener(new CloseBtnListener());
			
			Button exitBtn = findViewById(R.id.game_exit);
			exitBtn.setOnClickListener(new ExitBtnListener());
			
			Button rateBtn = findViewById(R.id.game_rate);
			rateBtn.setOnClickListener(new RateBtnListener());
			// The host's own exit dialog takes over, and this one dismisses itself through
			// mUpdateResults on the next main-thread turn.
			rateAndExitInf.showExitDlg();
			mHandler.postDelayed(mUpdateResults, 1);
		}
	}
	
	public void CloseiDoingDlg()
	{
		this.dismiss();
	}
	
	class CloseBtnListener implements View.OnClickListener{

		@Override
		public void onClick(View arg0) {
			try{
				CloseiDoingDlg();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
	}
	
	class DownloadBtnListener implements View.OnClickListener{

		@Override
		public void onClick(View arg0) {
			try{
				// With bOpenGpDirect set, the intent is pinned to the Play Store with NEW_TASK;
				// otherwise a generic VIEW of selfDownloadUrl is sent. Failures such as no
				// matching activity are printed and swallowed.
				if (downloadAds.bOpenGpDirect){
					final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadAds.selfDownloadUrl));
					browserIntent.setPackage("com.android.vending");
					browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(browserIntent);
				}else{
					Uri uri = Uri.parse(downloadAds.selfDownloadUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					
					context.startActivity(intent);	
				}
				
				
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
	}
	
	class DownloadSniperBtnListener implements View.OnClickListener{

		@Override
		public void onClick(View arg0) {
			try{
				Uri uri = Uri.parse("market://details?id="+"com.ray3d.sniper"); 
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				
				context.startActivity(intent);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
	}
	
	class ExitBtnListener implements View.OnClickListener{

		@Override
		public void onClick(View arg0) {
			try{	
				// Ending the game is left wholly to the host; this dialog is not dismissed here.
				rateAndExitInf.exitGame();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
	}
	
	class RateBtnListener implements View.OnClickListener{

		@Override
		public void onClick(View arg0) {
			try{	
				rateAndExitInf.rateGame();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
	}
}
