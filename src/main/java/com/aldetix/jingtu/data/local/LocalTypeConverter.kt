/*
 * Lets Room store a List<String> column as a JSON string and read it back, using Gson with a
 * TypeToken to keep the element type.
 */
package com.aldetix.jingtu.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class LocalTypeConverter {


    @TypeConverter
    fun stringToObject(value: String): List<String> {
        val gson = Gson()
        val listType = object : TypeToken<List<String>>() {}.type

        return gson.fromJson(value, listType)
    }


    @TypeConverter
    fun objectToString(list: List<String>): String {
        val gson = Gson()
        return gson.toJson(list)
    }
}
