/*
 * Shows a paged, searchable list of patient business records, each row carrying the patient, their
 * latest booking, a status and actions for calling, booking and opening check or treatment
 * records. BaseListFragment drives the flow: it takes the adapter and item decoration from here,
 * calls loadHttpData for the current page, and receives the result through setData or showError.
 * Each row is bound from one BusinessCenterData. Its type field decides which of the two record
 * screens opens from the row tap and which opens from the check-report button.
 */
package com.pelvomex.dentist.ui.curerecord

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.BusinessCenterData
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.consultcenter.freecheck.CheckListActivity4Doctor
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import android.widget.ImageView
import android.widget.TextView

@Deprecated("no longer used")
class PatientCureListFragment : BaseListFragment<BusinessCenterData>() {
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 16, 12)
    }

    override fun getAdapter(): BaseRVAdapter<BusinessCenterData> = object : BaseRVAdapter<BusinessCenterData>(
        mContext, R.layout.item_doctor_patient_v2) {
        // Rows are recycled, so each text set here, including the empty-booking prefixes,
        // overwrites whatever a previous patient left in the view. Only the first entry of books
        // is ever read.
        override fun bindData(viewHolder: BaseViewHolder, data: BusinessCenterData, type: Int, position: Int) {
            val avatar = viewHolder.getView<RoundImageView>(R.id.iv_head)
            val vipLogo = viewHolder.getView<ImageView>(R.id.vip_logo)

            val times = viewHolder.getView<TextView>(R.id.tv_times)

            val pName = viewHolder.getView<TextView>(R.id.tv_name)
            val pSex = viewHolder.getView<TextView>(R.id.tv_sex)
            val status1 = viewHolder.getView<TextView>(R.id.tv_status1)
            val status2 = viewHolder.getView<ImageView>(R.id.iv_status2)

            val bookTime = viewHolder.getView<TextView>(R.id.tv_book_time)
            val bookDoctor = viewHolder.getView<TextView>(R.id.tv_book_doctor)
            val status3 = viewHolder.getView<TextView>(R.id.tv_status3)

            val attachment = viewHolder.getView<TextView>(R.id.tv_attachment)
            val addBook = viewHolder.getView<TextView>(R.id.add_book)
            val callPhone = viewHolder.getView<TextView>(R.id.call_phone)
            val checkReport = viewHolder.getView<TextView>(R.id.check_report)

            // The default avatar drawable is passed as the placeholder when headerImage cannot be
            // shown.
            GlideUtil.loadUrl(mContext, data.patient.headerImage, avatar, R.drawable.ic_header_default_boy)

            // 无预约记录为初诊，否则显示复诊次数
            if (data.books.isNullOrEmpty()) {
                times.text = "初诊"
            } else {
                // The visit label is the prefix joined to books[0].times, so a first booking whose
                // times is 2 produces the prefix followed by 2.
                times.text = "复诊" + data.books[0].times
            }
            pName.text = data.patient.name
            // Only the exact value "M" selects the first label; any other sex value, including
            // null, falls to the second. For example, sex "M" and age 30 give "男/30岁".
            val s = (if (data.patient.sex == "M") {
                "男"
            } else {
                "女"
            }) + "/" + data.patient.age + "岁"
            pSex.text = s

            status1.text = data.resourceString
            // The text comes from resourceString, while the label styling is handed the raw
            // resource value.
            TextLabelUtil.applyLabel(status1, data.resource)
            // 按业务状态显示状态图标
            when (data.status) {
                "HAD_TREATMENT" -> {
                    status2.setImageResource(R.drawable.ic_yi_zhi_liao)
                }
                "WAITING_CHECK" -> {
                    status2.setImageResource(R.drawable.ic_dai_jian_cha)
                }
                "UNBOOKED" -> {
                    status2.setImageResource(R.drawable.ic_dai_yu_yue)
                }
                "CHECKED" -> {
                    status2.setImageResource(R.drawable.ic_yi_jian_cha)
                }
                "WAITING_TREATMENT" -> {
                    status2.setImageResource(R.drawable.ic_dai_zhi_liao)
                }
            }

            status3.text = data.businessName

            // An empty or null list still writes the bare prefixes so that no booking text from a
            // recycled row remains.
            if (data.books.isNullOrEmpty()) {
                bookTime.text = "预约时间："
                bookDoctor.text = "预约医师："
            } else {
                // The booking time is formatted by TimeUtil.getYMDHMS3, and the doctor line
                // appends doctorName, tagName and the remark on a second line.
                bookTime.text = "预约时间：" + TimeUtil.getYMDHMS3(data.books[0].bookDate)
                bookDoctor.text = "预约医师：" + data.books[0].doctorName + "/" + data.books[0].tagName +
                        "\n(备注：" + data.books[0].remark + ")"
            }

            // Types 0 and 1 open the same two screens but swap them between the check-report
            // button and the whole row. The button text and the attachment background follow the
            // type. Any other type binds none of these.
            when (data.type) {
                0 -> {
                    attachment.text = data.lastLogText
                    attachment.setBackgroundResource(R.drawable.shape_rect_round_green_fill_r2)
                    checkReport.text = "治疗记录"
                    checkReport.setClickListener {
                        // 治疗记录列表
                        mContext.startActivity(
                            Intent(mContext, CureListActivity4Doctor::class.java).apply {
                                putExtra("object", data.patient)
                                // Both record screens receive the patient object and the objectId,
                                // either under these extras or through
                                // CheckListActivity4Doctor.start.
                                putExtra("objectId", data.objectId)
                            }
                        )
                    }
                    viewHolder.itemView.setClickListener {
                        // 检查列表
                        CheckListActivity4Doctor.start(mContext, data.patient, data.objectId)
                    }
                }
                1 -> {
                    attachment.text = data.lastLogText
                    attachment.setBackgroundResource(R.drawable.shape_rect_round_primary_fill_r2)
                    checkReport.text = "检查报告"
                    checkReport.setClickListener {
                        // 检查列表
                        CheckListActivity4Doctor.start(mContext, data.patient, data.objectId)
                    }
                    viewHolder.itemView.setClickListener {
                        // 治疗记录列表
                        mContext.startActivity(
                            Intent(mContext, CureListActivity4Doctor::class.java).apply {
                                putExtra("object", data.patient)
                                putExtra("objectId", data.objectId)
                            }
                        )
                    }
                }
            }
            callPhone.setClickListener {
                // 打电话
                val pMobile = data.patient.mobile
                // A null or empty mobile number shows a toast instead of opening the dialog.
                if (pMobile.isNullOrEmpty()) {
                    ToastUtil.show("未发现该患者联系电话")
                } else {
                    // The dialog is only constructed here, and no reference to it is kept.
                    CallDialog(pMobile, mContext)
                }
            }
            addBook.setClickListener {
                // 添加预约
                startActivity(Intent(mContext, AddBookCureActivity::class.java).apply {
                    putExtra("objectId", data.objectId)
                })
            }
        }
    }

    override fun loadHttpData() {
        // mPage, DEFAULT_SIZE and keyWords come from BaseListFragment, so the same request serves
        // both paging and the keyword search that searchAble enables.
        KotlinNetApi.hospitalBusinessCenterList(mPage, DEFAULT_SIZE, keyWords)
            .subscribe(object : BaseSubscriber<BasePageEntity<BusinessCenterData>>() {
                override fun onNext(t: BasePageEntity<BusinessCenterData>) {
                    // The whole page entity goes to setData, which handles the items and the
                    // paging state.
                    setData(t)
                }

                override fun onError(ex: ApiException) {
                    // Every failure reaches the same error view, and no detail from ex is shown.
                    showError()
                }
            })
    }

    override fun getSearchHint(): String {
        return "请输入查询关键字"
    }

    override fun searchAble(): Boolean {
        // Returning true turns on the search input, which shows the hint from getSearchHint and
        // fills keyWords for loadHttpData.
        return true
    }
}
