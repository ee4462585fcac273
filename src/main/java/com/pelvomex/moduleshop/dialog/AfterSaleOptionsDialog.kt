/*
 * Shows a bottom-anchored dialog with a title and a list of DicBean options, and reports which
 * option the user tapped. setData stores the title and list, and update copies them into the
 * views. onCreate also calls update, so data passed before show() appears once the views exist.
 * Before onCreate the view and adapter fields are null, and the safe calls in update skip them.
 * Tapping a row passes its bean and position to the listener, then dismisses the dialog.
 */
package com.pelvomex.moduleshop.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.DicBean

/**
 * description : 售后选项弹窗
 */
class AfterSaleOptionsDialog(context: Context) : Dialog(context, R.style.ShareDialog) {

    /**
     * Holds the list until the adapter exists. It starts empty, so an update before setData binds
     * no rows.
     */
    private var mData : List<DicBean> = ArrayList()
    private var mTitle = ""

    private var titleView: TextView? = null
    private var recyclerView: RecyclerView? = null

    private var mAdapter: BaseRVAdapter<DicBean>? = null

    private var mListener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_after_sale_options)
        titleView = findViewById(R.id.tv_title)
        recyclerView = findViewById(R.id.recycler_view)

        val window = window
        if(window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width sheet as tall as
            // its content.
            window.setLayout(-1, -2);
            window.setWindowAnimations(R.style.dialog_show_anim);
            window.setGravity(Gravity.BOTTOM);
        }

        mAdapter = object : BaseRVAdapter<DicBean>(context, R.layout.item_dialog_after_sale) {
            override fun bindData(viewHolder: BaseViewHolder, data: DicBean, itemType: Int, position: Int) {
               var titleV = viewHolder.getView<TextView>(R.id.tv_title)
                var titleDesc = viewHolder.getView<TextView>(R.id.tv_title_desc)
                titleV.text = data.detail
                // Rows are recycled, so visibility is set in both branches. A null or empty mark
                // hides the subtitle, and any other text shows it.
                if(data.mark.isNullOrEmpty()){
                    titleDesc.visibility = View.GONE
                }else{
                    titleDesc.visibility = View.VISIBLE
                    titleDesc.text = data.mark
                }
                // The click listener is replaced on each bind, so it always carries this row's
                // bean and bind-time position.
                viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The listener runs before dismiss. With no listener set, a tap only
                        // closes the dialog.
                        mListener?.onItemClicked(data, position)
                        dismiss()
                    }
                })
            }
        }
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            val itemDecoration = SimpleItemDecoration(context, 1, false, false, false, false)
            addItemDecoration(itemDecoration)
        }
        // Applies any title and list given through setData before the dialog was first shown.
        update()
    }

    fun setData(title: String, data:List<DicBean>) {
        mTitle = title
        mData = data
        update()
    }

    /**
     * Both setData and onCreate call this. Before onCreate it sets nothing, but mTitle and mData
     * keep the values for later.
     */
    private fun update() {
        titleView?.apply {
            text = mTitle
        }
        mAdapter?.apply {
            setData(mData)
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(data: DicBean, position: Int)
    }
}
