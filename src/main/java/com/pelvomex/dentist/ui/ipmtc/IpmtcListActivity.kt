/*
 * Lists the IPMTC devices supplied by IpmtcViewModel and lets the user unbind devices that are
 * offline. initEvents creates the view model and observes three LiveData streams: the device list
 * feeds setData, a deletion result shows a toast and calls refresh(), and an exception hides the
 * progress indicator. loadHttpData and the unbind dialog both pass ServiceFactory's
 * ipmtcDeviceService to the view model and get nothing back directly, so all results arrive
 * through those observers. initEvents therefore has to run before loadHttpData for the query to
 * take place.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.hardware.IPMTCDevice
import com.pelvomex.dentist.sqlites.ServiceFactory
import com.pelvomex.dentist.utils.TextUtil
import com.pelvomex.dentist.viewmodels.IpmtcViewModel
import com.pelvomex.libnetwork.exception.ApiException

class IpmtcListActivity : BaseListActivity<IPMTCDevice>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, IpmtcListActivity::class.java))
        }
    }

    /**
     * Stays null until initEvents runs. Every use goes through a safe call, so any call made
     * before then does nothing.
     */
    private var viewModel: IpmtcViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getAdapter(): BaseRVAdapter<IPMTCDevice> {
        return object : BaseRVAdapter<IPMTCDevice>(mContext, R.layout.item_connect_ipmtc) {
            override fun bindData(viewHolder: BaseViewHolder?, data: IPMTCDevice, itemType: Int, position: Int) {
                val tvLogo: TextView? = viewHolder?.getView(R.id.tv_title) as TextView?
                TextUtil.LogoString(data.remark, tvLogo)

                viewHolder?.getView<View>(R.id.tv_device_name)?.let {
                    (it as TextView).text = data.remark
                }

                viewHolder?.getView<View>(R.id.tv_time)?.let {
                    (it as TextView).text = "最近连接时间：${TimeUtil.getYMDHMS(data.lastUseTime)}"
                }

                val tvState: TextView? = viewHolder?.getView(R.id.tv_wifi_state) as TextView?
                val tvUnDecimation: TextView? = viewHolder?.getView(R.id.tv_unbundling) as TextView?
                if (data.online) {
                    tvState?.text = "在线"
                    tvState?.setTextColor(Color.parseColor("#0EC060"))
                    tvUnDecimation?.isEnabled = false
                } else {
                    tvState?.text = "离线"
                    tvState?.setTextColor(Color.parseColor("#999999"))
                    tvUnDecimation?.isEnabled = true
                }

                viewHolder?.getView<View>(R.id.tv_unbundling)?.let {
                    (it as TextView).setClickListener {
                        // Confirming the dialog asks the view model to delete this device. The row
                        // is not removed here; the list changes only after
                        // deleteIpmtcDeviceLiveData emits.
                        CommonDialog(mContext)
                            .setMessage("解除设备？")
                            .setButtonText("是", "取消")
                            .setButtonAction(object : CommonDialog.ViewClickListener {
                                override fun onPositiveClick(view: View?, content: String?) {
                                    viewModel?.deleteIpmtcDevice(
                                        ServiceFactory.getInstance(mContext).ipmtcDeviceService, data
                                    )
                                }

                                override fun onNegativeClick(view: View?) {
                                }

                            }).create()
                    }
                }
            }
        }
    }

    override fun initEvents() {
        viewModel = ViewModelProvider(this).get(IpmtcViewModel::class.java)
        viewModel?.ipmtcDeviceListLiveData()?.observe(this, object : Observer<List<IPMTCDevice>?> {
            override fun onChanged(t: List<IPMTCDevice>?) {
                setData(t)
            }
        })
        // The emitted Int is only logged. The screen then calls refresh() so the device list is
        // queried again rather than edited in place.
        viewModel?.deleteIpmtcDeviceLiveData()?.observe(this, object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                LogUtil.d("设备解除：$t")
                ToastUtil.show("设备解除成功")
                refresh()
            }
        })
        // Errors only hide the progress indicator. This observer shows no message and leaves the
        // current list untouched.
        viewModel?.exceptionLiveData?.observe(this, object : Observer<ApiException?> {
            override fun onChanged(t: ApiException?) {
                hideProgress()
            }
        })
    }

    /**
     * The device list comes back asynchronously through ipmtcDeviceListLiveData, not as a return
     * value.
     */
    override fun loadHttpData() {
        viewModel?.queryIpmtcDeviceList(ServiceFactory.getInstance(mContext).ipmtcDeviceService)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration =
        LinearItemDecoration(mContext, 0, 8).apply {
            setShowPadding(true, true, true, true)
        }

    override fun getTitleText(): String = "连接的设备"
}
