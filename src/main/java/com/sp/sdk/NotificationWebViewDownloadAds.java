/*
 * Adds nothing to SelfDownloadAds and behaves exactly as its parent does.
 */
package com.sp.sdk;

public class NotificationWebViewDownloadAds extends SelfDownloadAds {

}
