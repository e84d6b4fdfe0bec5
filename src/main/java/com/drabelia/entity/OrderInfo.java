/*
 * Plain holder for one order: the game's own order ID, which pay notifiers echo back, the goods
 * name, and the amount as a double.
 */
package com.drabelia.entity;

public class OrderInfo {
    private String cpOrderID;
    private String goodsName;
    private double amount;

    public String getCpOrderID() {
        return cpOrderID;
    }

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
