package com.pelvomex.baselibrary.utils

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelvomex.baselibrary.listeners.ViewClickListener

fun Fragment.showToast(msg: String) = ToastUtil.show(msg)

fun View?.setClickListener(click: (view: View) -> Unit) =
    this?.setOnClickListener(object : ViewClickListener() {
        override fun viewClick(view: View) {
            click(view)
        }
    })

/**
 * The same as view.setClickListener(click); a null view is left alone.
 */
@JvmName("setClickListenerOn")
fun setClickListener(view: View?, click: (view: View) -> Unit) = view.setClickListener(click)

/**
 * Lazily inflates the view binding [T] through its static `inflate(LayoutInflater)` method.
 */
inline fun <reified T : ViewBinding> AppCompatActivity.binding(): Lazy<T> {
    return lazy {
        // Static inflate is looked up by reflection; invoke ignores its receiver for a static
        // method. A binding without an inflate(LayoutInflater) overload throws
        // NoSuchMethodException here.
        T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(T::class.java, layoutInflater) as T
    }
}
