/*
 * Holds process-wide mutable settings for showing placeholder and error images.
 */
package com.game.base.image

object ImageLoaderConfig{

    var showDefault = false
    var placeholder: Int = 0

    var error: Int = 0
}
