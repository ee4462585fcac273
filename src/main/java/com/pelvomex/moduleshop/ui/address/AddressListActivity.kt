/*
 * Shows the user's address list in one of two modes chosen by the "type" extra. In mode 0 a tap on
 * an item returns that address to the caller as the "address" result extra. In mode 1 the screen
 * only manages addresses and hides the send-to header. A caller starts it through start, which
 * packs the current address and the mode and waits for a result under REQUEST_CODE_SELECT_ADDRESS.
 * initEvents creates the view model and subscribes to it, and loadHttpData then asks it for the
 * list, whose updates go to setData.
 */
package com.pelvomex.moduleshop.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.listeners.ItemClickCallback
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.adapter.ShopAddressAdapter
import com.pelvomex.moduleshop.entity.AddressModel
import com.pelvomex.moduleshop.viewmodel.AddressViewModel

class AddressListActivity : BaseListActivity<AddressModel>(), ItemClickCallback<AddressModel> {
    private lateinit var mViewModel: AddressViewModel
    private var type = 0 //0 表示选择地址并返回，1 表示收货地址管理

    companion object {
        /**
         * Callers compare this against the request code in their result handling to recognise an
         * address chosen here.
         */
        const val REQUEST_CODE_SELECT_ADDRESS = 300

        @JvmStatic
        fun start(activity: FragmentActivity, address: AddressModel?, type: Int = 0) {
            val intent = Intent(activity, AddressListActivity::class.java)
            intent.putExtra("address", address)
            intent.putExtra("type", type)
            activity.startActivityForResult(intent, REQUEST_CODE_SELECT_ADDRESS)
        }
    }

    /**
     * Only mode 0 turns a tap into a result, and in mode 1 taps do nothing here. The chosen item
     * goes back under the same "address" key that start uses for the input.
     */
    override fun onItemClick(view: View?, data: AddressModel, pos: Int) {
        if (type == 0) {
            val intent = Intent()
            intent.putExtra("address", data)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onItemLongClick(view: View?, data: AddressModel, pos: Int) {

    }

    override fun getContentViewID(): Int {
        return R.layout.activity_address_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The mode is read before super.onCreate so that getTitleText and initEvents see the
        // requested mode even if the base class calls them from its onCreate.
        type = intent.getIntExtra("type", 0)
        super.onCreate(savedInstanceState)
    }

    override fun getTitleText(): String = if (type == 0) "配送至" else "收货地址管理"

    override fun getAdapter(): BaseRVAdapter<AddressModel> {
        val adapter = ShopAddressAdapter(mContext, this)
        adapter.setItemClickCallback(this)
        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SimpleItemDecoration(mContext, 1, false, true, false, true)
    }

    override fun initEvents() {
        if (type == 1) {
            findView<View>(R.id.tv_send_to).visibility = View.GONE
            findView<View>(R.id.address_send_to).visibility = View.GONE
            findView<View>(R.id.tv_select_from).visibility = View.GONE
        }

        // The address passed in may be null, and if it is present it fills the header. Area and
        // street are joined with no separator, so areaName "A District" and address "12 Road" show
        // as "A District12 Road".
        val address = intent.getParcelableExtra<AddressModel>("address")
        if (address != null) {
            val defName = findView<TextView>(R.id.tv_name)
            val defPhone = findView<TextView>(R.id.tv_phone_num)
            val defAdd = findView<TextView>(R.id.tv_address)

            defName.text = address.consignee
            defPhone.text = address.phone
            defAdd.text = address.areaName + address.address
        }
        findView<TextView>(R.id.btn_new_add).setOnClickListener {
            AddAddressActivity.start(this)
        }

        // mViewModel is lateinit, so loadHttpData and observeData must not run before this
        // assignment.
        mViewModel = ViewModelProvider(this).get(AddressViewModel::class.java)

        observeData()
    }

    private fun observeData() {
        mViewModel.progressLiveData.observe(this, Observer {
            if (it) {
                showProgress(null)
            } else {
                hideProgress()
            }
        })
        mViewModel.addressListLiveData.observe(this, androidx.lifecycle.Observer {
            setData(it)
        })
    }

    override fun loadHttpData() {
        mViewModel.getAddressList()
    }
}
