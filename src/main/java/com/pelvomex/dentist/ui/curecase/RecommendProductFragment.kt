/*
 * Shows products related to a case in a two-column grid, using RelatedProductViewModel and the
 * "checkId" argument. The whole recommendation block is hidden when the list is null, empty or
 * fails to load, and shown once products arrive. Loading can start from onViewCreated, when
 * arguments already exist, or from setArguments, when the view already exists.
 */
package com.pelvomex.dentist.ui.curecase

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseBindingFragment
import com.pelvomex.dentist.databinding.FragmentRecommendProductBinding
import com.pelvomex.moduleshop.adapter.ProductItemAdapter
import com.pelvomex.moduleshop.viewmodel.RelatedProductViewModel
import kotlin.jvm.JvmStatic

/**
 * A simple [Fragment] subclass.
 */
class RecommendProductFragment : BaseBindingFragment<FragmentRecommendProductBinding>() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * This is assigned in initAdapters, which onViewCreated calls before getShopList, so the
     * observer below can use it safely.
     */
    private lateinit var productAdapter: ProductItemAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapters()
        // Without arguments nothing loads here; a later setArguments call triggers the fetch
        // instead.
        if (arguments != null) getShopList()
    }

    private fun initAdapters() {
        productAdapter = ProductItemAdapter(mContext,true)
        with(binding.productList) {
            adapter = productAdapter
            // Two columns with 16 spacing on both axes.
            layoutManager = GridLayoutManager(mContext, 2)
            addItemDecoration(GridItemDecoration(mContext, 16, 16))
        }
    }
    /**
     * Loading starts when the view is created or arguments are set on a created view, not in
     * lazyLoad, so each new bundle refetches with its "checkId".
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        //设置完参数后初始化
        if (view != null) getShopList()
    }
    private fun getShopList() {
        // ViewModelProvider(this) returns the same view model for this fragment, but each call to
        // getShopList attaches another pair of observers.
        val relatedProductViewModel = ViewModelProvider(this).get(RelatedProductViewModel::class.java)
        relatedProductViewModel.proList.observe(viewLifecycleOwner, Observer {
            // A null value or an empty product list both hide the block.
            if (it?.products.isNullOrEmpty()) {
                binding.lineRecommendRoot.visibility = View.GONE
            } else {
                productAdapter.setData(it.products)
                binding.lineRecommendRoot.visibility = View.VISIBLE
            }

        })
        relatedProductViewModel.exceptionLiveData.observe(viewLifecycleOwner,Observer{
            binding.lineRecommendRoot.visibility = View.GONE
        })
        // If arguments are null this passes null; if "checkId" is absent, getLong returns 0.
        relatedProductViewModel.getProductListByUser(arguments?.getLong("checkId"))
    }

    /**
     * This is left empty because loading is driven by onViewCreated and setArguments instead.
     */
    override fun lazyLoad() {

    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RecommendProductFragment()
    }
}
