package com.sp.sdk;

/**
 * Adds nothing to SelfDownloadAds and behaves exactly as its parent does.
 */
public class NotificationSelfDownloadAds extends SelfDownloadAds {

}
