package com.pelvomex.moduleshop.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.moduleshop.R

/**
 * 输入框改变值后，判断是否操过范围，否则执行加减，校验在里面执行
 */
class EditCountView : FrameLayout {

    /**
     * The count starts at 1 and is kept within minCount..maxCount by the buttons and the text
     * watcher.
     */
    private var currentCount = 1
    private var maxCount = 1000000000
    private var minCount = 1

    private lateinit var reduceView: TextView
    private lateinit var increaseView: TextView
    private lateinit var countView: EditText

    private var mListener: OnChangeListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflateView = View.inflate(context, R.layout.view_edit_count, this)

        reduceView = inflateView.findViewById(R.id.view_reduce)
        increaseView = inflateView.findViewById(R.id.view_plus)
        countView = inflateView.findViewById(R.id.view_count)
        countView.setEnabled(true)

        reduceView.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                if (currentCount > minCount) {
                    // setDefaultValue rewrites the text, which re-enters onTextChanged, so the
                    // listener is also notified for button presses.
                    currentCount--
                    setDefaultValue(currentCount)
                } else {
                    ToastUtil.show("不能再减了")
                }
            }
        })

        increaseView.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                if (currentCount < maxCount) {
                    currentCount++
                    setDefaultValue(currentCount)
                } else {
                    ToastUtil.show("不能再加了")
                }
            }
        })

        countView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val trim = s.toString()
                if (s == null || s.isEmpty()) {// 为空，设置初始值
                    // setText here re-enters this watcher with "1", which is then handled by the
                    // non-empty branch.
                    setDefaultValue(1)
                    countView.clearFocus()
                } else {
                    // 1 正常输入数字
                    currentCount = try {
                        trim.toInt()
                    } catch (e: Exception) {
                        // Text that does not parse as Int, such as "99999999999" which overflows,
                        // is counted as maxCount.
                        maxCount
                    }
                    if (minCount > currentCount || maxCount < currentCount) {
                        // Clamping rewrites the text, so the watcher runs again with the in-range
                        // value and only then notifies the listener.
                        if (currentCount < minCount) {
                            setDefaultValue(minCount)
                            ToastUtil.show("不能再减了")
                        } else if (currentCount > maxCount) {
                            setDefaultValue(maxCount)
                            ToastUtil.show("不能再加了")
                        }
                    } else mListener?.onChange(currentCount)
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
    }

    public fun setOnChangeListener(listener: OnChangeListener) {
        mListener = listener
    }

    /**
     * Changing the limits does not re-clamp the current count; only later edits and button presses
     * are checked.
     */
    public fun setMinCount(minCount: Int) {
        this.minCount = minCount
    }

    public fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    /**
     * setText triggers the text watcher, so setting a value in code also reaches the listener when
     * it is in range.
     */
    public fun setDefaultValue(defValue: Int) {
        countView.setText(defValue.toString())

        // The cursor moves after the last digit so further typing appends rather than inserting at
        // the start.
        countView.setSelection(countView.text.length)
        currentCount = defValue
        // Only a value set here (a button, a clamp, a reset or the caller) leaves the field; the
        // digits a user types keep it, so a number of several digits can be typed.
        countView.clearFocus()
    }

    public fun getCount(): Int {
        return currentCount
    }

    interface OnChangeListener {
        fun onChange(count: Int)
    }
}
