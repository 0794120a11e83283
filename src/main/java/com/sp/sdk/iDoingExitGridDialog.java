/*
 * Exit dialog that lists the games from ItemGameManager alongside close, exit and rate buttons.
 * onCreate first stretches the window to the full display on small screens, then inflates the
 * layout and wires the buttons. It splits the games into the first two and the rest, building one
 * image map per game for each group and passing each non-empty group to CreateGrid1 or
 * CreateGrid2. OpenMarket opens a given download URL and prefers the Play Store when checkApkExist
 * finds it installed and enabled.
 */
package com.sp.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.d3.fs.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class iDoingExitGridDialog extends Dialog{
	
	private RateAndExitInf rateAndExitInf;
    public iDoingExitGridDialog(Context ct, int theme,RateAndExitInf raei) {
		super(ct,theme);
		this.rateAndExitInf = raei;
		
	}
	
	protected void onCreate(Bundle savedInstanceState)
    {
		
		Window dialogWindow = getWindow();  
		WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值   
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);

        // 获取屏幕宽、高用   
        DisplayMetrics dm = new DisplayMetrics();   
        wm.getDefaultDisplay().getMetrics(dm);  
        // Displays narrower than 600 px or shorter than 350 px get a dialog as large as the
        // display; e.g. 480x800 matches on width and is sized 480x800, while larger screens keep
        // the theme's size.
        if (dm.widthPixels < 600 || dm.heightPixels < 350){
        	lp.width = dm.widthPixels; // 宽度   
            lp.height = dm.heightPixels; // 高度   
            dialogWindow.setAttributes(lp); 
        }
		
		
		setContentView(R.layout.idoing_game_show_list_dialog_exit);
		Button closeBtn = findViewById(R.id.game_show_close);
		closeBtn.setOnClickListener(new CloseBtnListener());
		
		Button exitBtn = findViewById(R.id.game_exit);
		exitBtn.setOnClickListener(new ExitBtnListener());
		
		Button rateBtn = findViewById(R.id.game_rate);
		rateBtn.setOnClickListener(new RateBtnListener());
		
		// mList, mListPre2 and mListLeft hold one map per game with its picture under "img2";
		// allList keeps the ItemGame objects in the same order.
		List<Map<String,Object>> mList = new ArrayList<Map<String,Object>>();
		List<Map<String,Object>> mListPre2 = new ArrayList<Map<String,Object>>();
		List<Map<String,Object>> mListLeft = new ArrayList<Map<String,Object>>();
		List<ItemGame> allList = new ArrayList<ItemGame>();
		int size = ItemGameManager.getItemCount();
		// This pass only fills mList with empty placeholder maps and copies the games; the loop
		// below replaces each placeholder.
		for(int i=0; i<size; i++){
			ItemGame ig = ItemGameManager.getItemByIndex(i);
			Map<String,Object> mMap = new HashMap<String,Object>();
			mList.add(mMap);
			allList.add(ItemGameManager.getItemByIndex(i));
		}
		
		
		// The first two games show their background image, the rest their icon
		for (int i=0;i<mList.size();i++){
			if (i < 2){
				ItemGame ig = allList.get(i);
				Map<String,Object> mMap = new HashMap<String,Object>();
				// A resource id of 0 means there is no packaged drawable, so the bitmap field is
				// stored instead; otherwise the id is stored as an Integer.
				if (ig.bgRes == 0){
					mMap.put("img2", ig.bitmapBg);
				}else {
					mMap.put("img2", ig.bgRes);
				}
				mList.set(i, mMap);
				
				
				mListPre2.add(mList.get(i));
			}else {
				ItemGame ig = allList.get(i);
				Map<String,Object> mMap = new HashMap<String,Object>();
				if (ig.iconRes == 0){
					mMap.put("img2", ig.bitmapIcon);
				}else {
					mMap.put("img2", ig.iconRes);
				}
				
				mList.set(i, mMap);
				
				
				mListLeft.add(mList.get(i));
			}
		}
		
		// The ItemGame objects are split the same way, so index i in igListPre2 or igListLeft
		// matches index i in the corresponding map list.
		for (int i=0;i<allList.size();i++){
			if (i < 2){
				igListPre2.add(allList.get(i));
			}else {
				igListLeft.add(allList.get(i));
			}
		}
		
		// With fewer than three games mListLeft is empty and CreateGrid2 is not called; with no
		// games neither grid is.
		if (mListPre2.size() > 0){
			CreateGrid1(mListPre2);
		}
		if (mListLeft.size() > 0){
			CreateGrid2(mListLeft);
		}
		
	}
	
	private List<ItemGame> igListPre2 = new ArrayList<ItemGame>();
	private void CreateGrid1(List<Map<String,Object>> mList) {
	}
private List<ItemGame> igListLeft = new ArrayList<ItemGame>();
	
	private void CreateGrid2(List<Map<String,Object>> mList) {
	}
	
	public void OpenMarket(String downloadUrl){
		try{
			// When the Play Store is present and enabled, the intent is bound to it with
			// FLAG_ACTIVITY_NEW_TASK; otherwise the system picks any app that handles the URL.
			// Errors are printed and swallowed.
			if (checkApkExist(getContext(), "com.android.vending")){
				final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
				browserIntent.setPackage("com.android.vending");
				browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getContext().startActivity(browserIntent);
             
			 } else {
				 Uri uri = Uri.parse(downloadUrl);
			     Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			     getContext().startActivity(intent);	
			 }
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the installed app's enabled flag. It returns false for a null or empty name, or for
	 * a package the PackageManager does not know.
	 */
	private boolean checkApkExist(Context context, String packageName) {
	    boolean ret = false;
        if (packageName == null || "".equals(packageName))
            return ret;
        try {
            ret = context.getPackageManager()
                    .getApplicationInfo(packageName,
                            0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            ret = false;
        }
        return ret;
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
	
	class ExitBtnListener implements View.OnClickListener{

		@Override
		public void onClick(View arg0) {
			try{	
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
