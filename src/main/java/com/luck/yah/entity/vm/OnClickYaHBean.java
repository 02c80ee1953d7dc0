/*
 * Packs the details of one click into a single object: the clicked child view, the item position,
 * a tab index and any extra values the click needs. The extras include a message id and text, two
 * names, two action parameters, a product id, a diamond count and a price. Each constructor fills
 * only a subset, and the rest keep their defaults of 0 or null. No constructor sets count; only
 * setCount does.
 */
package com.luck.yah.entity.vm;

import android.view.View;

public class OnClickYaHBean {


    //点击的子view
    private View view;

    //数据的下标或位置
    private int position;
    //tab的下标
    private int type;

    //数量
    private int count;
    //消息id
    private int msgId;
    //消息内容
    private String msg;
    //名称
    private String name;
    //名称2
    private String name2;
    //触发后行为参数
    private String param;

    private String param2;
    private String productId;

    //钻石
    private int diamond;
    //价格
    private int price;

    /**
     * Leaves every field at its default, so the object must be filled through setters.
     */
    public OnClickYaHBean() {
    }

    public OnClickYaHBean(int position) {
        this.position = position;
    }

    /**
     * The only constructor that sets view.
     */
    public OnClickYaHBean(int position, View view) {
        this.position = position;
        this.view = view;
    }
    /**
     * The argument order is type first, then position, which is the reverse of the four-argument
     * message form.
     */
    public OnClickYaHBean(int type, int position, String name, String name2, String param, int diamond, String param2) {
        this.type = type;
        this.position = position;
        this.name = name;
        this.name2 = name2;
        this.param = param;
        this.diamond = diamond;
        this.param2 = param2;
    }
    /**
     * The argument order is position first, then type. Both are int, so swapped arguments compile
     * without error.
     */
    public OnClickYaHBean(int position, int type, String msg, int msgId) {
        this.position = position;
        this.type = type;
        this.msg = msg;
        this.msgId = msgId;
    }
    /**
     * Sets only the two names, so position and type stay 0.
     */
    public OnClickYaHBean(String name, String name2) {
        this.name = name;
        this.name2 = name2;
    }
    /**
     * Also takes position, then type. Both are int, so the compiler cannot catch swapped values.
     */
    public OnClickYaHBean(int position, int type) {
        this.position = position;
        this.type = type;
    }
    /**
     * Same as the seven-argument form without a tab index, so type stays 0.
     */
    public OnClickYaHBean(int position, String name, String name2, String param, int diamond, String param2) {
        this.position = position;
        this.name = name;
        this.name2 = name2;
        this.param = param;
        this.diamond = diamond;
        this.param2 = param2;
    }
    /**
     * The only constructor that sets productId and price.
     */
    public OnClickYaHBean(int position, String name, String productId, int price) {
        this.position = position;
        this.name = name;
        this.productId = productId;
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName2() {
        return name2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }



    /**
     * The shortest form that names the item. All other fields keep their defaults.
     */
    public OnClickYaHBean(int position, String name) {
        this.position = position;
        this.name = name;
    }



    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getParam() {
        return param;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
