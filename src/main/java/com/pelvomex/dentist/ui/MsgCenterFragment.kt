package com.pelvomex.dentist.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.MsgCenterBean
import com.pelvomex.dentist.entity.UnReadMsgCount
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.utils.NotificationParser
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class MsgCenterFragment : BaseListFragment<MsgCenterBean>() {
    private var msgGroup: String = ""
    private var param2: String? = null

    companion object {
        @JvmStatic
        fun newInstance(msgGroup: String, param2: String) =
            MsgCenterFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", msgGroup)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            msgGroup = it.getString("param1", "")
            param2 = it.getString("param2")
        }
    }


    override fun getItemDecoration(): RecyclerView.ItemDecoration {
       return LinearItemDecoration(mContext, 16, 12).apply {
            setShowPadding(true,true,true,true)
        }
    }

    override fun getAdapter(): BaseRVAdapter<MsgCenterBean> {
        return object : BaseRVAdapter<MsgCenterBean>(mContext, R.layout.item_msg_center) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: MsgCenterBean,
                type: Int,
                position: Int
            ) {
                val tv_msg_time = viewHolder.getView<TextView>(R.id.tv_msg_time)
                val cover_image = viewHolder.getView<RoundImageView>(R.id.cover_image)
                val un_read = viewHolder.getView<TextView>(R.id.un_read)
                val tv_title = viewHolder.getView<TextView>(R.id.tv_title)
                val tv_content = viewHolder.getView<TextView>(R.id.tv_content)

                tv_msg_time.text = TimeUtil.getYMDHM(data.sendDate)
                if(data.mainImageUrl.isEmpty())
                    cover_image.visibility = View.GONE
                else{
                    cover_image.visibility = View.VISIBLE
                    GlideUtil.loadUrl(mContext,data.mainImageUrl,cover_image)
                }
                tv_title.text = data.title
                tv_content.text = data.content
                un_read.visibility = if(data.isRead) View.GONE else View.VISIBLE

                viewHolder.itemView.setClickListener{
                    KotlinNetApi.readMsg(data.objectId).subscribe(object : BaseSubscriber<String>(){
                        override fun onNext(t: String?) {

                        }

                        override fun onError(ex: ApiException?) {

                        }

                    })
                    NotificationParser.parse(mContext,data)
                }
            }
        }
    }

    override fun loadHttpData() {
        KotlinNetApi.unReadCount().subscribe(object :BaseSubscriber<UnReadMsgCount>(){
            override fun onNext(t: UnReadMsgCount) {
                when(msgGroup){
                    "SYSTEM" ->{
                        (activity as MessageCenterActivity).updateTab3Msg(t.SYSTEM)
                    }
                    "MEDICAL" ->{
                        (activity as MessageCenterActivity).updateTab1Msg(t.MEDICAL)
                    }
                }
            }

            override fun onError(ex: ApiException?) {

            }

        })
        KotlinNetApi.getMsgCenterList(false,msgGroup,mPage, BaseListFragment.DEFAULT_SIZE).subscribe(object : BaseSubscriber<BasePageEntity<MsgCenterBean>>(){
            override fun onNext(t: BasePageEntity<MsgCenterBean>?) {
                setData(t)
            }

            override fun onError(ex: ApiException?) {
                showError()
            }

        })
    }
}
