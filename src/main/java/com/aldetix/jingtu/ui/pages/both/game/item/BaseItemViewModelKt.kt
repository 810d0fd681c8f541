/*
 * List helpers that find an element by reference identity (===) rather than equals, returning -1
 * when it is absent. The replace helpers overwrite only the first match and leave the list
 * unchanged if there is none.
 */
package com.aldetix.jingtu.ui.pages.both.game.item

import com.aldetix.jingtu.data.dto.response.ItemResp

/**
 * 获取对应item在列表中的位置
 */
fun List<ItemResp>.getItemPosition(searchedItemResp: ItemResp): Int{
    val size = this.size
    if(size > 0)
    for(i in 0 until size){
        // Identity check: an equal copy of an element does not match, e.g. [a,
        // b].getItemPosition(b) is 1 but returns -1 for a copy of b.
        if(this[i] === searchedItemResp){
            return i
        }
    }
    return -1
}

/**
 * 替换列表中的item
 */
fun MutableList<ItemResp>.replaceItem(oldItemResp: ItemResp, newItemResp: ItemResp){
    val position = this.getItemPosition(oldItemResp)
    // A -1 result leaves the list unchanged.
    if(position != -1)   this[position] = newItemResp
}

/**
 * 获取list的下标
 */
fun <T> List<T>.getPosition(searchedItem: T): Int{
    val size = this.size
    if(size > 0)
    for(i in 0 until size){
        if(this[i] === searchedItem){
            return i
        }
    }
    return -1
}

/**
 * 替换list中的元素
 */
fun <T> MutableList<T>.replace(oldItem:T, newItem: T){
    val position = this.getPosition(oldItem)
    if(position != -1)  this[position] = newItem
}
