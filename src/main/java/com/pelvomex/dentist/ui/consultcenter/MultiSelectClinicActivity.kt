/*
 * Shows a searchable, paged list of clinics where the user checks several and sends the checked
 * set to whoever listens on the "check_clinic" LiveEventBus channel. initEvents reads the
 * selection limit from the intent, hides the layout's own OK button and turns the title's right
 * text into the confirm action. onStart gives the adapter its choose mode and limit before the
 * base class's onStart runs. loadHttpData requests page mPage with the current keywords and hands
 * the result to setData, or calls showError on failure. Each row draws its checked state, toggles
 * it on tap, and opens the clinic's detail screen when the logo or name is tapped.
 */
package com.pelvomex.dentist.ui.consultcenter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.nets.HospitalApi
import com.pelvomex.dentist.ui.ClinicDetailActivity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class MultiSelectClinicActivity : BaseListActivity<Hospital>() {

    private var virtualUserId = 0L
    /**
     * Upper bound on checked clinics; replaced in initEvents by the "maxSelect" extra, and 3 is
     * used when the extra is absent.
     */
    private var maxCount = 3

    override fun initEvents() {
        maxCount = intent.getIntExtra("maxSelect", 3)
        virtualUserId = intent.getLongExtra("objectId", 0L)
        // The layout's OK button is hidden so that the title's right text is the only confirm
        // action.
        val btnOk = findView<Button>(R.id.btn_ok)
        btnOk.visibility = View.GONE
        titleRight1.run {
            setText("确认")
            setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            setClickListener {
                // mAdapter.checkedData is read at the moment of the click, and the list is posted
                // after a 200 ms delay while the activity finishes right away.
                LiveEventBus.get<Any>("check_clinic").postDelay(mAdapter.checkedData, 200)
                finish()
            }
        }

    }

    override fun onStart() {
        // 2 = multi-select mode, 0 = no selection
        if (maxCount > 0) {
            // Any positive limit turns on multi-select, while a limit of zero or less leaves the
            // rows unselectable.
            mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_MULTI)
        } else {
            mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_NONE)
        }
        // The limit is passed even in no-selection mode, so the adapter always holds the value
        // read from the intent.
        mAdapter.setMaxCheckedCount(maxCount)
        super.onStart()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 16, 12).apply {
            setShowPadding(true, true, true, true)
        }
    }

    override fun getTitleText(): String = "选择诊所"

    override fun searchAble(): Boolean = true

    override fun getSearchHint(): String = "请输入诊所名称"

    override fun getContentViewID(): Int = R.layout.activity_multi_select_search_list

    override fun getAdapter(): BaseRVAdapter<Hospital> {
        return object : BaseRVAdapter<Hospital>(mContext, R.layout.item_clinic_list1) {
            override fun bindData(holder: BaseViewHolder, data: Hospital, type: Int, position: Int) {
                val rootView = holder.getView<RelativeLayout>(R.id.root_view)
                val header = holder.getView<ImageView>(R.id.header)
                val name = holder.getView<TextView>(R.id.name)
                val distance = holder.getView<TextView>(R.id.distance)
                val address = holder.getView<TextView>(R.id.address)
                val checkView = holder.getView<ImageView>(R.id.check_view)

                checkView.visibility = View.VISIBLE
                GlideUtil.loadUrl(mContext, data.logoPath, header, R.drawable.ic_clinic_default)
                name.text = data.name
                // The raw distance value is shown as its toString text, with no unit or rounding.
                distance.text = data.distance.toString()
                address.text = data.address
                // The chain badge is drawn at the end of the name only for chain clinics, and 0
                // clears it on recycled rows.
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (data.chain) R.drawable.ic_clinic_chain else 0, 0)
                // getCheckStatus(position) drives both the card border and the checkbox icon, so
                // the two always agree.
                rootView.setBackgroundResource(if (getCheckStatus(position)) R.drawable.shape_rect_round_primary_border_8dp else R.drawable.shape_rect_round_white_fill_8dp)
                checkView.setImageResource(if (getCheckStatus(position)) R.drawable.ic_check_box_checked else R.drawable.ic_check_box_unchecked)
                holder.itemView.setOnClickListener {
                    // Toggling is left to the adapter's updatePosCheckStatus, which receives the
                    // row position captured when the row was bound.
                    updatePosCheckStatus(position)
                }
                // A single listener is shared by the logo and the name, so either one opens the
                // detail screen for this row's objectId.
                val headerClickListener = View.OnClickListener {
                    ClinicDetailActivity.start(data.objectId, mContext)
                }
                header.setOnClickListener(headerClickListener)
                name.setOnClickListener(headerClickListener)
            }
        }
    }

    override fun loadHttpData() {
        // The page number, page size and search keywords vary, while the other filter arguments
        // are passed as fixed zeros and null.
        HospitalApi.getHospitalList(
            mPage,
            DEFAULT_SIZE,
            0L,
            0L,
            0,
            null,
            keyWords
        ).subscribe(object : BaseSubscriber<BasePageEntity<Hospital>>() {
            override fun onNext(t: BasePageEntity<Hospital>) {
                setData(t)
            }

            // On error the list shows the request-error panel.
            override fun onError(ex: ApiException) {
                showError()
            }

        })
    }

    companion object {
        fun start(context: Context, maxSelect: Int) {
            // Only "maxSelect" is put on the intent.
            val intent = Intent(context, MultiSelectClinicActivity().javaClass)
            intent.putExtra("maxSelect", maxSelect)
            context.startActivity(intent)
        }
    }
}
