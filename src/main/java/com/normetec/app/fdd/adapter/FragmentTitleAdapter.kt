/*
 * Backs a view pager with a fixed fragment array. The page count follows fragments, so titles
 * needs at least as many entries or getPageTitle throws for the missing index.
 */
package com.normetec.app.fdd.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager of fragments whose tab titles are titles, index for index.
 */
class FragmentTitleAdapter(
    fm: FragmentManager,
    private val fragments: Array<out Fragment>,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
