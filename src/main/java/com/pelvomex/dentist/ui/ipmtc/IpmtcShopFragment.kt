/*
 * Shows a two-column grid of shop products with entry buttons that open the doctor list, the
 * clinic screen and the case list. onViewCreated hides the entry layout when the current version
 * is CLINIC, wires the clicks, builds the adapter and then loads products, in that order. Products
 * come from ProductViewModel: getShopList observes its LiveData and then asks for the list, and
 * each emitted page's content goes to the adapter. getParams builds a search map from the sort,
 * region and category fields, the stored hospital code and the last known location.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseBindingFragment
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.FragmentIpmtcShopBinding
import com.pelvomex.dentist.ui.consultcenter.doctor.MulPlatFormDoctorListActivity
import com.pelvomex.dentist.ui.curecase.CureCaseListActivity
import com.pelvomex.modulecommon.location.LocationUtil
import com.pelvomex.moduleshop.adapter.ProductItemAdapter
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.util.AddressPickUtil
import com.pelvomex.moduleshop.viewmodel.ProductViewModel

class IpmtcShopFragment : BaseBindingFragment<FragmentIpmtcShopBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = IpmtcShopFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }

    private var param1: String? = null
    private var param2: String? = null
    private lateinit var productAdapter: ProductItemAdapter
    private var sort: String = ""
    /**
     * -1 for region and category means no filter, because getParams adds them only when they are
     * above zero.
     */
    private var regionId: Int = -1
    private var categoryId: Long = -1L
    private var addressPickUtil: AddressPickUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without newInstance the arguments are null, and both params stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Version.CURRENT_VERSION == Version.CLINIC) {
            binding.layoutEntry.visibility = View.GONE
        }
        initClickEvent()

        // initAdapters must run before refreshData, because the LiveData observer writes into the
        // lateinit productAdapter, which throws if it is read before it is assigned.
        initAdapters()
        refreshData()
    }

    private fun initClickEvent() {

        binding.drChild.setOnClickListener {
            val user = OwnApplication.getInstance().user_2
            // also returns the non-null hospital, so the run branch executes only when the user
            // has no hospital, and then 0 is passed as the hospital id.
            user.hospital?.also {
                MulPlatFormDoctorListActivity.start(
                    mContext,
                    "全部医生",
                    it.hospitalId,
                    "DOCTOR",
                    "DOCTOR_SELECT_DETAIL"
                )
            } ?: run {
                MulPlatFormDoctorListActivity.start(mContext, "全部医生", 0, "DOCTOR", "DOCTOR_SELECT_DETAIL")
            }
        }
        binding.clinicChild.setOnClickListener {
            startActivity(
                Intent(mContext, ClinicActivity().javaClass).apply {
                    putExtra("category", 2)
                }
            )
        }
        binding.cases.setOnClickListener {
            CureCaseListActivity.start(mContext, false)
        }

    }

    /**
     * 刷新最新数据
     */
    fun refreshData() {
        getShopList()
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapters() {
        // 产品列表设置
        productAdapter = ProductItemAdapter(mContext, true)
        // GridLayoutManager with span count 2 lays the products out two per row.
        binding.productList.apply {
            adapter = productAdapter
            layoutManager = GridLayoutManager(mContext, 2)
            // 设置分割线
            addItemDecoration(GridItemDecoration(mContext, 16, 16))
        }
    }

    /**
     * 获取商城列表信息
     */
    private fun getShopList() {
        // ViewModelProvider scoped to this fragment returns the same ProductViewModel on repeated
        // calls. The observer is bound to viewLifecycleOwner, so it stops receiving pages once the
        // view is destroyed.
        ViewModelProvider(this).get(ProductViewModel::class.java).apply {
            productListLiveData.observe(viewLifecycleOwner,
                Observer<BasePageEntity<Product>> {
                    // Only the page's content list reaches the adapter, and the other paging
                    // fields of BasePageEntity are not used here.
                    productAdapter.setData(it.content)
                })

            getProductList(null, null, 0, 150)
        }
    }

    /**
     * 做准备工作
     * 1，获取搜索参数
     */
    private fun getParams(): MutableMap<String, Any> {
        // For example, with regionId -1, categoryId 5 and an empty sort, the map holds
        // categoryId=5 and sort="" only, plus code when the version is CLINIC. sort is always
        // added, even when it is empty.
        val searchParams: MutableMap<String, Any> = hashMapOf()
        if (regionId > 0) {
            searchParams["regionId"] = regionId
        }
        if (categoryId > 0) {
            searchParams["categoryId"] = categoryId
        }
        searchParams["sort"] = sort

        if (Version.CURRENT_VERSION == Version.CLINIC) {
            searchParams["code"] = SpUtil.getHospitalCode()
        }

        // With no last location the coordinates are left out. When there is one, longitude and
        // latitude are stored as strings, not numbers.
        val location = LocationUtil.getLastLocation()
        location?.let {
            searchParams["longitude"] = it.longitude.toString()
            searchParams["latitude"] = it.latitude.toString()
        }
        return searchParams
    }

    private fun initDropdownMenu() {
    }

    override fun lazyLoad() {

    }


}
