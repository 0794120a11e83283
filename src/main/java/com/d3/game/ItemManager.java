/*
 * Keeps a fixed catalogue of six Item entries in the static itemList, filled by the constructor
 * that getInstance runs on its first call. The static lookups scan the list in order, return the
 * first match, and fall back to the first entry when nothing matches. getInstance must run before
 * any lookup, since itemList stays null until then.
 */
package com.d3.game;

import java.util.ArrayList;
import java.util.List;

public class ItemManager {

    /**
     * Each constructor call, including a direct new ItemManager(), replaces this list with a fresh
     * copy.
     */
    public static List<Item> itemList = null;
    private static ItemManager itemManager = null;

    public static ItemManager getInstance() {
        if (itemManager == null) {
            itemManager = new ItemManager();
        }
        return itemManager;
    }

    public ItemManager() {
        // 初始化计费项
        itemList = new ArrayList<Item>();

		Item it =new Item("c3w","c3w","297",4,"500 Coins",1);
		itemList.add(it);
		
		it =new Item("c63w","c63w","301",10,"1000 Coins",2);
		itemList.add(it);
		
		it =new Item("c130w","c130w","301",20,"2500 Coins",2);
		itemList.add(it);
		
		it =new Item("c335w","c335w","301",50,"3750 Coins",2);
		itemList.add(it);
		
		it =new Item("c530w","c530w","301",80,"6625 Coins",2);
		itemList.add(it);
		
		it =new Item("c690w","c690w","301",100,"14000 Coins",2);
		itemList.add(it);
    }

    /**
     * A null name throws NullPointerException; an unknown name, such as "abc", returns the "c3w"
     * entry.
     */
    public static Item getItemByName(String name) {
        Item item = null;
        for (int i = 0; i < itemList.size(); i++) {
            item = itemList.get(i);
            if (name.equals(item.getName())) {
                return item;
            }
        }

        item = itemList.get(0);
        return item;
    }

    public static Item getItemByPayCodeMM(String payCodeMM) {
        Item item = null;
        for (int i = 0; i < itemList.size(); i++) {
            item = itemList.get(i);
            if (payCodeMM.equals(item.getPayCodeMM())) {
                return item;
            }

        }
        item = itemList.get(0);
        return item;
    }

    /**
     * Five entries share payCodeDK "301", so a lookup of "301" always returns "c63w", the first of
     * them.
     */
    public static Item getItemByPayCodeDK(String payCodeDK) {
        Item item = null;
        for (int i = 0; i < itemList.size(); i++) {
            item = itemList.get(i);
            if (payCodeDK.equals(item.getPayCodeDK())) {
                return item;
            }

        }
        item = itemList.get(0);
        return item;
    }

}
