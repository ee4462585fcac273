/*
 * Shows a patient's daily training records for one treatment stage as a short list of at most two
 * day cards. Each card lists that day's projects and has an evaluation button. The host calls
 * setData with a stage id, the records and a doctor flag. setData stores the id and the flag, then
 * hands up to two records to the adapter built in init. bindData reads the stored isDoctor flag on
 * every bind, so the flag picks the button's label, style and web page. The "more" link uses
 * stageId to open the full record list. Both the card buttons and the link open their pages
 * through ConsultWebActivity with a formatted H5Urls address.
 */
package com.pelvomex.dentist.ui.kmj

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.views.HeadLinearLayout
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.kmj.model.DailyTrainingRecord

/**
 *
 * @Description:     口腔肌管家每日训练情况列表，
 */

class KMJDailyRecordView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttribute: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttribute) {

    /**
     * Stage whose full record list the "more" link opens; it is set by setData and stays zero
     * until then.
     */
    private var stageId: Long = 0

    private var rootView: HeadLinearLayout
    private var rvList: RecyclerView
    private var tvMore: TextView
    /**
     * Read when a row is bound or a link is clicked. setData sets it before passing new records to
     * the adapter, so freshly bound cards already use the right role.
     */
    private var isDoctor: Boolean = false

    private lateinit var mAdapter: BaseRVAdapter<DailyTrainingRecord>

    init {
        var view = View.inflate(context, R.layout.view_kmj_daily_record, this)
        this.rootView = view.findViewById(R.id.root_view)
        this.rvList = view.findViewById(R.id.rv_list)
        this.tvMore = view.findViewById(R.id.view_more)

        // Each row is one day; bindData fills its time, its status button and a nested list of
        // project lines.
        mAdapter = object : BaseRVAdapter<DailyTrainingRecord>(
            context, R.layout.layout_training_item_daily_status
        ) {
            override fun bindData(viewHolder: BaseViewHolder, record: DailyTrainingRecord, type: Int, position: Int) {
                var viewTime = viewHolder.getView(R.id.tv_time) as TextView
                var viewStatus = viewHolder.getView(R.id.tv_status) as TextView
                var itemLayout = viewHolder.getView(R.id.layout_item) as LinearLayout
                // Rows are recycled, so the project lines added for an earlier record must be
                // cleared first, or lines from several days would pile up in one card.
                itemLayout.removeAllViews()
                viewTime.text = record.day
                // Doctors get an outlined "view evaluation" button when the day already has a
                // comment, and a filled white-text "start evaluation" button otherwise. Patients
                // always get the outlined view button linked to the patient score page.
                if (isDoctor) {
                    if (record.commented) {
                        viewStatus.text = "查看评价"
                        viewStatus.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.doctor_main
                            )
                        )
                        viewStatus.setBackgroundResource(R.drawable.shape_rect_round_doctor_border_45dp)
                        viewStatus.setOnClickListener {
                            // The format string takes the record's objectId first and the stage's
                            // unSubsequentVisit second.
                            var url = String.format(
                                H5Urls.kmj_doctor_view_training_score,
                                record.objectId,
                                record.omtTreatmentStage.unSubsequentVisit
                            )
                            ConsultWebActivity.start(context, "", url, false)
                        }
                    } else {
                        viewStatus.text = "开始评价"
                        viewStatus.setTextColor(
                            Color.WHITE
                        )
                        viewStatus.setBackgroundResource(R.drawable.shape_rect_round_doctor_fill_45dp)
                        viewStatus.setOnClickListener {
                            var url = String.format(
                                H5Urls.kmj_doctor_view_training_score,
                                record.objectId,
                                record.omtTreatmentStage.unSubsequentVisit
                            )
                            ConsultWebActivity.start(context, "", url, false)
                        }
                    }
                } else {
                    viewStatus.text = "查看评价"
                    viewStatus.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.doctor_main
                        )
                    )
                    viewStatus.setBackgroundResource(R.drawable.shape_rect_round_doctor_border_45dp)
                    viewStatus.setOnClickListener {
                        var url = String.format(
                            H5Urls.kmj_patient_view_training_score,
                            record.objectId,
                            record.omtTreatmentStage.unSubsequentVisit
                        )
                        ConsultWebActivity.start(context, "", url, false)
                    }
                }
                // One line per project of the day; an empty project list leaves the card with only
                // its time and button.
                for (item in record.omtTreatmentStageDailyProjects) {
                    var view = LayoutInflater.from(context)
                        .inflate(R.layout.layout_training_item_daily, null)
                    var nameProject = view.findViewById<TextView>(R.id.tv_left)
                    var nameStatus = view.findViewById<TextView>(R.id.tv_right)
                    nameProject.text = item.project.name
                    nameStatus.text = item.viewText
                    // A line turns red when its project expired or its standard is POOR. Each line
                    // is newly inflated, so no red color carries over from a recycled row.
                    if (item.finishStatus == "EXPIRE" || item.standardType == "POOR") {
                        nameStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.red
                            )
                        )
                    }
                    itemLayout.addView(view)
                }
            }
        }
        rvList.adapter = mAdapter
        rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        setMoreClickListener()
    }

    /**
     * The listener reads isDoctor and stageId at click time, so values from the latest setData
     * apply without re-registering.
     */
    private fun setMoreClickListener() {
        tvMore.setOnClickListener {
            if (isDoctor) {
                ConsultWebActivity.start(context, "", String.format(H5Urls.kmj_doctor_daily_training_records, stageId), false)
            } else {
                ConsultWebActivity.start(context, "", String.format(H5Urls.kmj_patient_daily_training_records, stageId), false)
            }

        }
    }


    /**
     * Empty data hides the whole view. Otherwise only the first two records are shown, and the
     * "more" link appears only when there are more than two. For example, five records show two
     * cards plus the link, while two records show both cards and hide the link.
     */
    fun setData(stageId: Long, data: List<DailyTrainingRecord>, isDoctor: Boolean = false) {
        this.stageId = stageId
        this.isDoctor = isDoctor
        if (data.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            if (data.size > 2) {
                mAdapter.setData(data.subList(0, 2))
            } else {
                mAdapter.setData(data)
            }
            tvMore.visibility = if (data.size > 2) {
                VISIBLE
            } else {
                GONE
            }
        }
    }
}
