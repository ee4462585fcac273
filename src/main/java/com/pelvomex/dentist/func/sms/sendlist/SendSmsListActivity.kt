/*
 * Shows a paged list of sent SMS records that can be narrowed to a date range. The list comes from
 * SmsViewModel. loadHttpData requests a page using the base class's mPage and DEFAULT_SIZE. The
 * LiveData observer set up in initData passes each returned page to setData, and the adapter built
 * in getAdapter draws the rows. initEvents must create the view model before any query can run.
 */
package com.pelvomex.dentist.func.sms.sendlist

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.sms.SmsMessage
import com.pelvomex.dentist.func.sms.SmsViewModel
import com.pelvomex.dentist.utils.TextLabelUtil
import kotterknife.bindView

/**
 * 短信发送明细
 */
class SendSmsListActivity : BaseListActivity<SmsMessage>() {

    /**
     * Launches the screen with a plain intent and no extras, so each new instance starts with no
     * date range chosen.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SendSmsListActivity::class.java))
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_send_sms_list
    }

    override fun getTitleText(): String {
        return "发送明细"
    }

    /**
     * Stays null until initEvents assigns it. Calls made through ?. before then do nothing, so no
     * query is sent.
     */
    private var viewModel: SmsViewModel? = null
    private val tvSmsStartTime by bindView<TextView>(R.id.tv_sms_start_time)
    private val tvSmsEndTime by bindView<TextView>(R.id.tv_sms_end_time)
    /**
     * startTime and endTime hold dates formatted by TimeUtil.getYMD and go to the query unchanged.
     * Null means that bound has not been picked yet.
     */
    var startTime: String? = null
    var endTime: String? = null

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val lineItemDecoration =
            LinearItemDecoration(mContext, 0, 12)
        lineItemDecoration.setShowPadding(false, true, false, true)
        return lineItemDecoration
    }

    override fun getAdapter(): BaseRVAdapter<SmsMessage> {
        return object : BaseRVAdapter<SmsMessage>(mContext, R.layout.item_sms_send) {
            override fun bindData(holder: BaseViewHolder?, data: SmsMessage?, itemType: Int, position: Int) {
                holder?.getView<TextView>(R.id.tv_sms_recipient)
                    ?.let { it.text = "收件人:${data?.name}-${data?.number}" }
                TextLabelUtil.applySmsSendState(holder?.getView<TextView>(R.id.tv_sms_state), data?.status)
                holder?.getView<TextView>(R.id.tv_num)
                    ?.let { it.text = "发送数量:${data?.num}" }
                holder?.getView<TextView>(R.id.tv_sms_sender)
                    ?.let { it.text = "发送人:${data?.createdByName}" }
                holder?.getView<TextView>(R.id.tv_sms_date)
                    ?.let {
                        // When createTime is null, the inner let yields null, so the date view is
                        // given null text instead of a formatted time.
                        it.text = data?.createTime?.let { time -> TimeUtil.getYMDHMS3(time.toLong()) }
                    }
                // Tapping the content opens a dialog with the full message text. Its second button
                // label is empty and both click callbacks are empty, so the dialog does nothing
                // beyond showing the text.
                holder?.getView<TextView>(R.id.tv_sms_content)?.setClickListener {
                    CommonDialog(mContext)
                        .setTitle("短信内容")
                        .setMessage(data?.content)
                        .setButtonText("我知道了", "")
                        .setButtonAction(object : CommonDialog.ViewClickListener {
                            override fun onPositiveClick(view: View?, content: String?) {
                            }

                            override fun onNegativeClick(view: View?) {
                            }

                        })
                        .create()
                }
            }
        }
    }

    override fun loadHttpData() {
        // The third filter argument is always null here. startTime and endTime are both null until
        // the user picks a range.
        viewModel?.querySmsSendList(mPage, DEFAULT_SIZE, null, startTime, endTime)
    }

    override fun initEvents() {
        // Must run before initData, because initData observes this view model's LiveData.
        viewModel = ViewModelProvider(this).get(SmsViewModel::class.java)
        initUI()
        initData()
    }

    private fun initUI() {
        tvSmsStartTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                TimePickerBuilder(mContext,
                    OnTimeSelectListener { date, v ->
                        startTime = TimeUtil.getYMD(date.time)
                        tvSmsStartTime.text = startTime
                        // Reloads only when the other bound is already set. For example, picking
                        // the start date first just shows it, and picking the end date afterwards
                        // triggers the query.
                        if (endTime.isNullOrEmpty().not()) {
                            loadHttpData()

                        }
                    }).build().show()
            }

        })
        tvSmsEndTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                TimePickerBuilder(mContext,
                    OnTimeSelectListener { date, v ->
                        endTime = TimeUtil.getYMD(date.time)
                        tvSmsEndTime.text = endTime
                        // Mirrors the start-date handler: a new end date reloads only if a start
                        // date already exists.
                        if (startTime.isNullOrEmpty().not()) {
                            loadHttpData()
                        }
                    }).build().show()
            }

        })
    }

    private fun initData() {
        // The observer is tied to this activity's lifecycle, and every page the view model emits
        // is handed to setData.
        viewModel?.smsSendListLiveData()
            ?.observe(this, Observer<BasePageEntity<SmsMessage>> {
                setData(it)
            })
    }
}
