package com.game.box.main

import android.Manifest
import android.view.View

// Asks for storage access, using the popup's type as the request code.
internal class MainHomeFragmentServiceCodeSaveClick(
    private val fragment: MainHomeFragment,
) : (View, Int) -> Unit {
    override fun invoke(view: View, requestCode: Int) {
        // Both storage permissions are requested together, and the result comes back under the
        // same requestCode.
        fragment.requestDangerousPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            requestCode
        )
    }
}
