/*
 * Circle-crops each bitmap Glide hands it to the requested size, then draws a ring of borderColor
 * along the edge of the circle. The cache key, equals and hashCode all combine the id prefix with
 * borderSize and borderColor, so Glide keeps results with different borders apart.
 */
package com.game.base.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import jp.wasabeef.glide.transformations.BitmapTransformation

import java.security.MessageDigest

class BorderTransformation(val borderSize: Int=0, val borderColor: Int = 0) : BitmapTransformation() {

    //缓存 key 的前缀
    private val id = "com.game.base.image.BorderTransformation.1"

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val drawable = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        // Copies the source density so the cropped result is scaled like the input when drawn.
        setCanvasBitmapDensity(toTransform, drawable)
        val paint = Paint()
        paint.color = borderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderSize.toFloat()
        paint.isAntiAlias = true
        val canvas = Canvas(drawable)
        // A stroke is centred on its path, so pulling the radius in by half the stroke keeps the
        // whole ring inside the bitmap: for 100x100 and borderSize 10 the radius is 45 and the
        // ring spans 40 to 50.
        canvas.drawCircle(drawable.width / 2f, drawable.height / 2f, drawable.width.coerceAtMost(drawable.height) / 2f - borderSize / 2f, paint)
        return drawable
    }

    private fun setCanvasBitmapDensity(toTransform: Bitmap, canvasBitmap: Bitmap) {
        canvasBitmap.density = toTransform.density
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The digest covers the id prefix followed by both values as text, so changing either
        // value gives a different disk cache entry.
        messageDigest.update((id + borderSize + borderColor).toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is BorderTransformation -> other.borderSize == borderSize && other.borderColor == borderColor
            else -> false
        }
    }

    /**
     * Built only from the id and the two values that equals compares, so equal instances get equal
     * hashes.
     */
    override fun hashCode(): Int {
        return id.hashCode() + borderSize * 100 + borderColor + 10
    }
}
