/*
 * Adds nothing to GooglePlayAds and behaves exactly as its parent does.
 */
package com.sp.sdk;

public class NotificationGooglePlayAds extends GooglePlayAds {

}
