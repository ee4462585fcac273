/*
 * A counter input with a title, a unit, and minus and plus buttons around an editable number,
 * bounded by default to 1..30. The title, unit and defaultValue attributes from the CountView
 * styleable seed it at inflation. The buttons step currentCount by one inside minCount..maxCount
 * and write the result back through setDefaultValue. A text watcher keeps currentCount in step
 * with typed text, and getCount returns that tracked value.
 */
package com.pelvomex.dentist.ui.kmj

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.dentist.R

/**
 *
 * @Description:     带加减按钮的计数输入控件
 */

class MyProgressView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null,
        defStyleAttribute: Int = 0
) : FrameLayout(
        context, attributeSet, defStyleAttribute
) {
    private lateinit var titleView: TextView
    private lateinit var reduceView: TextView
    private lateinit var increaseView: TextView
    private lateinit var countView: EditText
    private lateinit var unitView: TextView
    private var minCount: Int = 1
    private var maxCount: Int = 30
    /**
     * Mirror of the number in countView, updated by the buttons, by setDefaultValue and by typing.
     */
    private var currentCount: Int = 0

    init {
        var view = View.inflate(context, R.layout.view_kmj_count, this)
        this.titleView = view.findViewById(R.id.tv_title)
        this.reduceView = view.findViewById(R.id.view_reduce)
        this.increaseView = view.findViewById(R.id.view_plus)
        this.countView = view.findViewById(R.id.view_count)
        this.unitView = view.findViewById(R.id.tv_unit)
        var typeArray: TypedArray? = context.obtainStyledAttributes(attributeSet, R.styleable.CountView)
        typeArray?.run {
            var title = getString(R.styleable.CountView_title)
            var unit = getString(R.styleable.CountView_unit)
            // defaultValue falls back to 1 when the attribute is not given.
            var defValue = getInt(R.styleable.CountView_defaultValue, 1)
            setTitle(title)
            setUnit(unit)
            setDefaultValue(defValue)
            typeArray?.recycle()
        }

        reduceView.setOnClickListener {
            // At the lower bound the count stays unchanged and a "cannot reduce further" toast
            // shows. With min 1 and count 1, a press only shows the toast.
            if (currentCount > minCount) {
                currentCount--
                setDefaultValue(currentCount)
            } else {
                ToastUtil.show("不能再减了")
            }
        }
        increaseView.setOnClickListener {
            // The same holds at maxCount: with the default max of 30 and count 30, a press only
            // shows the toast.
            if (currentCount < maxCount) {
                currentCount++
                setDefaultValue(currentCount)
            } else {
                ToastUtil.show("不能再加了")
            }
        }
        countView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var str = s.toString()
                // 输入被清空时回退为 1
                if (s.isNullOrEmpty()) {
                    str = "1"
                    countView.setText("1")
                }
                // Typed text goes into currentCount as parsed; only the buttons compare against
                // minCount and maxCount.
                currentCount = str.toInt()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Changing a bound leaves the current count as it is; the bound applies to later button
     * presses.
     */
    fun setMinCount(minCount: Int) {
        this.minCount = minCount
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setUnit(unit: String?) {
        unitView.text = unit
    }

    /**
     * setText also fires the watcher, which parses the same text; currentCount is then assigned
     * directly as well.
     */
    fun setDefaultValue(defValue: Int) {
        countView.setText(defValue.toString())
        currentCount = defValue
    }

    fun getCount(): Int {
        return currentCount
    }
}
