/*
 * Item response that combines shop state and the two opening fees with four separate Item lists
 * for the different views.
 */
package com.aldetix.jingtu.net.json.response;

import com.aldetix.jingtu.data.bean.game.Item;

import java.io.Serializable;
import java.util.List;

public class ItemsResp implements Serializable {

    /**
     * 是否开通小卖部标志：0未开通，1已开通
     */
    public String shopOpen;

    /**
     * 房间小卖部开启费用
     */
    public int romPrice;

    /**
     * 角色小卖部开启费用
     */
    public int rolPrice;

    /**
     * 推荐物品
     */
    public List<Item> itemList;

    /**
     * 小卖部物品信息
     */
    public List<Item> shopInfoList;

    /**
     * 背包物品信息
     */
    public List<Item> bagInfoList;

    /**
     * 房间珍藏物品
     */
    public List<Item> romItmList;
}
