/*
 * Event wrapping one game Item in a public mutable field.
 */
package com.aldetix.jingtu.data.event;

import com.aldetix.jingtu.data.bean.game.Item;

public class ItemEvent {
    public ItemEvent(Item item) {
        this.item = item;
    }

    public Item item;
}
