/*
 * Shows a game's VIP tier table, built from a JSON array passed in the intent, with a title and an
 * optional hint also taken from extras. The title bar's right button opens a service-code popup.
 * That popup shows the QR image from the user-service response, or a bundled image when there is
 * none. The popup's callback asks for storage permissions, and handlePermissionResult then saves
 * either the bundled image or a snapshot of the popup's image view to the gallery. userService()
 * is started in initData, so the popup and the save step read whatever value has arrived by then.
 */
package com.game.box.main.game

import android.Manifest
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ImageUtils
import com.game.base.BaseApplication
import com.game.base.BaseViewModel
import com.game.base.app.FileConstance
import com.game.base.entity.GameVip
import com.game.base.entity.OwnerStatusBar
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityGameVipBinding
import com.game.box.main.game.adapter.GameVipAdapter
import com.game.box.main.popup.ServiceCodePopup
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.game.box.main.KEY_GAME_DETAILS_TITLE
import com.game.box.main.KEY_GAME_DETAILS_VIP
import com.game.box.main.KEY_GAME_DETAILS_VIP_STR

class GameVipActivity : OwnerViewBindingActivity<ActivityGameVipBinding>() {

    private val mServiceCodePopup by lazy {
        // The popup's second callback value is forwarded as the second argument of the permission
        // request.
        ServiceCodePopup(this) { _, content ->
            requestDangerousPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                content
            )
        }
    }

    private val mGameVipAdapter = GameVipAdapter()

    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[BaseViewModel::class.java]
    }

    private val mTitle: String
        get() = intent?.extras?.getString(KEY_GAME_DETAILS_TITLE) ?: ""

    /**
     * Recomputed on every read, so each access parses the extra again.
     */
    private val mGameVip: MutableList<GameVip>
        get() = try {
            val extras = intent?.extras
            val gson = Gson()
            // A missing extra is thrown on purpose so it joins malformed JSON in the catch and
            // yields an empty list.
            JsonParser.parseString(extras?.getString(KEY_GAME_DETAILS_VIP) ?: throw Exception())
                .asJsonArray.map { gson.fromJson(it, GameVip::class.java) }.toMutableList()
        } catch (e: Exception) {
            mutableListOf()
        }

    private val mVipStr: String?
        get() = intent?.extras?.getString(KEY_GAME_DETAILS_VIP_STR)

    override fun getInflate(): (LayoutInflater) -> ActivityGameVipBinding =
        ActivityGameVipBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flGameVipBar
        statusBar.barColor = R.color.white
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        mViewBinding.flGameVipBar.setTitleTextContent(mTitle)
        mViewBinding.rvGameVipBody.adapter = mGameVipAdapter
        mViewBinding.flGameVipBar.setOnClickRightTextView {
            // An empty or absent remote image falls back to the bundled resource id, and the
            // second argument is fixed at 1.
            mServiceCodePopup
                .setContent(
                    mViewModel.userServiceLiveData.value?.data?.data?.qy_wx_img
                        .takeUnless { it.isNullOrEmpty() } ?: R.mipmap.ic_40008,
                    1
                )
                .showPopupWindow()
        }
    }

    override fun initData() {
        mGameVipAdapter.setNewInstance(mGameVip)
        // Without this extra, the hint keeps the layout's own text.
        mVipStr?.let { mViewBinding.tvGameVipHint.text = it }
        mViewModel.userService()
    }

    override fun handlePermissionResult(requestCode: Int, granted: Boolean): Boolean {
        if (!granted) {
            toast("请到应用设置中开启存储权限！")
            // A denial returns false without consulting the superclass.
            return false
        }
        // A remote image is saved as a snapshot of the popup's image view. Reading contentView
        // also creates the popup if it was never shown.
        val bitmap = if (mViewModel.userServiceLiveData.value?.data?.data?.qy_wx_img.isNullOrEmpty())
            BitmapFactory.decodeResource(
                resources,
                if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007
            )
        else ImageUtils.view2Bitmap(mServiceCodePopup.contentView.findViewById(R.id.ivServiceQrCodeImage))
        // The file name is the chosen resource id's integer plus ".png". It depends only on
        // requestCode, even when the saved picture came from the remote image.
        when (FileConstance.saveImageToGallery(
            bitmap,
            (if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007).toString() + ".png"
        )) {
            true -> toast("已保存")
            else -> toast("保存失败")
        }
        return super.handlePermissionResult(requestCode, granted)
    }

}
