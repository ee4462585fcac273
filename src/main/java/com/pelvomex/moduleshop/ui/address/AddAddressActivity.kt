/*
 * Shows a form for adding a shipping address, or for editing one passed in through the "address"
 * extra. When an address is passed in, its fields fill the form and a delete action appears at the
 * top right. The area picker result and the form text are copied into mNewAddress. Saving adds the
 * address when it has no id and updates it otherwise. The view model's live data then drives the
 * progress indicator, swaps in a returned address, and closes the screen once an operation reports
 * a result.
 */
package com.pelvomex.moduleshop.ui.address

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.databinding.ActivityAddAddressBinding
import com.pelvomex.moduleshop.entity.AddressModel
import com.pelvomex.moduleshop.util.AddressPickUtil
import com.pelvomex.moduleshop.viewmodel.AddressViewModel
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class AddAddressActivity : BaseBindingActivity<ActivityAddAddressBinding>() {
    var mDefaultAddress: AddressModel? = null
    private lateinit var mNewAddress: AddressModel
    lateinit var mViewModel: AddressViewModel
    private lateinit var addressPickUtil: AddressPickUtil

    override fun init() {
        // A null extra means add mode: the form stays empty and no delete action is set up.
        mDefaultAddress = intent.getParcelableExtra("address")
        mNewAddress = AddressModel()
        //初始化ViewModel
        mViewModel = ViewModelProvider(this).get(AddressViewModel::class.java)

        addressPickUtil = AddressPickUtil(mContext)
        addressPickUtil.addOnPickerResult(object : AddressPickUtil.OnPickerResult {
            override fun onResult(id: Long, area: String) {
                // Dashes are stripped from the picked area, so "A-B-C" becomes "ABC". That text is
                // shown and stored as city, and the numeric id is stored as regionId.
                val areaName: String = area.replace("-", "")
                binding.edAddress.setText(areaName)
                mNewAddress.city = areaName
                mNewAddress.regionId = id.toString()
            }

        })
        binding.edAddress.setOnClickListener {
            //隐藏键盘
            UIUtil.hideKeyboard(this)
            //弹出地址选择器
            addressPickUtil.showPicker()
        }
        binding.btnSave.setOnClickListener {
            if (checkInput()) {
                mNewAddress.apply {
                    consignee = binding.edName.text.toString().trim()
                    phone = binding.edPhone.text.toString().trim()
                    address = binding.edDetailAddress.text.toString().trim()
                    isDefault = binding.switchSettingDefault.isChecked
                    //提交数据
                    if (mNewAddress.id.isNullOrEmpty()) {
                        mViewModel.addAddress(mNewAddress)
                    } else {
                        mViewModel.updateAddress(mNewAddress)
                    }

                }

            }
        }
        // The passed-in address is applied before observers attach. A later addressLiveData value
        // can still replace mNewAddress.
        updateData()
        observeData()
    }

    /**
     * 若传入的默认地址不为空，填充数据
     */
    private fun updateData() {
        mDefaultAddress?.apply {
            binding.edName.setText(consignee)
            binding.edPhone.setText(phone)
            binding.edAddress.setText(areaName)
            binding.edDetailAddress.setText(address)
            binding.switchSettingDefault.isChecked = isDefault
            // mNewAddress becomes the same object as mDefaultAddress, so saving mutates and
            // submits the passed-in instance. Its id is also copied into receiverId.
            mNewAddress = this
            mNewAddress.receiverId = mNewAddress.id
            //右上角显示删除按钮
            titleRight1.text = "删除"
            titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.shop_text_red))
            titleRight1.setOnClickListener {
                MDDialog.get(this@AddAddressActivity).message("是否删除此地址？").positiveAction("确定删除", { dialog, _ ->
                    mViewModel.deleteAddress(mDefaultAddress!!.id)
                    dialog.cancel()
                }).negativeAction("不删除") { dialog, _ ->
                    dialog.cancel()
                }.build()

            }
        }
    }

    private fun observeData() {
        mViewModel.progressLiveData.observe(this, Observer {
            if (it) {
                showProgress(null)
            } else {
                hideProgress()
            }
        })
        mViewModel.addressLiveData.observe(this, Observer { address: AddressModel? ->
            if (address != null) {
                // Keeping the returned address means its id is set, so a later save updates
                // instead of adding again.
                mNewAddress = address
            }
        })
        //结果提示
        mViewModel.resultLiveData.observe(this, Observer {
            showToast("操作成功")
            finish()
        })

    }

    /**
     * Checks name, phone, area and detail in order and toasts for the first empty one. The check
     * uses untrimmed text, while saving stores the trimmed values.
     */
    private fun checkInput(): Boolean {
        if (binding.edName.text.toString().isEmpty()) {
            showToast("请输入收货人姓名")
            return false
        } else if (binding.edPhone.text.toString().isEmpty()) {
            showToast("请输入收货人联系电话")
            return false
        } else if (binding.edAddress.text.toString().isEmpty()) {
            showToast("请输入收货人所在地区")
            return false
        } else if (binding.edDetailAddress.text.toString().isEmpty())
            showToast("请输入收货人详细地址")
        else {
            return true
        }
        return false
    }

    override fun getTitleText(): String {
        return "添加收货地址"
    }

    companion object {
        /**
         * Omitting address opens the screen in add mode.
         */
        fun start(activity: FragmentActivity, address: AddressModel? = null) {
            val intent = Intent(activity, AddAddressActivity::class.java)
            intent.putExtra("address", address)
            activity.startActivity(intent)
        }
    }
}
