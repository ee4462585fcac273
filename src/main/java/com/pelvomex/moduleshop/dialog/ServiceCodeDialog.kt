/*
 * Shows a bottom-sheet dialog with a QR code and the service code text for one order item,
 * switching to a greyed "used" state when told to. setData stores the item and flag, and refreshUi
 * draws only after onCreate has bound the views, with onCreate calling it again so setData may
 * come before or after show.
 */
package com.pelvomex.moduleshop.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.OrderItem
import com.pelvomex.qrscanlibrary.decoding.QRCodeGenerator

class ServiceCodeDialog(context: Context) : Dialog(context, R.style.ShareDialog) {

    private var mData = OrderItem()
    /**
     * Chosen by the caller rather than read from the order item.
     */
    private var used = false

    private var tvTitle: TextView? = null
    private lateinit var tvCodeStatus: TextView
    private lateinit var tvCode: TextView
    private lateinit var ivCode: ImageView

    fun setData(data: OrderItem, used: Boolean) {
        mData = data
        this.used = used
        refreshUi()
    }

    private fun refreshUi() {
        // tvTitle is null until onCreate, so it serves as the check that the other lateinit views
        // are bound.
        tvTitle?.let {
            // The image is square, 200dp on each side, converted to pixels for the current screen.
            val qrCodeSize = ScreenUtil.dp2px(200f)
            val map = HashMap<String, String>()
            // Throws if orderItemSn is null; the same serial is also shown as text below the code.
            map["objectId"] = mData.orderItemSn!!
            map["type"] = "007"
            // The QR payload is the JSON text of this two-entry map, the serial plus a fixed type
            // value.
            val json = Gson().toJson(map)
            val bitmap = QRCodeGenerator.createQRImage(json, qrCodeSize, qrCodeSize)
            ivCode.setImageBitmap(bitmap)
            tvCode.text = mData.orderItemSn
            tvCodeStatus.text = "待消费"
            // In the used state, the status text turns grey and the code text gets a second line
            // naming usedHospital.
            if (used) {
                tvCodeStatus.setTextColor(Color.parseColor("#CCCCCC"))
                tvCodeStatus.text = "已消费"
                tvCode.text = "${mData.orderItemSn}\n在${mData.usedHospital}消费"
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_service_code_show)
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.dialog_show_anim)
            setGravity(Gravity.BOTTOM)
        }

        tvTitle = findViewById(R.id.tv_title)
        tvCodeStatus = findViewById(R.id.tv_code_status)
        ivCode = findViewById(R.id.iv_code)
        tvCode = findViewById(R.id.tv_code)
        refreshUi()

    }
}
