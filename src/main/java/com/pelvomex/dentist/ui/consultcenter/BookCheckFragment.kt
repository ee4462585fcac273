/*
 * Shows a searchable, paged list of consult-center business records for patients, built on
 * BaseListFragment. loadHttpData fetches one page with the inherited page number, page size and
 * search keywords, and hands the page to setData. On failure it calls showError instead. The
 * anonymous adapter binds each BusinessCenterData to one card: patient, clinic, status, booking, a
 * QR code, and actions that call the clinic, open a map app, or open the patient's check or cure
 * records. The class is marked deprecated as no longer used.
 */
package com.pelvomex.dentist.ui.consultcenter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.BusinessCenterData
import com.pelvomex.dentist.entity.QRCodeBean
import com.pelvomex.dentist.nets.CariesApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.curerecord.CureListActivity4Patient
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.dentist.views.dialog.ConsultCodeDialog
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.qrscanlibrary.decoding.QRCodeGenerator

/**
 * 预约/检查
 */
@Deprecated(message = "no longer used")
class BookCheckFragment : BaseListFragment<BusinessCenterData>() {

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 16, 12)
    }

    override fun getAdapter(): BaseRVAdapter<BusinessCenterData> {
        // Each row is bound from scratch, so every view the row uses is looked up and reassigned
        // on every bind.
        return object : BaseRVAdapter<BusinessCenterData>(mContext, R.layout.item_patient_book_check_record) {
            override fun bindData(viewHolder: BaseViewHolder, data: BusinessCenterData, type: Int, position: Int) {
                val head = viewHolder.getView(R.id.iv_head) as RoundImageView
                val vip = viewHolder.getView(R.id.vip_logo) as ImageView
                val qrCode = viewHolder.getView(R.id.iv_qr_code) as ImageView
                val name = viewHolder.getView(R.id.tv_name) as TextView
                val tvAge = viewHolder.getView(R.id.tv_sex) as TextView
                val status1 = viewHolder.getView(R.id.tv_status1) as TextView
                val status2 = viewHolder.getView(R.id.iv_status2) as ImageView
                val orderTime = viewHolder.getView(R.id.tv_book_time) as TextView
                val orderDoctor = viewHolder.getView(R.id.tv_book_doctor) as TextView
                val cName = viewHolder.getView(R.id.clinic_name) as TextView
                val ratingBar = viewHolder.getView(R.id.rating_bar) as AppCompatRatingBar
                val address = viewHolder.getView(R.id.clinic_address) as TextView
                val tvLastLog = viewHolder.getView(R.id.last_log) as TextView
                val tvAttachment = viewHolder.getView(R.id.tv_attachment) as TextView
                val phone = viewHolder.getView(R.id.call_phone) as TextView
                val viewAddress = viewHolder.getView(R.id.view_address) as TextView
                val checkRecord = viewHolder.getView(R.id.check_report) as TextView
                val tvUnread = viewHolder.getView<View>(R.id.red_dot)
                //未读小红点
                if (data.isRead) tvUnread.visibility = View.GONE else tvUnread.visibility = View.VISIBLE
                //患者信息
                data.patient.apply {
                    GlideUtil.loadUrl(mContext, data.patient.headerImage, head, R.drawable.ic_header_default_boy)
                    name.text = data.patient.name
                    // Any sex value other than "M", including null, is shown as 女. For example,
                    // sex "M" and age 30 shows "男/30岁".
                    tvAge.text = "${if (data.patient.sex == "M") "男" else "女"}/${data.patient.age}岁"
                }
                //医院信息
                data.hospital.apply {
                    cName.text = data.hospital.showName
                    ratingBar.rating = data.hospital.score
                    address.text = data.hospital.address
                }
                status1.text = data.resourceString
                // The QR payload type depends on the record kind: type 0 gives "003" and every
                // other type gives "002". The objectId is stored as a string.
                val qrCodeData = QRCodeBean(
                    type = if (data.type == 0) "003" else "002",
                    objectId = "${data.objectId}"
                )
                val qrCodeWidth = ScreenUtil.dp2px(60f)
                // The payload is serialized to JSON with Gson and drawn as a square 60dp bitmap.
                // It is regenerated on each bind, and the dialog opened on click receives the same
                // bean.
                qrCode.setImageBitmap(QRCodeGenerator.createQRImage(Gson().toJson(qrCodeData), qrCodeWidth, qrCodeWidth))
                qrCode.setClickListener {
                    val dialog = ConsultCodeDialog(mContext, qrCodeData)
                    dialog.show()
                }

                //项目渠道标签
                TextLabelUtil.applyLabel(status1,data.resource)
                //状态显示
                when (data.status) {
                    "HAD_TREATMENT" -> status2.setImageResource(R.drawable.ic_yi_zhi_liao)//已治疗
                    "WAITING_CHECK" -> status2.setImageResource(R.drawable.ic_dai_jian_cha)//待检查
                    "UNBOOKED" -> status2.setImageResource(R.drawable.ic_dai_yu_yue)//待预约
                    "CHECKED" -> status2.setImageResource(R.drawable.ic_yi_jian_cha)//已检查
                    "WAITING_TREATMENT" -> status2.setImageResource(R.drawable.ic_dai_zhi_liao)//待治疗
                }
                tvLastLog.text = data.businessName
                // Only the first booking is shown. An empty list leaves both labels with their
                // prefix and no value.
                when {
                    data.books.isNotEmpty() -> {
                        orderTime.text = "预约时间：${TimeUtil.getYMDHMS3(data.books[0].bookDate)}"
                        orderDoctor.text = "预约：${data.books[0].doctorName}(备注：${data.books[0].remark})"

                    }
                    else -> {
                        orderTime.text = "预约时间："
                        orderDoctor.text = "预约："
                    }
                }
                // Records of type 0 and type 1 wire the two actions the opposite way round. For
                // type 0, the button is labelled 治疗记录 and opens cure records, while tapping the
                // card opens check records. For type 1, the button is labelled 检查报告 and opens
                // check records, while tapping the card opens cure records. Any other type sets
                // neither the attachment text nor these click listeners.
                when (data.type) {
                    0 -> {
                        tvAttachment.text = data.lastLogText
                        tvAttachment.setBackgroundResource(R.drawable.shape_rect_round_green_fill_r2)
                        checkRecord.text = "治疗记录"
                        checkRecord.setClickListener {
                            viewCureRecords(data)
                        }
                        viewHolder.itemView.setClickListener {
                            // The mark-as-read request is started and not awaited, and its result
                            // and errors are both discarded. Navigation happens at once, whether
                            // or not the request succeeds.
                            KotlinNetApi.markBusinessCenterAsRead(data.objectId).subscribe({}, {})
                            viewCheckRecords(data)
                        }
                    }
                    1 -> {
                        tvAttachment.text = data.lastLogText
                        tvAttachment.setBackgroundResource(R.drawable.shape_rect_round_primary_fill_r2)
                        checkRecord.text = "检查报告"
                        checkRecord.setClickListener {
                            viewCheckRecords(data);
                        }
                        viewHolder.itemView.setClickListener {
                            // The same fire-and-forget read marking as for type 0 runs before
                            // opening cure records.
                            KotlinNetApi.markBusinessCenterAsRead(data.objectId).subscribe({}, {})
                            viewCureRecords(data)
                        }
                    }
                }
                phone.setClickListener {
                    val number = data.hospital.number
                    // A null or empty clinic number only shows a toast. Otherwise a CallDialog is
                    // built from the number and the current context.
                    if (number.isNullOrEmpty()) ToastUtil.show("未发现该联系电话") else CallDialog(number, mContext)
                }
                viewAddress.setClickListener {
                    try {
                        //地址URI地址，参数分别代表"纬度”和"经度"
                        val uri = Uri.parse("geo:${data.hospital.latitude},${data.hospital.longitude}?q=${data.hospital.address}")
                        //创建Action为ACTION_VIEW的Intent
                        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(mapIntent)
                    } catch (ex: Exception) {
                        // Only a missing map app produces user feedback. Any other exception
                        // thrown while building or starting the intent is caught and ignored.
                        if (ex is ActivityNotFoundException) {
                            ToastUtil.show("未发现可用地图应用")
                        }
                    }
                }
            }

            /**
             * 跳转到检查记录
             */
            fun viewCheckRecords(data: BusinessCenterData) {
                // Opens the patient's check list, keyed by the patient's objectId rather than the
                // record's objectId.
                CheckListActivity4Patient.start(mContext,data.patient.objectId,0L)
            }

            /**
             * 跳转到治疗记录
             */
            fun viewCureRecords(data: BusinessCenterData) {
                // Opens the patient's cure list, keyed by the patient's objectId. Note that the
                // argument order differs from the check list's start call.
                CureListActivity4Patient.start(data.patient.objectId, mContext)
            }
        }
    }

    override fun loadHttpData() {
        // The request uses the inherited mPage, DEFAULT_SIZE and keyWords, so searches and paging
        // both go through this single call.
        CariesApi.getPatientCureList(mPage, DEFAULT_SIZE, keyWords).subscribe(object : BaseSubscriber<BasePageEntity<BusinessCenterData>>() {
            override fun onNext(pageEntity: BasePageEntity<BusinessCenterData>) {
                // The whole page entity is passed to the base class, which decides how it is
                // merged into the list.
                setData(pageEntity)
            }

            override fun onError(ex: ApiException?) {
                // Every ApiException, including a null one, leads to the same error state.
                showError()
            }
        })
    }

    override fun getSearchHint(): String {
        return "请输入查询关键字"
    }

    override fun searchAble(): Boolean {
        // Returning true turns on the base list's search input, whose hint comes from
        // getSearchHint and whose text reaches loadHttpData as keyWords.
        return true
    }
}
