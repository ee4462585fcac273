/*
 * Stepper view with a title, a unit label, minus and plus buttons and an editable count, which it
 * keeps in currentCount between minCount and maxCount. The buttons step the count and rewrite the
 * text through setDefaultValue. The text watcher parses whatever is typed back into currentCount,
 * so getCount reflects both paths. XML attributes supply the title, unit and starting count before
 * the watcher is attached.
 */
package com.pelvomex.dentist.ui.kmj

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.dentist.R

class CountView : FrameLayout {
    private lateinit var titleView: TextView
    private lateinit var reduceView: TextView
    private lateinit var increaseView: TextView
    private lateinit var countView: EditText
    private lateinit var unitView: TextView

    /**
     * Bounds default to 1..30; the setters below change them without re-checking the current
     * count.
     */
    private var minCount: Int = 1
    private var maxCount: Int = 30
    private var currentCount: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val view = View.inflate(context, R.layout.view_kmj_count, this)
        registerView(view)

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CountView)
        if (typeArray != null) {
            val title = typeArray.getString(R.styleable.CountView_title)
            val unit = typeArray.getString(R.styleable.CountView_unit)
            val defaultCount = typeArray.getInt(R.styleable.CountView_default_count, 1)

            setTitle(title)
            setUnit(unit)
            // Runs before the watcher is added at the end of the constructor, so this first
            // setText is not parsed by it.
            setDefaultValue(defaultCount)

            typeArray.recycle()
        }

        reduceView.setOnClickListener {
            // Decrements the field in place and then shows the new value; at the lower bound, e.g.
            // count 1 with min 1, only a toast appears.
            if (currentCount > minCount) {
                setDefaultValue(--currentCount)
            } else {
                ToastUtil.show("不能再减了")
            }
        }

        increaseView.setOnClickListener {
            // Same pattern upward: count 30 with max 30 shows a toast instead.
            if (currentCount < maxCount) {
                setDefaultValue(++currentCount)
            } else {
                ToastUtil.show("不能再加了")
            }
        }

        countView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var text = s.toString()
                // Empty text is replaced with the literal "1" rather than minCount, and that
                // setText re-enters this callback with the new text.
                if (s.isNullOrEmpty()) {
                    text = "1"
                    countView.setText("1")
                }
                // Parsing as BigInteger lets oversized input such as "99999999999" clamp to
                // maxCount instead of failing Int parsing. With bounds 1..30, typing "45" yields
                // 30 and "0" yields 1. Non-numeric text returns null and keeps the previous count.
                currentCount = text.toBigIntegerOrNull()
                    ?.coerceIn(minCount.toBigInteger(), maxCount.toBigInteger())
                    ?.toInt() ?: currentCount
            }

        })

    }

    private fun registerView(view: View) {
        titleView = view.findViewById(R.id.tv_title)
        reduceView = view.findViewById(R.id.view_reduce)
        increaseView = view.findViewById(R.id.view_plus)
        countView = view.findViewById(R.id.view_count)
        unitView = view.findViewById(R.id.tv_unit)
    }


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
     * setText fires the watcher, which clamps into currentCount. The assignment after it then
     * stores defValue itself, so the final count is the argument as given.
     */
    fun setDefaultValue(defValue: Int) {
        countView.setText(defValue.toString())
        currentCount = defValue
    }

    fun getCount(): Int {
        return currentCount
    }

}
