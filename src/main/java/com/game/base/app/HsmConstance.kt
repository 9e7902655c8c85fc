/*
 * Builds request signatures: non-empty inputs are concatenated in the given order, followed by the
 * current millisecond time and a key, then MD5-hashed to lowercase hex. The Map variants return t
 * and sign, while the Link variants render them as "&t=...&sign=..." query fragments.
 */
package com.game.base.app

import com.blankj.utilcode.util.EncryptUtils

object HsmConstance {

    private fun httpSign(data: Array<out String>, mKey: String): Map<String, String> {
        val timeStamp = System.currentTimeMillis().toString()
        val signString = StringBuilder()
        for (s in data) {
            if (!s.isNullOrEmpty()) {
                signString.append(s)
            }
        }
        val signStr = signString.append(timeStamp).append(mKey).toString()
        // t is returned alongside sign because it is part of the hashed string.
        val sign = EncryptUtils.encryptMD5ToString(signStr).lowercase()
        return mapOf("t" to timeStamp, "sign" to sign)
    }

    fun httpSignMap1(vararg data: String): Map<String, String> {
        return httpSign(data, "YOUR_SIGN_KEY_1")
    }

    fun httpSignMap2(vararg data: String): Map<String, String> {
        return httpSign(data, "YOUR_SIGN_KEY_2")
    }

    fun httpSignLink1(vararg data: String): String {
        var link = ""
        for (entry in httpSign(data, "YOUR_SIGN_KEY_1")) {
            // mapOf keeps insertion order, so t always precedes sign in the link.
            link += "&${entry.key}=${entry.value}"
        }
        return link
    }

    fun httpSignLink2(vararg data: String): String {
        var link = ""
        for (entry in httpSign(data, "YOUR_SIGN_KEY_2")) {
            link += "&${entry.key}=${entry.value}"
        }
        return link
    }

}
