/*
 * Serializable record for one bag: type, id, name, current and maximum capacity, and its item
 * list; nothing here checks capacity against the number of items.
 */
package com.aldetix.jingtu.data.bean.game;

import java.io.Serializable;
import java.util.List;

public class BagInfo implements Serializable{
    public int bagType;
    public String bagId;
    public int bagCapacity;
    public int bagCapacityMax;
    public String bagName;
    public List<Item> itemList;
}
