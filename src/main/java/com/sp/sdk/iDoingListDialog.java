/*
 * Shows a dialog of the games held by ItemGameManager, with each row showing an icon, a name and a
 * description, and opens a game's download URL when its row is tapped. onCreate first reloads the
 * shared ItemGameManager.itemList, then builds one adapter map per game. OpenMarket prefers the
 * Play Store app and otherwise opens the URL in any app that handles it. The button listeners call
 * the RateAndExitInf callback or dismiss the dialog.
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

public class iDoingListDialog extends Dialog{
	
	/**
	 * Receives rate and exit requests; if it is null, the resulting exception is caught and only
	 * printed.
	 */
	private RateAndExitInf rateAndExitInf;
	/**
	 * Games counted ahead of the manager items when a clicked position is resolved; while this is
	 * null, a position maps straight to the manager index.
	 */
	private List<ItemGame> igList = null;
	
	public iDoingListDialog(Context context,int theme,RateAndExitInf raei) {
		super(context,theme);
		this.rateAndExitInf = raei;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		// Must run before the loop below so that getItemCount and getItemByIndex read the freshly
		// loaded list.
		ItemGameManager.itemList = ItemGameFromServerManager.getItemListFromServer(getContext());
		setContentView(R.layout.idoing_game_show_list_dialog);
		/**Close*/
        Button closeBtn = findViewById(R.id.game_show_close);
        closeBtn.setOnClickListener(new CloseBtnListener());
        
        ListView mListView=findViewById(R.id.listview);
        
        //创建一个String数组，用来设置适配器中每一列的键,对应map中 key 
        String[] mFrom=new String[]{"img","title1","title2"};
        //创建一个int数组，用来设置每一列对应的控件id
        int[] mTo=new int[]{R.id.img,R.id.title1,R.id.title2};
        //动态创建一个list
        List<Map<String,Object>> mList=new ArrayList<Map<String,Object>>();
        //往数组中添加每个游戏的数据
        int size=ItemGameManager.getItemCount();
        for(int i=0;i<size;i++)
        {
        	ItemGame ig = ItemGameManager.getItemByIndex(i);
        	Map<String,Object> mMap=new HashMap<String,Object>();
        	mMap.put("img", ig.getIconRes());
        	mMap.put("title1", ig.getGameName());
        	mMap.put("title2", ig.getGameDesc());
        	mList.add(mMap);
        }
        //实例化一个适配器
        SimpleAdapter mAdapter=new SimpleAdapter(this.getContext(),mList,R.layout.idoing_game_item,mFrom,mTo);
        //绑定数据到ListView中
        //在ListView中显示图片必须进行如下绑定，SimpleAdapter.ViewBinder对图片类型数据在ListView中显示进行绑定
        mAdapter.setViewBinder(new SimpleAdapter.ViewBinder(){
            public boolean setViewValue(View view, Object data, String textRepresentation) {
                //判断是否为我们要处理的对象 
                boolean isHandle=false; 
                // Handles only an ImageView paired with a Bitmap; returning false lets
                // SimpleAdapter bind other values, such as an Integer resource id, in its default
                // way.
                if((view instanceof ImageView)&(data instanceof Bitmap)){ 
                    //imageViewe显示图像句柄 
                    ImageView imageView=(ImageView)view; 
                    Bitmap  bmp =(Bitmap) data; 
                    imageView.setImageBitmap(bmp);
                    isHandle=true;
                }             
                //返回假时数据绑定将使用默认方式
                return isHandle; 
            } 
        } );
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            	// Example: with igList holding 2 games, positions 0 and 1 open those games, and
            	// position 3 opens manager item 3 - 2 = 1; with igList null or empty, spos stays 0
            	// and position 3 opens manager item 3.
            	if(igList!=null&&position<igList.size())
            	{
            		ItemGame ig = igList.get(position);
                	OpenMarket(ig.downloadUrl);
            	}else
            	{
            		int spos = 0;
            		if(igList!=null&&igList.size()>0)
            			spos = igList.size();
            		OpenMarket(ItemGameManager.getItemByIndex(position-spos).downloadUrl);	
            	}
            } 
        }); 
	}
	
	public void OpenMarket(String downloadUrl){
		try 
		{
			// FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an
			// Activity.
			if (checkApkExist(getContext(), "com.android.vending")) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(downloadUrl));
				browserIntent.setPackage("com.android.vending");
				browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getContext().startActivity(browserIntent);
			} else {
				Uri uri = Uri
						.parse(downloadUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				getContext().startActivity(intent);
			}
		} catch (Exception e) {
			// Any failure, such as no app being able to open the URL, is printed and the dialog
			// stays open.
			e.printStackTrace();
		}
	}
	
	/**
    * 检测Market是否存在
    */
   private boolean checkApkExist(Context context, String packageName) {
       // Returns false for a null or empty name or for a package that is not installed; otherwise
       // returns whether the installed app is enabled.
       if (packageName == null || "".equals(packageName))
           return false;
       try {
           return context.getPackageManager().getApplicationInfo(packageName,
                   0).enabled;
       } catch (PackageManager.NameNotFoundException e) {
           return false;
       }
   }

	public void CloseiDoingDlg() {
		dismiss();
	}
	
	/**
	 * Forwards a click to rateGame and prints any exception instead of rethrowing it.
	 */
	class RateBtnListener implements View.OnClickListener {
		public void onClick(View v) {
			try
			{
				rateAndExitInf.rateGame();
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}

	}
	
	class ExitBtnListener implements View.OnClickListener {
		public void onClick(View v) {
			try
			{
				rateAndExitInf.exitGame();
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}

	}

	/**
	 * Dismisses the dialog when clicked.
	 */
	class CloseBtnListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			try
			{
				CloseiDoingDlg();
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}

	}

}
