/*
 * Entry points for the host app to fetch and show ads. Fetches run on a new background thread
 * against the ad servlet URL, while dialogs and ShowAds run on the calling thread.
 * getAdsAndShowAds chains both by posting mUpdateResults back through mHandler once the fetch
 * ends. Test flags are written to static fields of iDoing3d, so they affect every user of that
 * class.
 */
package com.sp.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.d3.fs.R;

public class IDoing3dClient {
	/**
	 * Bound to the looper of the thread that builds the client, so that thread needs a looper, and
	 * posted work runs there.
	 */
	final Handler mHandler = new Handler();
	private Context context;
	private boolean bStartService = true;
	
	public IDoing3dClient(Context ct) {
		context = ct;
	}
    public void getAds(boolean _bTest) {
    	iDoing3d.bTest = _bTest;
    	
        Thread t = new Thread() {
            public void run() {
            	try {
            		GetAds getAds = new GetAds();
            		getAds.getAds("http://www.ads-server.example/AdsServlet", context);
            	} catch (Exception e) {
            		e.printStackTrace();
            	}
            }
        };
        t.start();
    }

	
    public void showAds(boolean _bTest) {
    	iDoing3d.bTest = _bTest;
		try {
			ShowAds showAds = new ShowAds();
			showAds.showAds(context);
		} catch(Exception e) {
			e.printStackTrace();
		}
    }
    
    public void showDialogAds() {    	
        Dialog dialog = new iDoingDialog(context, R.style.customized_dialog);
        dialog.show();
    }
    
    private void checkPackage() {
		CheckPackageInstall checkInstall = new CheckPackageInstall();
		checkInstall.checkPackageIsInstalled(context);
    }
    
    /**
     * The dialog is shown at once without waiting for the fetch, so it uses whatever was stored
     * before this request.
     */
    public void getAdsAndShowPopAds() {
        Thread t = new Thread() {
            public void run() {
            	try {
            		GetAds getAds = new GetAds();
            		getAds.getAds("http://www.ads-server.example/AdsServlet", context);
            	} catch (Exception e) {
            		e.printStackTrace();
            	}
            }
        };
        t.start();
        
    	Dialog dialog = new iDoingDialog(context, R.style.customized_dialog);
        dialog.show();
    }
    
    
    public void showPopExitAds(RateAndExitInf raei) {    	
        Dialog dialog = new iDoingExitDialog(context, R.style.customized_dialog, raei);
        dialog.show();
    }
    
	/**
	 * Runs on mHandler's thread after a fetch. Each step has its own try, so a failure in showing
	 * ads does not stop the package check or the service start.
	 */
	final Runnable mUpdateResults = new Runnable() {
	    public void run() {
	    	try {
	    		ShowAds showAds = new ShowAds();
	    		showAds.showAds(context);
	    	} catch(Exception e) {
	    		e.printStackTrace();
	    	}
	    	
            try {
            	checkPackage();	
            } catch (Exception e) {
            	e.printStackTrace();
            }
	    	
	    	if( bStartService == true )
	    	{
	            iDoing3d.serviceStartFromBootBroadcastReceiver = true;
    	    	Intent i = new Intent(context, SrService.class);
    	    	context.startService(i);  
	    	}
	    }
	};

    public void getAdsAndShowAds(boolean _bTest, boolean _bStartService) {
    	iDoing3d.bTest = _bTest;
    	bStartService = _bStartService;
    	
        Thread t = new Thread() {
            public void run() {
            	try {
            		GetAds getAds = new GetAds();
            		getAds.getAds("http://www.ads-server.example/AdsServlet", context);
                } catch (Exception e) {
                	e.printStackTrace();
                }
                
                // Posted even if the fetch threw, so ads are still shown from previously stored
                // settings.
                mHandler.post(mUpdateResults);
            }
        };
        t.start();
    }
}
