/*
 * Singleton with encrypt, which takes one string, and decrypt, which takes file and destination
 * strings.
 */
package com.aldetix.jingtu.sys.sensitive

object Base64Util {
    fun encrypt(content: String) {
    }

    fun decrypt(file: String, dest: String) {
    }
}
