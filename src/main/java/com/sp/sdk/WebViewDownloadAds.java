package com.sp.sdk;

public class WebViewDownloadAds extends SelfDownloadAds {

}
