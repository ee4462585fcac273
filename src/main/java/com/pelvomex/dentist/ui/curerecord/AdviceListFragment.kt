/*
 * Shows one tag's doctor advices as a paged, multi-select list and hands the chosen items back to
 * the hosting screen. loadHttpData fetches a page for the current tagId, switches the adapter to
 * multiple choice and passes the page to setData. Tapping a row toggles its check state. That
 * recolours the row and, through notifyCheckedCount, enables or disables the confirm button. A
 * long press opens the shared edit dialog, whose success callback reloads the list. Confirming
 * posts the checked items on the "action_select_advices" event bus key and closes the activity.
 */
package com.pelvomex.dentist.ui.curerecord

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DoctorAdvice
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

/**
 * A simple [Fragment] subclass.
 * Use the [AdviceListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AdviceListFragment : BaseListFragment<DoctorAdvice>(), DialogEditDoctorAdvice.EditCallback {
    /**
     * Both fields keep their defaults unless onCreate finds arguments. ageGroup is only passed on
     * to the edit dialog, while tagId picks which list loadHttpData requests.
     */
    private var ageGroup = 2
    private lateinit var btnOk:Button
    /**
     * One dialog instance serves every row, and each long press overwrites its advice before
     * showing it.
     */
    private val dialog = DialogEditDoctorAdvice()
    private var tagId = 0L
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 16, 12).apply { setShowPadding(true, true, true, true) }
    }

    override fun getAdapter(): BaseRVAdapter<DoctorAdvice> {
        return object: BaseRVAdapter<DoctorAdvice>(mContext, R.layout.item_doctor_advice_list){
            override fun bindData(
                holder: BaseViewHolder,
                item: DoctorAdvice,
                viewType: Int,
                position: Int
            ) {
                val root = holder.getView<View>(R.id.item_root) as LinearLayout
                val tvText = holder.getView<View>(R.id.tv_text) as TextView
                val tvContent = holder.getView<View>(R.id.tv_content) as TextView

                val chekbox = holder.getView<View>(R.id.check_status) as ImageView
                val tvType = holder.getView<View>(R.id.tv_type) as TextView
                var colorId = ContextCompat.getColor(mContext, R.color.blue_item_one)
                var resId = R.drawable.shape_rect_round_blue_border_9dp;
                // Only an advice whose belong is exactly "STANDARD" gets the blue label; any other
                // value falls to the yellow style.
                if (item.belong != "STANDARD") {
                    colorId = ContextCompat.getColor(mContext, R.color.yellow_dark)
                    resId = R.drawable.shape_rect_round_yellow_border_9dp;
                }
                tvText.setText(item.belongString);
                tvText.setTextColor(colorId);
                tvText.setBackgroundResource(resId);

                tvContent.setText(item.content);
                tvType.setText(item.tagName);
                holder.itemView.setOnLongClickListener {
                    dialog.setAdvice(item).setAgeGroup(ageGroup)
                    dialog.show(fragmentManager!!, "");
                    return@setOnLongClickListener true
                }
                // Toggling goes through the adapter by position. The row background and checkbox
                // icon below both read the same getCheckStatus(position), so one bind keeps them
                // in step.
                holder.itemView.setOnClickListener { updatePosCheckStatus(position) };
                root.setBackgroundResource(
                    if (getCheckStatus(position)) R.drawable.libbase_shape_rect_round_blue_border_8dp else R.drawable.shape_rect_round_white_fill_8dp
                );
                chekbox.setImageResource(if (getCheckStatus(position)) R.drawable.ic_check_box_checked_light else R.drawable.ic_check_box_unchecked);
            }

            /**
             * btnOk is lateinit, so this relies on initView having assigned it before the first
             * count arrives. For example, unchecking the last item gives count 0, which disables
             * the button and shows the disabled shape.
             */
            override fun notifyCheckedCount(count: Int) {
                super.notifyCheckedCount(count)
                if (count > 0) {
                    btnOk.isEnabled = true;
                    btnOk.setBackgroundResource(R.drawable.sec_btn_pressed_status_rect_bg_24dp);
                } else {
                    btnOk.isEnabled = false;
                    btnOk.setBackgroundResource(R.drawable.shape_rect_round_disable_24dp);
                }
            }
        }
    }

    /**
     * An edit made in the long-press dialog reloads the list for the current tagId.
     */
    override fun onEditSuccess() {
        refresh()
    }

    override fun loadHttpData() {
        // Requests page mPage of DEFAULT_SIZE items for the current tagId, so a setTagId call
        // before refresh changes which tag the next load asks for.
        KotlinNetApi.doctorAdviceList(tagId, mPage, DEFAULT_SIZE).subscribe(object : BaseSubscriber<BasePageEntity<DoctorAdvice>>() {
            override fun onNext(t: BasePageEntity<DoctorAdvice>) {
                // multiple selection
                mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_MULTI);
                setData(t);
            }

            // Any failure goes to showError, and the exception itself is not inspected.
            override fun onError(ex: ApiException?) {
                showError()
            }

        })
    }

    override fun initView(view: View) {
        super.initView(view)
        // The callback is registered once here, so onEditSuccess fires for every later edit made
        // through the shared dialog.
        dialog.setEditCallback(this)
        btnOk = view.findViewById(R.id.btn_ok)
        btnOk.setClickListener {
            val checkedData = mAdapter.checkedData
            // Listeners on this key receive the checked DoctorAdvice items. The activity then
            // finishes, which makes the selection the screen's result.
            LiveEventBus.get<Any>("action_select_advices").post(checkedData);
            activity?.finish();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are absent when the fragment is built without newInstance, and then the field
        // defaults stay.
        arguments?.let {
            ageGroup = it.getInt("param1")
            tagId = it.getLong("param2")
        }
        setRefreshOnResume(false)
    }

    /**
     * This only updates the id, so the caller must call refresh for the list to reload.
     */
    fun setTagId(tagId: Long){
        this.tagId = tagId;
    }

    override fun getLayoutResId() = R.layout.fragment_advice_list

    companion object {
        /**
         * @param ageGroup Age group.
         * @param tagId Tag id.
         * @return A new instance of fragment AdviceListFragment.
         */
        @JvmStatic
        fun newInstance(ageGroup: Int, tagId: Long) =
            AdviceListFragment().apply {
                // These keys must match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putInt("param1", ageGroup)
                    putLong("param2", tagId)
                }
            }
    }
}
