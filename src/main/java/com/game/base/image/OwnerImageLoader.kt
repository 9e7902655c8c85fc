/*
 * Adds ImageView extensions that start a Glide request, choose how to decode and scale it, and
 * load it into the view. Most of them follow one rule for placeholder and error: a resource passed
 * by the caller wins; otherwise, if ImageLoaderConfig.showDefault is set, the configured defaults
 * are used; otherwise none is set. loadImage is the exception. It skips ImageLoaderConfig, always
 * passes both ids with 0 as the default, and binds Glide to the view's context rather than to the
 * view.
 */
package com.game.base.image

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation as RoundTransformation

fun ImageView.loadCropImage(src: Any, placeholder: Int? = null, error: Int? = null) {
    Glide.with(this)
            .asDrawable()
            .centerCrop()
            .load(src)
            .apply {
                // The result of apply is the same builder it was called on, so this block only
                // sets an option on it; if no argument is given and showDefault is false, no
                // placeholder is set.
                if (placeholder != null) placeholder(placeholder)
                else if (ImageLoaderConfig.showDefault) placeholder(ImageLoaderConfig.placeholder)
            }
            .apply {
                if (error != null) error(error)
                else if (ImageLoaderConfig.showDefault) error(ImageLoaderConfig.error)
            }
            .into(this)
}

fun ImageView.loadCenterImage(src: Any, placeholder: Int? = null, error: Int? = null) {
    Glide.with(this)
            .asDrawable()
            .fitCenter()
            .load(src)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply {
                if (placeholder != null) placeholder(placeholder)
                else if (ImageLoaderConfig.showDefault) placeholder(ImageLoaderConfig.placeholder)
            }
            .apply {
                if (error != null) error(error)
                else if (ImageLoaderConfig.showDefault) error(ImageLoaderConfig.error)
            }
            .into(this)

}

fun ImageView.loadImage(src: Any, placeholder: Int = 0, error: Int = 0) {
    val manager = Glide.with(context)
    // Any String containing ".gif" anywhere, such as "a.gif?x=1", is loaded as a GIF. Sources that
    // are not Strings, such as a Uri or a resource id, always take the drawable path.
    val builder = if (src is String && src.indexOf(".gif") != -1) {//gif
        manager.asGif().fitCenter()
    } else {
        manager.asDrawable().fitCenter()
    }

    builder.load(src)
            .placeholder(placeholder)
            .error(error)
            .into(this)
}

/**
 * Decodes strictly as a GIF, so a source that cannot be read as one ends in the error drawable.
 */
fun ImageView.loadGif(src: Any, placeholder: Int? = null, error: Int? = null) {
    Glide.with(this)
            .asGif()
            .centerCrop()
            .load(src)
            .apply {
                if (placeholder != null) placeholder(placeholder)
                else if (ImageLoaderConfig.showDefault) placeholder(ImageLoaderConfig.placeholder)
            }
            .apply {
                if (error != null) error(error)
                else if (ImageLoaderConfig.showDefault) error(ImageLoaderConfig.error)
            }
            .into(this)
}

fun ImageView.loadCircleImage(src: Any, borderSize: Int = 0, borderColor: Int = 0, placeholder: Int? = null, error: Int? = null) {
    Glide.with(this)
            .asDrawable()
            .load(src)
            .apply {
                if (placeholder != null) placeholder(placeholder)
                else if (ImageLoaderConfig.showDefault) placeholder(ImageLoaderConfig.placeholder)
            }
            .apply {
                if (error != null) error(error)
                else if (ImageLoaderConfig.showDefault) error(ImageLoaderConfig.error)
            }
            .transform(BorderTransformation(borderSize, borderColor))
            .into(this)
}

fun ImageView.loadRoundImage(src: Any, radius: Int = 5, placeholder: Int? = null, error: Int? = null, cornerType: RoundTransformation.CornerType = RoundTransformation.CornerType.ALL) {
    Glide.with(this)
            .asDrawable()
            .apply {
                if (placeholder != null) placeholder(placeholder)
                else if (ImageLoaderConfig.showDefault) placeholder(ImageLoaderConfig.placeholder)
            }
            .apply {
                if (error != null) error(error)
                else if (ImageLoaderConfig.showDefault) error(ImageLoaderConfig.error)
            }
            .transform(MultiTransformation(FitCenter(), RoundTransformation(radius, 0, cornerType)))
            .load(src)
            .into(this)
}
