/*
 * Feeds a ViewPager from a titles array and the subclass's fragment(position). The array length
 * sets the page count, and only the visible page's fragment is resumed.
 */
package com.game.base.callback

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 分页标签的页面适配器：标题和每页的Fragment
 */
abstract class AppPagerAdapter(manager: FragmentManager, private val titles: Array<String>) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Called for positions 0 until titles.size.
     */
    abstract fun fragment(position: Int): Fragment

    override fun getItem(position: Int): Fragment = fragment(position)

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
