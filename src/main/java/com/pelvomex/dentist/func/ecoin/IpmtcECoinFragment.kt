/*
 * Shows a list of devices with their activation time, Wi-Fi name and e-coin totals, and lets the
 * user rename a device. Loading and renaming both run through a fragment-scoped
 * IntegrationViewModel. The base list calls loadHttpData to start the query, and the ViewModel
 * then posts the device list back through LiveData into setData. Rename goes from the row's edit
 * button to a dialog and then to modifyIpmtcName. Its success observer refreshes the list, and the
 * shared exception observer only closes the progress indicator.
 */
package com.pelvomex.dentist.func.ecoin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.IpmtcDeviceInfo
import com.pelvomex.dentist.utils.TextUtil
import com.pelvomex.dentist.viewmodels.IntegrationViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [IpmtcECoinFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class IpmtcECoinFragment : BaseListFragment<IpmtcDeviceInfo>() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Lateinit, so it is assigned in onCreate before initData registers observers on it. Reading
     * it earlier throws.
     */
    lateinit var viewModel: IntegrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // ViewModelProvider(this) scopes the ViewModel to this fragment. This line has to run
        // before initData, because the observers read this instance's LiveData.
        viewModel = ViewModelProvider(this).get(IntegrationViewModel::class.java)
        initData()
    }

    override fun initView(view: View) {
        super.initView(view)

    }

    private fun initData() {
        // A rename result closes the progress indicator opened in onPositiveClick. It then calls
        // the base list's refresh() so the changed name can be loaded again.
        viewModel.modifyIpmtcNameLiveData.observe(this, Observer {
            hideProgress()
            refresh()
        })
        // Each posted device list is handed to the base list's setData.
        viewModel.ipmtcDeviceListLiveData.observe(this, Observer {
            setData(it)
        })
        // Any failure reported by the ViewModel only closes the progress indicator. This observer
        // shows no message.
        viewModel.exceptionLiveData.observe(this, Observer {
            hideProgress()
        })

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_ipmtc_e_coin
    }

    override fun getAdapter(): BaseRVAdapter<IpmtcDeviceInfo>? {
        return object : BaseRVAdapter<IpmtcDeviceInfo>(mContext, R.layout.item_ecoin_ipmtc) {

            override fun bindData(viewHolder: BaseViewHolder?, data: IpmtcDeviceInfo?, itemType: Int, position: Int) {
                // TextUtil.LogoString fills the title view from the device name.
                TextUtil.LogoString(data?.deviceName, viewHolder?.getView(R.id.tv_e_title) as TextView?)
                (viewHolder?.getView(R.id.tv_e_device_name) as TextView?)?.setText(data?.deviceName)
                (viewHolder?.getView(R.id.tv_e_wifi_name) as TextView?)?.setText(data?.wifiName)
                (viewHolder?.getView(R.id.tv_e_time) as TextView?)?.setText("激活时间：${data?.activeTime?.let { TimeUtil.getYMDHMS(it) }}")
                // Builds the coin line from two parallel lists. Labels in black1 are matched by
                // position to values in label_orange, in the order produced, miss, remain.
                TextUtil.ipmtcStringDouble(
                        viewHolder?.getView(R.id.tv_e_coin) as TextView?, listOf("已产生e牙金:", "  过期e牙金:", "  剩余e牙金:"), resources.getColor(R.color.black1),
                        listOf(data?.produced.toString(), data?.miss.toString(), data?.remain.toString()), resources.getColor(R.color.label_orange))

                (viewHolder?.getView(R.id.tv_e_edit) as TextView?)?.setClickListener {
                    // Opens a rename dialog with a text field. The confirm button passes the typed
                    // text on as content.
                    CommonDialog(mContext).setTitle("重命名").setMessage("您将修改${data?.deviceName}设备的名称").setShowEdit(true, "请输入重命名")
                            .setButtonText("确认", "取消").setButtonAction(object : CommonDialog.ViewClickListener {
                                override fun onPositiveClick(view: View, content: String) {
                                    // The progress indicator stays up until either the rename
                                    // observer or the exception observer closes it.
                                    showProgress("")
                                    // Sends the row's objectId with the new name. The reply comes
                                    // back through modifyIpmtcNameLiveData.
                                    viewModel.modifyIpmtcName(data?.objectId, content)
                                }

                                override fun onNegativeClick(view: View) {

                                }

                            }).create()
                }
            }
        }
    }

    override fun loadHttpData() {
        // Only starts the request. The result arrives later through ipmtcDeviceListLiveData.
        viewModel.queryIpmtcDeviceList()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        var itemDecoration = LinearItemDecoration(mContext, 0, 8)
        itemDecoration.setShowPadding(true, true, true, true)
        return itemDecoration
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                IpmtcECoinFragment().apply {
                    // These arguments are read back by onCreate under the same keys.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
