/*
 * Shows a vertical list of education videos backed by a BaseRVAdapter, with an edit mode taken
 * from the fragment arguments that controls the header texts and the per-item delete icons.
 * onActivityCreated builds the adapter first and then subscribes to the "select_edu_files" event,
 * whose video lists are appended to the adapter. The host can also hand over a whole list with
 * setVideos and read the current items back as comma-joined ids with getVideoIds. Because
 * rvAdapter is lateinit, setVideos and getVideoIds work only after onActivityCreated has run.
 */
package com.pelvomex.dentist.ui.curecase

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.EducationVideo
import kotterknife.bindView

/**
 * A simple [Fragment] subclass.
 * Use the [RelatedEducationFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RelatedEducationFragment : BaseFragment() {

    private val tv1 by bindView<TextView>(R.id.tv1)
    private val tv2 by bindView<TextView>(R.id.tv2)

    private val recyclerView by bindView<RecyclerView>(R.id.recycler_view)

    private lateinit var rvAdapter: BaseRVAdapter<EducationVideo>


    /**
     * Stays true when there are no arguments; when a Bundle is present, the "param1" boolean
     * written by newInstance replaces it, and a missing key reads as false.
     */
    private var editMode = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            editMode = it.getBoolean("param1")
        }
    }


    override fun getLayoutResId(): Int = R.layout.fragment_related_products


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        tv1.text = "推荐宣教内容"
        tv2.text = "添加官方宣教视频"
        // Opens SelectEducationsActivity with no extras.
        tv2.setClickListener {
            gotoActivity(SelectEducationsActivity::class.java, null)
        }


        // Outside edit mode both header views are removed from layout, leaving only the list.
        tv1.visibility = if (editMode) View.VISIBLE else View.GONE
        tv2.visibility = if (editMode) View.VISIBLE else View.GONE

        // initAdapter must run before observeData, since any delivered event calls addData on
        // rvAdapter.
        initAdapter()

        observeData()
    }

    private fun observeData() {

        // Videos picked in SelectEducationsActivity are appended to the list
        LiveEventBus.get<Any>("select_edu_files")
                .observe(this, object : Observer<Any?> {
                    // The observer is bound to this fragment's lifecycle, so events reach it only
                    // while the fragment is active.
                    override fun onChanged(it: Any?) {

                        val files = it as List<EducationVideo>

                        rvAdapter.addData(files)
                    }
                })
    }


    /**
     * Unlike the event path, which calls addData, this passes the whole list to setData.
     */
    fun setVideos(videos: List<EducationVideo>) {
        rvAdapter.setData(videos)
    }

    /**
     * Joins objectId values with commas and no trailing separator: ids 7, 9 and 12 give "7,9,12",
     * and a single item gives just its id.
     */
    fun getVideoIds(): String {
        val sb = StringBuilder()

        val list = rvAdapter.dataList

        list.forEachIndexed { index, item ->
            sb.append(item.objectId)
            if (index != list.size - 1) {
                sb.append(",")
            }
        }
        return sb.toString()
    }


    private fun initAdapter() {
        rvAdapter = object : BaseRVAdapter<EducationVideo>(mContext, R.layout.item_related_products) {
            override fun bindData(viewHolder: BaseViewHolder, data: EducationVideo, type: Int, position: Int) {
                val imageView = viewHolder.getView<RoundImageView>(R.id.image_view)
                val delView = viewHolder.getView<ImageView>(R.id.iv_del)
                val tvProductName = viewHolder.getView<TextView>(R.id.tv_product_name)
                val clinicName = viewHolder.getView<TextView>(R.id.tv_clinic_name)
                val tvPrice = viewHolder.getView<TextView>(R.id.tv_price)
                val tvPriceOri = viewHolder.getView<TextView>(R.id.tv_price_ori)


                val path = data.imageOssUrl
                GlideUtil.loadUrl(mContext, path, imageView)


                tvProductName.text = data.title
                clinicName.text = data.description

                // Only in edit mode is the delete icon shown and wired to delData; otherwise this
                // code leaves its visibility as it is.
                if (editMode) {
                    delView.visibility = View.VISIBLE
                    delView.setClickListener {
                        delData(data)
                    }
                }
            }
        }

        val height = 12
        val itemDecoration = LinearItemDecoration(mContext,
                0, height)

        itemDecoration.setShowPadding(false, false, false, false)

        recyclerView.adapter = rvAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.addItemDecoration(itemDecoration)
    }

    override fun initView(view: View) {
    }

    override fun lazyLoad() {
    }


    companion object {
        @JvmStatic
        fun newInstance(editMode: Boolean, param2: String) =
                RelatedEducationFragment().apply {
                    // Stores editMode under "param1", the key onCreate reads back.
                    arguments = Bundle().apply {
                        putBoolean("param1", editMode)
                    }
                }
    }
}
