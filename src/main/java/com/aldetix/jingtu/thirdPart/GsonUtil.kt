/*
 * Provides one shared Gson whose String adapter turns a JSON null, or a value that cannot be read
 * as a string, into an empty string. Errors are logged instead of thrown. A second adapter follows
 * the same read and write rules but prints stack traces instead of logging through Timber.
 */
package com.aldetix.jingtu.thirdPart

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import timber.log.Timber

object GsonUtil {
    /**
     * One Gson is built on the first use and reused after that.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(String::class.java, StringTypeAdapter())
            .create()
    }

    /**
     * The same instance as [gson], for callers written against the getter.
     */
    @JvmName("getGsonFn")
    fun getGson(): Gson = gson

    class StringTypeAdapter : TypeAdapter<String?>() {
        override fun write(out: JsonWriter?, value: String?) {
            try {
                if (value == null) {
                    out?.nullValue()
                    return
                }
                out?.value(value)
            } catch (ex: Exception) {
                Timber.e("Gson: Error: $ex")
            }
        }

        /**
         * nextString also accepts a JSON number and returns its text, so reading {"n": 5} into a
         * String field gives "5".
         */
        override fun read(`in`: JsonReader?): String {
            try {
                if (`in`?.peek() == JsonToken.NULL) {
                    `in`.nextNull()
                    return ""
                }
                return `in`?.nextString() ?: ""
            } catch (ex: Exception) {
                Timber.e("Gson: Error: $ex")
                // After a failed nextString, the reader still sits on the bad token, so skipValue
                // consumes it and the rest of the object can still be parsed; for {"name": true}
                // the field becomes "" and parsing moves on.
                runCatching { `in`?.skipValue() }
            }
            return ""
        }
    }

    class StringNullTypeAdapter : TypeAdapter<String?>() {
        override fun write(out: JsonWriter?, value: String?) {
            try {
                if (value == null) {
                    out?.nullValue()
                    return
                }
                out?.value(value)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        override fun read(`in`: JsonReader?): String {
            try {
                if (`in`?.peek() == JsonToken.NULL) {
                    `in`.nextNull()
                    return ""
                }
                // A null reader fails the peek check and reaches this line; the resulting
                // NullPointerException is caught and "" is returned.
                return `in`!!.nextString()
            } catch (ex: Exception) {
                ex.printStackTrace()
                runCatching { `in`?.skipValue() }
            }
            return ""
        }
    }
}
