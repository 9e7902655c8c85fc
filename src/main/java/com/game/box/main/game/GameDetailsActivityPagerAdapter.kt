/*
 * Gives the detail pager its fragments by position. The adapter creates the details, welfare and
 * service fragments once, in that order, and returns the same instance for each position.
 */
package com.game.box.main.game

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.game.base.callback.AppPagerAdapter
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.IncludeAppRecyclerBinding

class GameDetailsActivityPagerAdapter internal constructor(
    manager: FragmentManager,
    titles: Array<String>
) : AppPagerAdapter(manager, titles) {

    /**
     * List order must match the order of the titles passed in.
     */
    private val fragments : MutableList<OwnerViewBindingFragment<IncludeAppRecyclerBinding>> = mutableListOf(
        GameDetailsFragment.newInstance(),
        GameWelfareFragment.newInstance(),
        GameServiceFragment.newInstance()
    )

    /**
     * Positions outside 0 to 2 throw IndexOutOfBoundsException.
     */
    override fun fragment(position: Int): Fragment = fragments[position]
}
