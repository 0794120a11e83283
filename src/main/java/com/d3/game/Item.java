/*
 * Holds one purchasable entry: an internal name, two pay codes, an integer price, a display goods
 * name and an umeng event id, all mutable through getters and setters. ItemManager builds a fixed
 * list of these and looks entries up by name or by either pay code.
 */
package com.d3.game;

public class Item {
    private String name;
    private String payCodeMM;
    private String payCodeDK;
    private int price;
    private String goodsName;
    /**
     * The initializer of 1 never survives, because the only constructor always overwrites it.
     */
    private int umengEventId = 1;

    public Item(String name, String payCodeMM, String payCodeDK, int price, String goodsName, int umengEventId) {
        this.name = name;
        this.payCodeMM = payCodeMM;
        this.payCodeDK = payCodeDK;
        this.price = price;
        this.goodsName = goodsName;
        this.umengEventId = umengEventId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPayCodeMM() {
        return payCodeMM;
    }

    public void setPayCodeMM(String payCodeMM) {
        this.payCodeMM = payCodeMM;
    }

    public String getPayCodeDK() {
        return payCodeDK;
    }

    public void setPayCodeDK(String payCodeDK) {
        this.payCodeDK = payCodeDK;
    }

    public int getUmengEventId() {
        return umengEventId;
    }

    public void setUmengEventId(int umengEventId) {
        this.umengEventId = umengEventId;
    }
}
