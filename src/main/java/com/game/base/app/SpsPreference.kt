/*
 * Acts as a Kotlin property delegate that keeps one value in SharedPreferences through the given
 * SPUtils under the key in name. Every read of the property calls getAPreference and every write
 * calls putAPreference, so each access goes to storage with no cached copy. Int, Float, Long,
 * Boolean and String values are stored as native preference types; any other value is stored as a
 * Gson JSON string and parsed back with the class in type.
 */
package com.game.base.app

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import kotlin.reflect.KProperty

class SpsPreference<T>(
    var name: String,
    var type: Class<T>,
    var spUtils: SPUtils
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getAPreference(name, type, spUtils)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putAPreference(name, value, spUtils)
    }

    /**
     * 存储一个持久值到SharedPreferences，name为存储的key
     * value为Int、Float、Long、Boolean、String时直接存放，
     * 其他类型转为JSON字符串存放
     */
    private fun putAPreference(name: String, value: T, spUtils: SPUtils) {
        // The branch follows the runtime class of value, and a null value matches no typed branch,
        // so it falls to the JSON branch.
        when (value) {
            is Int -> {
                SPStaticUtils.put(name, value, spUtils)
            }
            is Float -> {
                SPStaticUtils.put(name, value, spUtils)
            }
            is Long -> {
                SPStaticUtils.put(name, value, spUtils)
            }
            is Boolean -> {
                SPStaticUtils.put(name, value, spUtils)
            }
            is String -> {
                SPStaticUtils.put(name, value, spUtils)
            }
            else -> {
                val gson = GsonUtils.toJson(value)
                SPStaticUtils.put(name, gson, spUtils)
            }
        }
    }

    /**
     * 从SharedPreferences获取一个持久值，name为存储的key，type为数据类型
     * 基本类型缺省时返回-1或false，String缺省时返回null，
     * 其他类型从JSON字符串解析，缺省时返回null
     */
    @Suppress("UNCHECKED_CAST")
    private fun getAPreference(name: String, type: Class<T>, spUtils: SPUtils): T {
        var result: Any? = null
        when {
            // isAssignableFrom with a primitive class is true only when type is that same
            // primitive class, as Int::class.java gives, so a boxed class such as
            // java.lang.Integer falls through to the JSON branch.
            type.isAssignableFrom(Int::class.javaPrimitiveType!!) -> {
                // A missing key reads as -1 here and for Float and Long, and as false for Boolean.
                result = SPStaticUtils.getInt(name, -1, spUtils)
            }
            type.isAssignableFrom(Float::class.javaPrimitiveType!!) -> {
                result = SPStaticUtils.getFloat(name, -1f, spUtils)
            }
            type.isAssignableFrom(Long::class.javaPrimitiveType!!) -> {
                result = SPStaticUtils.getLong(name, -1, spUtils)
            }
            type.isAssignableFrom(Boolean::class.javaPrimitiveType!!) -> {
                result = SPStaticUtils.getBoolean(name, false, spUtils)
            }
            type.isAssignableFrom(String::class.java) -> {
                val string = SPStaticUtils.getString(name, null, spUtils)
                if (string == null || string is String) {
                    result = string
                }
            }
            else -> {
                val string = SPStaticUtils.getString(name, null, spUtils)
                // A missing key gives null without calling Gson; for example, an object stored
                // with a field count of 3 comes back as a new instance whose count is 3.
                result = string?.let { GsonUtils.fromJson(it, type) }
            }
        }
        return result as T
    }

}
