/*
 * Holds one chat message and lets Android pass it between components as a Parcel. writeToParcel
 * writes every field in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two must be changed together. targetMap goes into the parcel as a count followed
 * by key/value string pairs. msgId is marked @Transient, which only affects Java serialization, so
 * the parcel code still carries it.
 */
package com.aldetix.jingtu.thirdPart.im.message

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class UnifiedMessage(
    var usrId: String = "",           // 用户Id
    var usrType: String = "",         // 用户类型
    var usrNickName: String = "",     // 用户昵称
    var usrHead: String = "",         // 用户头像
    var modFlag: String = "DULI",
    var usrHeadId: String = "0",      // 用户头像Id
    var content: String = "",         // 消息内容
    var sendType: Int = 0,            // 对象类型
    var targetMap: Map<String, String> = emptyMap(), // 发送对象集合
    var funType: String = "",         // 消息功能
    var busType: Int = 0,             // 业务类型
    var msgJson: String = "",         // 消息Json体
    var rmk: String = "",             // 业务备用
    @Transient var msgId: Int = 0     // 消息Id
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnifiedMessage> = object : Parcelable.Creator<UnifiedMessage> {
            // The suppression covers the cast at the end of the map read, which cannot be checked
            // at runtime because of type erasure.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): UnifiedMessage {
                // Arguments are read in exactly the order writeToParcel writes them. Each
                // readString()!! throws if the parcel holds a null string where a field is
                // expected.
                return UnifiedMessage(
                    usrId = parcel.readString()!!,
                    usrType = parcel.readString()!!,
                    usrNickName = parcel.readString()!!,
                    usrHead = parcel.readString()!!,
                    modFlag = parcel.readString()!!,
                    usrHeadId = parcel.readString()!!,
                    content = parcel.readString()!!,
                    sendType = parcel.readInt(),
                    targetMap = run {
                        // This is the count written by writeToParcel. For example, the map {"a" to
                        // "1"} is written as 1, "a", "1".
                        val size = parcel.readInt()
                        // Entries are copied as read, null keys or values included
                        val map = LinkedHashMap<String?, String?>(size)
                        for (i in 0 until size) {
                            val key = parcel.readString()
                            val value = parcel.readString()
                            map.put(key, value)
                        }
                        map as Map<String, String>
                    },
                    funType = parcel.readString()!!,
                    busType = parcel.readInt(),
                    msgJson = parcel.readString()!!,
                    rmk = parcel.readString()!!,
                    msgId = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UnifiedMessage?> = arrayOfNulls(size)
        }
    }

    /**
     * This replaces the data-class toString and leaves out modFlag and usrHeadId.
     */
    override fun toString(): String {
        return "UnifiedMessage(usrId=$usrId, usrType=$usrType, usrNickName=$usrNickName, usrHead=$usrHead, " +
            "content=$content, sendType=$sendType, targetMap=$targetMap, funType='$funType', busType=$busType, " +
            "msgJson='$msgJson', rmk='$rmk', msgId=$msgId)"
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(usrId)
        dest.writeString(usrType)
        dest.writeString(usrNickName)
        dest.writeString(usrHead)
        dest.writeString(modFlag)
        dest.writeString(usrHeadId)
        dest.writeString(content)
        dest.writeInt(sendType)
        // The size is written first so the reader knows how many pairs follow. The pairs go out in
        // the map's own iteration order, and the LinkedHashMap on the read side keeps that order.
        dest.writeInt(targetMap.size)
        for ((key, value) in targetMap) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeString(funType)
        dest.writeInt(busType)
        dest.writeString(msgJson)
        dest.writeString(rmk)
        // msgId is still written to the parcel even though it is marked @Transient.
        dest.writeInt(msgId)
    }
}
