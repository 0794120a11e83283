/*
 * Exit dialog showing the game list as rows of icon, name and description, with close, exit and
 * rate buttons. onCreate first replaces ItemGameManager.itemList with the result of
 * getItemListFromServer. It then builds one map per game for a SimpleAdapter whose ViewBinder
 * draws Bitmap values itself. Tapping a row resolves the game by position and passes its
 * downloadUrl to OpenMarket, which prefers the Play Store when it is installed and enabled.
 */
package com.sp.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.d3.fs.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class iDoingExitListDialog extends Dialog{
	
	private RateAndExitInf rateAndExitInf;
    public iDoingExitListDialog(Context ct, int theme,RateAndExitInf raei) {
		super(ct,theme);
		this.rateAndExitInf = raei;
		
	}
	
	protected void onCreate(Bundle savedInstanceState)
    {
		// Must run before getItemCount and getItemByIndex below, since both read the shared list
		// swapped in here.
		ItemGameManager.itemList = ItemGameFromServerManager.getItemListFromServer(getContext());
		setContentView(R.layout.idoing_game_show_list_dialog_exit);
		
		Button closeBtn = findViewById(R.id.game_show_close);
		closeBtn.setOnClickListener(new CloseBtnListener());
		
		Button exitBtn = findViewById(R.id.game_exit);
		exitBtn.setOnClickListener(new ExitBtnListener());
		
		Button rateBtn = findViewById(R.id.game_rate);
		rateBtn.setOnClickListener(new RateBtnListener());
		
		ListView mListView = findViewById(R.id.listview);
		// Keys in mFrom pair by position with view ids in mTo, so "img" fills R.id.img, "title1"
		// fills R.id.title1 and "title2" fills R.id.title2.
		String[] mFrom = new String[]{"img","title1","title2"};
		int[] mTo = new int[]{R.id.img,R.id.title1,R.id.title2};
		List<Map<String,Object>> mList = new ArrayList<Map<String,Object>>();
		int size = ItemGameManager.getItemCount();
		for(int i=0; i<size; i++){
			ItemGame ig = ItemGameManager.getItemByIndex(i);
			Map<String,Object> mMap = new HashMap<String,Object>();
			// A Bitmap stored under "img" is drawn by the binder below; any other value gets
			// SimpleAdapter's default image binding.
			mMap.put("img", ig.getIconRes());
			mMap.put("title1",ig.getGameName());
			mMap.put("title2",ig.getGameDesc());
			mList.add(mMap);
		}
		
		SimpleAdapter mAdapter = new SimpleAdapter(getContext(), mList, R.layout.idoing_game_item, mFrom, mTo);
		
		// Bitmaps are bound by hand, everything else is left to the default binding
		mAdapter.setViewBinder(new SimpleAdapter.ViewBinder()
        {
            public boolean setViewValue(View view,
                    Object data,
                    String textRepresentation) {
                boolean isSet = false;
                // Returning false for anything else, such as text or an Integer resource id, lets
                // SimpleAdapter apply its default binding to that view.
                if ((view instanceof ImageView) & (data instanceof Bitmap))

                {
                    ImageView iv = (ImageView) view;

                    Bitmap bm = (Bitmap) data;
                    
                    iv.setImageBitmap(bm);



                    isSet = true;

                }
                return isSet;
            }
        });
		
		mListView.setAdapter(mAdapter);
		
       mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// Positions below igList's size index igList; later positions are shifted past it
				// into ItemGameManager. With three entries in igList, position 5 opens
				// ItemGameManager item 2; with igList null, spos stays 0 and position 5 opens item
				// 5.
				if (iDoingExitListDialog.this.igList != null && position<iDoingExitListDialog.this.igList.size()){
					ItemGame ig = iDoingExitListDialog.this.igList.get(position);
					iDoingExitListDialog.this.OpenMarket(ig.downloadUrl);
			     }else {
			    	 int spos = 0;
			    	 if (iDoingExitListDialog.this.igList != null && iDoingExitListDialog.this.igList.size() > 0){
			    		 spos = iDoingExitListDialog.this.igList.size();
			    	 }
			    	 iDoingExitListDialog.this.OpenMarket(ItemGameManager.getItemByIndex(position-spos).downloadUrl);
				}
			}
        	
        });
	}
	
	/**
	 * Optional list checked before ItemGameManager when a row is tapped; while null, each row maps
	 * straight to the ItemGameManager item at that position.
	 */
	private List<ItemGame> igList = null;
	public void OpenMarket(String downloadUrl){
		try{
			// When the Play Store is enabled, the intent is pinned to com.android.vending with
			// FLAG_ACTIVITY_NEW_TASK; otherwise a generic VIEW intent is sent. Errors are printed
			// and swallowed.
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
	 * Returns the installed app's enabled flag, and false for null or empty names and for unknown
	 * packages.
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
