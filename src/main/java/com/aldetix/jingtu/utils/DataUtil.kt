/*
 * Holds two small array helpers: hex text for bytes and an in-place integer quicksort.
 */
package com.aldetix.jingtu.utils

/**
 * 数据处理。
 */
object DataUtil {

    /** 字节转十六进制字符串（小写，无分隔），空数组为空串 */
    @JvmStatic
    fun bytesToHexString(bytes: ByteArray?): String =
        bytes?.joinToString("") { "%02x".format(it) } ?: ""

    /** 把 array 在 [low, high] 区间内升序排好（快速排序，原地） */
    @JvmStatic
    fun sort(array: IntArray, low: Int, high: Int) {
        if (low >= high) return
        // ushr takes the midpoint without overflowing when low + high passes Int.MAX_VALUE.
        val pivot = array[(low + high) ushr 1]
        var i = low
        var j = high
        while (i <= j) {
            while (array[i] < pivot) i++
            while (array[j] > pivot) j--
            if (i <= j) {
                val t = array[i]
                array[i] = array[j]
                array[j] = t
                i++
                j--
            }
        }
        // After partitioning j < i, [low, j] holds values no larger than the pivot and [i, high]
        // values no smaller; for 3,1,2 the pivot 1 swaps to 1,3,2 with j = 0 and i = 1, so only
        // [1, 2] is sorted further.
        sort(array, low, j)
        sort(array, i, high)
    }
}
