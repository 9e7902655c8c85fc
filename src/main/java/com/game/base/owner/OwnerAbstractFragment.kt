/*
 * Base fragment that mirrors the activity base. Once the view is created, it takes every touch on
 * the root and runs doBeforeInit, initStatusBar, initViewMode and initView. initData is deferred
 * to the first onResume, and each later resume calls onRefreshLoad instead. Status bar changes go
 * to the host activity's window. Permission requests go through the host activity and report their
 * outcome via handlePermissionResult.
 */
package com.game.base.owner

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.game.base.entity.OwnerStatusBar

abstract class OwnerAbstractFragment : Fragment(), View.OnTouchListener {

    /** 是否第一次加载 */
    private var isFirstLoad: Boolean = false

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the listener, and onTouch returns true, so every touch reaching
        // the root is consumed here and not passed to views behind the fragment.
        view.setOnTouchListener(this)// 点击事件拦截
        // The hooks run here, after the view exists, so initView can look up child views.
        init()
    }

    /** 首次显示时加载数据，之后每次恢复时调用onRefreshLoad() */
    @CallSuper
    override fun onResume() {
        super.onResume()
        // On the first resume the flag is false, so initData runs and the flag is set; every later
        // resume goes to onRefreshLoad.
        if (!isFirstLoad) {
            initData()
            isFirstLoad = true
        } else {
            onRefreshLoad()
        }
    }

    /** 根据页面要求进行重新加载 */
    open fun onRefreshLoad() {

    }

    /**
     * Unlike the activity, init stops before initData, which waits for onResume.
     */
    private fun init() {
        // 如若你的页面更改为ViewBinding模式请点击OwnerViewBinding开头的类文件，以及xml文件进行改造
        doBeforeInit()
        initStatusBar()
        initViewMode()
        initView()
    }

    /**
     * 设置状态栏，需根据不同的状态栏UI，进行调整
     */
    private fun setStatusBar(statusBar: OwnerStatusBar = OwnerStatusBar()) {
        // Bar settings act on the host activity's window, so they apply to the whole screen and
        // remain after this fragment leaves unless another page sets them again.
        BarUtils.setStatusBarLightMode(requireActivity().window, statusBar.lightMode)
        BarUtils.setStatusBarColor(
            requireActivity().window,
            ColorUtils.getColor(statusBar.barColor)
        )
        BarUtils.setNavBarColor(requireActivity().window, ColorUtils.getColor(statusBar.navColor))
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
        // A single non-granted entry makes allGranted false.
        grantResults.forEach {
            if (it != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
            }
        }
        // A true return from handlePermissionResult means handled; otherwise the default handling
        // runs.
        if (!handlePermissionResult(requestCode, allGranted)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /** 权限是否有效 */
    private fun checkDangerousPermissions(permissions: Array<out String>): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        // Checked against the host context and activity; returns false at the first permission
        // that is not granted or that needs a rationale.
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)
            ) {
                return false
            }
        }
        return true
    }

    /** 申请权限 */
    open fun requestDangerousPermissions(permissions: Array<String>, requestCode: Int) {
        if (checkDangerousPermissions(permissions)) {
            // Already granted, so it is reported at once with granted true and no dialog; the
            // returned Boolean is ignored.
            handlePermissionResult(requestCode, true)
        } else {
            ActivityCompat.requestPermissions(requireActivity(), permissions, requestCode)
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


    /**
     * Consumes every event delivered by the listener set on the root in onViewCreated.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    fun toast(message: String?) {
        ToastUtils.showShort(message)
    }

    fun debugLog(any: Any) {
        // Error-level log, tagged with the concrete subclass name.
        LogUtils.e(this::class.java.name, any)
    }

}
