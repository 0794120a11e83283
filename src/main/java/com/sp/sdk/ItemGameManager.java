/*
 * Holds a shared static list of ItemGame entries, created empty once and read by index or size.
 */
package com.sp.sdk;

import java.util.ArrayList;
import java.util.List;

public class ItemGameManager {
	public static List<ItemGame> itemList = null;

	
	static {
		itemList= new ArrayList<ItemGame>();
	}
	
	public static ItemGame getItemByIndex(int i) {		
		return itemList.get(i);
	}
	
	public static int getItemCount() {
		return itemList.size();
	}
}
