/*
 * Abstract fragment base that holds shared state for its subclasses: a check id, a host activity
 * set later, child, doctor and edit-mode flags, and an image type string.
 */
package com.pelvomex.dentist.ui.digitalcheck

import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.uis.fragments.BaseFragment

abstract class BaseTestFragment:BaseFragment() {
    protected var checkId:Long = 0
    protected lateinit var baseActivity:BaseActivity
    /** 是否儿童 */
    protected var isChild:Boolean = false
    /** 图片类型 */
    protected var imageType:String = ""
    /** 是否医生 */
    protected var isDoctor:Boolean = false
    /** 是否处于编辑模式 */
    protected var editModel:Boolean = false
}
