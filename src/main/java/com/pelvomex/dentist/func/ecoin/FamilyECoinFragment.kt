/*
 * Shows the family e-coin balance and a two-column product grid, with buttons for the rules page,
 * the detail list, the pay QR screen and the transfer screen. init runs from onActivityCreated and
 * sets up the view model, observers and adapter before onResume asks for the balance. Each balance
 * that arrives updates the label and is stored for the pay and transfer buttons. It also starts a
 * product request, and the products that come back fill the adapter.
 */
package com.pelvomex.dentist.func.ecoin

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvomex.baselibrary.recyclerview.GridItemDecorationTwo
import com.pelvomex.baselibrary.uis.fragments.BaseBindingFragment
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.FragmentFamilyECoinBinding
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.viewmodels.IntegrationViewModel
import com.pelvomex.moduleshop.adapter.ProductItemAdapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FamilyECoinFragment : BaseBindingFragment<FragmentFamilyECoinBinding>() {
    private var param1: String? = null
    private var param2: String? = null

    private var productAdapter: ProductItemAdapter? = null
    private lateinit var viewModel: IntegrationViewModel
    /**
     * Holds the last balance received and stays empty until the first one arrives. A tap on pay or
     * transfer before then passes an empty string, which the transfer screen reads as a balance of
     * 0.
     */
    private var eCoinNum = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                FamilyECoinFragment().apply {
                    // Keeping the values in arguments lets onCreate restore them when the fragment
                    // is recreated.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    override fun lazyLoad() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onResume uses the lateinit viewModel. Setting it here works because the lifecycle calls
        // onActivityCreated before onResume.
        init()
    }

    private fun init() {
        viewModel = ViewModelProvider(this).get(IntegrationViewModel::class.java)
        initData()
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Asking again on every resume refreshes the balance after returning from the pay or
        // transfer screens.
        viewModel.getIntegration()
    }

    private fun initUI() {
        binding.tvFeRule.setClickListener {
            ConsultWebActivity.start(mContext, "", H5Urls.integration_detail, false)
        }

        binding.tvFeDetail.setClickListener {
            ECoinDetailListActivity.start(mContext, false)
        }

        binding.tvFePay.setClickListener {
            ECoinPayQrActivity.start(mContext, eCoinNum)
        }

        binding.tvFeForward.setClickListener {
            ECoinSubgiftActivity.start(mContext, eCoinNum)
        }
    }

    private fun initData() {

        // Observing with viewLifecycleOwner stops these callbacks when the view is destroyed, so
        // binding is not touched afterwards.
        viewModel.integration.observe(viewLifecycleOwner) {
            eCoinNum = it
            binding.tvFeNum.text = eCoinNum
            // Requests the first page of up to 150 products, passing the new balance as an
            // integer.
            viewModel.getProductList(0, 150, eCoinNum.toInt())
        }

        viewModel.mProductListLiveData.observe(viewLifecycleOwner) {
            // The adapter is null until the line below creates it, and the safe call skips the
            // update in that case.
            productAdapter?.setData(it.content)
        }

        productAdapter = ProductItemAdapter(mContext, true).isNeedLocation(true)
        with(binding.productList) {
            adapter = productAdapter
            layoutManager = GridLayoutManager(mContext, 2)
            addItemDecoration(GridItemDecorationTwo(mContext, 11, 20).apply {
                setPadding(true, true, true, true)
            })
        }
    }

}
