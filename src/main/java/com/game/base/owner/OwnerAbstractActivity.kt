/*
 * Base activity for screens: onCreate runs a fixed chain of overridable hooks (doBeforeInit,
 * initStatusBar, initViewMode, initView, initData) where subclasses set the layout, the bars, the
 * views and the data. It also pins the font scale to 1 and hides the soft keyboard when the screen
 * stops. Runtime permission requests are wrapped so that the outcome, whether the permissions were
 * already granted or were answered in the system dialog, arrives in handlePermissionResult. toast
 * and debugLog are thin shortcuts over the utility library.
 */
package com.game.base.owner

import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.game.base.entity.OwnerStatusBar

/**
 * 基类Activity
 */
abstract class OwnerAbstractActivity : AppCompatActivity() {

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs after super.onCreate so the window exists before the bar colors are set; an
        // override of onCreate that skips super, against @CallSuper, runs none of the hooks.
        init()
    }

    override fun onStop() {
        super.onStop()
        // Closes the soft keyboard once the screen is no longer visible, so it does not stay up
        // after navigating away.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * Runs on every resource lookup. With a system font scale of, say, 1.3, it returns resources
     * from a new configuration context with scale 1.0, so sp text sizes ignore the user's font
     * setting. When the scale is already 1, the original resources come back unchanged.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration// 获取全局变量资源的设置
        if (configuration.fontScale != 1f) {// 当字体大小不等于默认的时候
            configuration.fontScale = 1f
            return createConfigurationContext(configuration).resources// 创建新的资源
        }
        return resources
    }

    /**
     * The order matters: doBeforeInit usually sets the layout, so the bar setup and initView that
     * follow can find views, and initData runs last, once the views exist.
     */
    private fun init() {
        // 如若你的页面更改为ViewBinding模式请点击OwnerViewBinding开头的类文件，以及xml文件进行改造
        doBeforeInit()
        initStatusBar()
        initViewMode()
        initView()
        initData()
    }

    /**
     * 设置状态栏，需根据不同的状态栏UI，进行调整
     */
    private fun setStatusBar(statusBar: OwnerStatusBar = OwnerStatusBar()) {
        BarUtils.setStatusBarLightMode(window, statusBar.lightMode)
        BarUtils.setStatusBarColor(window, ColorUtils.getColor(statusBar.barColor))
        BarUtils.setNavBarColor(window, ColorUtils.getColor(statusBar.navColor))
        // A top margin equal to the status bar height is added only when a view is supplied, so
        // that view is not drawn under the bar.
        statusBar.addView?.let {
            BarUtils.addMarginTopEqualStatusBarHeight(it)
        }
    }


    /** 权限检测 */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        var allGranted = true
        // A single denial is enough: [GRANTED, DENIED] leaves allGranted false.
        grantResults.forEach {
            if (it != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
            }
        }
        // A true return from handlePermissionResult marks the request as handled; otherwise the
        // framework's default handling runs.
        if (!handlePermissionResult(requestCode, allGranted)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /** 权限是否有效 */
    private fun checkDangerousPermissions(permissions: Array<out String>): Boolean {
        // Before API 23, permissions are granted at install time, so there is nothing to check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        permissions.forEach {
            // Stops at the first permission that is not granted or that needs a rationale, and the
            // whole array then goes to the system dialog.
            if (ContextCompat.checkSelfPermission(
                    this,
                    it
                ) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, it)
            ) {
                return false
            }
        }
        return true
    }

    /** 申请权限 */
    open fun requestDangerousPermissions(permissions: Array<String>, requestCode: Int) {
        if (checkDangerousPermissions(permissions)) {
            // Everything is already granted, so no dialog is shown and the result is reported at
            // once with granted true; the returned Boolean is ignored here.
            handlePermissionResult(requestCode, true)
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }

    /** 覆盖使用 */
    open fun handlePermissionResult(requestCode: Int, granted: Boolean): Boolean = false

    /** 基本类加载前进行的操作，一般使用场景为：设置layout文件 */
    @CallSuper
    open fun doBeforeInit() {
    }

    /** setting statusBar */
    open fun initStatusBar(statusBar: OwnerStatusBar = OwnerStatusBar()) {
        setStatusBar(statusBar)
    }

    /** 基本设置，主要将getViewStatus，setOnListen进行split */
    open fun initViewMode() {
    }

    /** 基本设置，主要将getViewStatus，setOnListen进行split */
    open fun initView() {
    }

    /** 基本类加载时进行的操作 */
    open fun initData() {
    }

    fun toast(message: String?) {
        ToastUtils.showShort(message)
    }

    fun debugLog(any: Any) {
        // Logs at error level, using the concrete subclass name as the tag.
        LogUtils.e(this::class.java.name, any)
    }
}
