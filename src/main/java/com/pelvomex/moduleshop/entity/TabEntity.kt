/*
 * Gives the tab layout one tab with a fixed title; the layout asks each tab for its title and two
 * icons.
 */
package com.pelvomex.moduleshop.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A text-only tab for CommonTabLayout: both icons are 0, so no icon is drawn.
 */
class TabEntity(private val title: String) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
