package com.sp.sdk;

public enum Show_Notification_Method {
	Show_Notification_Into_Page_Select_Market;
}
