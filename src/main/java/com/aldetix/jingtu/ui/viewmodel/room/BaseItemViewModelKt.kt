/*
 * Finds or replaces list entries by reference identity (===), not equals, so an equal but distinct
 * object never matches. Lookups return the first matching index or -1, and a replacement with no
 * match changes nothing.
 */
@file:JvmName("BaseItemViewModelKt")

package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.Item

fun List<Item>.getItemPosition(searchedItem: Item): Int {
    for (i in indices) {
        if (get(i) === searchedItem) {
            return i
        }
    }
    return -1
}

fun MutableList<Item>.replaceItem(oldItem: Item, newItem: Item) {
    // A list holding the same object twice has only the first occurrence replaced.
    val pos = getItemPosition(oldItem)
    if (pos != -1) {
        this[pos] = newItem
    }
}

fun <T> List<T>.getPosition(searchedItem: T): Int {
    for (i in indices) {
        if (get(i) === searchedItem) {
            return i
        }
    }
    return -1
}

fun <T> MutableList<T>.replace(oldItem: T, newItem: T) {
    val pos = getPosition(oldItem)
    if (pos != -1) {
        this[pos] = newItem
    }
}
