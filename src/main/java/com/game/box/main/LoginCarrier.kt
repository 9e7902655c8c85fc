/*
 * Parcelable description of an activity to start later, given either as a Class or as a class
 * name, with optional extras. The login gate builds one, then either calls invoke() at once or
 * puts it in the Bundle that opens the access screen. invoke() starts the target through
 * ActivityUtils.
 */
package com.game.box.main

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

data class LoginCarrier(
    val mBundle: Bundle? = null,
    val mClass: Class<out Activity>? = null,
    val mClassName: String? = null
) : Parcelable {

    /**
     * Reads the bundle, the serializable Class and the name in the same order writeToParcel writes
     * them; changing one order without the other breaks reading.
     */
    companion object CREATOR : Parcelable.Creator<LoginCarrier> {
        override fun createFromParcel(parcel: Parcel): LoginCarrier {
            return LoginCarrier(
                parcel.readBundle(),
                parcel.readSerializable() as Class<out Activity>?,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LoginCarrier?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Starts the target, either by class or by class name, with the bundle if present
     */
    fun invoke(){
        // Starts by Class only when no name is set, and by name only when no Class is set, so a
        // carrier with both or neither starts nothing. For example, LoginCarrier(b,
        // Foo::class.java) calls startActivity(b, Foo).
        mClass?.let {
            if (mClassName == null) {
                mBundle?.apply {
                    ActivityUtils.startActivity(this, it)
                } ?: ActivityUtils.startActivity(it)
            }
        }

        mClassName?.let {
            if (mClass == null) {
                mBundle?.apply {
                    // The name is resolved in this app's own package, so it must be a fully
                    // qualified activity of this app.
                    ActivityUtils.startActivity(this, AppUtils.getAppPackageName(), it)
                } ?: ActivityUtils.startActivity(AppUtils.getAppPackageName(), it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(mBundle)
        parcel.writeSerializable(mClass)
        parcel.writeString(mClassName)
    }
}
