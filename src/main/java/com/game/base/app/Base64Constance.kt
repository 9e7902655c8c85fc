/*
 * Converts between Bitmap, String and Base64 text using Android's Base64 with DEFAULT flags, so
 * encoded output is wrapped across lines. Bitmaps pass through JPEG at quality 100 and strings
 * through UTF-8 bytes. The string helpers turn null input or a caught exception into an empty
 * string instead of throwing.
 */
package com.game.base.app

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException

object Base64Constance {

    /**
     * bitmap转base64
     */
    fun bitmapToBase64(bitmap: Bitmap?): String? {
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        try {
            if (bitmap != null) {
                baos = ByteArrayOutputStream()
                // Re-encodes as JPEG at full quality, so any alpha channel is lost and the bytes
                // differ from the image's source file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.flush()
                baos.close()
                val bitmapBytes = baos.toByteArray()
                result = android.util.Base64.encodeToString(bitmapBytes, android.util.Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                baos?.flush()
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * base64转为bitmap
     */
    fun base64ToBitmap(base64Data: String): Bitmap? {
        val bytes = android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT)
        // Returns null when the decoded bytes are not a recognised image; malformed Base64 throws
        // from decode above, since nothing here catches it.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * 字符串转base64
     */
    fun stringToBase64(str: String?): String {
        // A null input gives an empty string, and base64ToString also maps null to an empty
        // string.
        if (str == null) return ""
        return try {
            val bytes = str.toByteArray(charset("UTF-8"))
            android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * base64转string
     */
    fun base64ToString(str: String?): String {
        if (str == null) return ""
        return try {
            val bytes = str.toByteArray(charset("UTF-8"))
            val base64 = android.util.Base64.decode(bytes, android.util.Base64.DEFAULT)
            String(base64)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }


}
