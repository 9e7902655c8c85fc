package com.game.box.main.mine

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.game.base.callback.AppPagerAdapter
import com.game.base.entity.OwnerStatusBar
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityMineCouponBinding

/**
 * @describe 优惠券
 */
class MineCouponActivity : OwnerViewBindingActivity<ActivityMineCouponBinding>() {
    override fun getInflate(): (LayoutInflater) -> ActivityMineCouponBinding =
        ActivityMineCouponBinding::inflate

    private val mAppPagerAdapter: AppPagerAdapter by lazy {
        object : AppPagerAdapter(supportFragmentManager, tabs) {
            override fun fragment(position: Int): Fragment =
                MineCouponFragment.newInstance(position)
        }
    }

    /**
     * 实现沉浸式
     */
    override fun initStatusBar(statusBar: OwnerStatusBar) {
        mViewBinding.run {
            statusBar
                //添加一个view层
                .addView = flMineCouponBar
                //设置状态栏颜色
                .barColor = R.color.white
                .apply { super.initStatusBar(this) }

        }
    }


    /**
     * 初始化view
     */
    override fun initView() {
        mViewBinding.run {
            tabMineCouponKind.run {
                tabs.forEach {
                    addTab(newTab().setText(it))
                }
                vpMineCouponBody.run {
                    adapter = mAppPagerAdapter

                    setupWithViewPager(this)
                }
            }
        }
    }

    companion object {
        private val tabs = arrayOf("可使用", "已使用")
    }
}
