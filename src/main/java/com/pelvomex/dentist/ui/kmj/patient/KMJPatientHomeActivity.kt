/*
 * Patient-facing home screen for a training program that shows a banner, today's training progress
 * with a list of daily projects and, when nothing is scheduled, a grid of suggested courses. The
 * selected patient is read from SpUtil at startup and replaced whenever SwitchPatientView reports
 * a new choice. Each choice or pull-to-refresh runs onRefresh, which fires the banner and
 * today's-training requests in parallel. Suggested courses are requested only after the
 * today's-training response comes back with no daily projects. Taps open web pages through
 * ConsultWebActivity or the training and wear activities, passing object ids.
 */
package com.pelvomex.dentist.ui.kmj.patient

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ms.banner.Banner
import com.ms.banner.holder.BannerViewHolder
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.func.patient.AddOrEditPatientByUserActivity
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.kmj.model.DailyTrainingProject
import com.pelvomex.dentist.ui.kmj.model.KMJService
import com.pelvomex.dentist.ui.kmj.model.KMJTrainingItem
import com.pelvomex.dentist.ui.kmj.model.OmtTreatmentStageDailyProject
import com.pelvomex.dentist.views.SwitchPatientView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import kotterknife.bindView

class KMJPatientHomeActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private val simplePatientView: SwitchPatientView by bindView(R.id.simplePatientView)
    private val tvTitleRight: TextView by bindView(R.id.tv_title_right)
    private val appBarLayout: ConstraintLayout by bindView(R.id.app_bar_layout)
    private val banner: Banner by bindView(R.id.banner)
    private val itemMyPlan: RoundImageView by bindView(R.id.item_my_plan)
    private val seekBar: AppCompatSeekBar by bindView(R.id.seek_bar)
    private val tvProgress: TextView by bindView(R.id.tv_progress)
    private val layoutProgress: ConstraintLayout by bindView(R.id.layout_progress)
    private val layoutTodayTraining: LinearLayout by bindView(R.id.layout_today_training)
    private val layoutTodayTrainingRoot: LinearLayout by bindView(R.id.layout_today_training_root)
    private val layoutSuggestCourse: LinearLayout by bindView(R.id.layout_suggest_course)
    private val rvSuggestCourse: RecyclerView by bindView(R.id.rv_suggest_course)
    private val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.swipe_refresh_layout)


    /**
     * Patient whose data is shown; it stays null if nothing was stored, and then the plan button
     * and today's training do nothing.
     */
    private var currentPatient: Patient? = null
    /**
     * Created in initSuggestList at the end of init; refreshSuggestTraining writes to it, so that
     * must not run earlier.
     */
    private lateinit var suggestAdapter: BaseRVAdapter<KMJTrainingItem>

    /**
     * init starts no network request itself; data loads through onRefresh, which runs from the
     * patient listener and from the pull gesture.
     */
    override fun init(savedInstanceState: Bundle?) {
        // The seek bar only displays the completion rate, so user input is turned off.
        seekBar.isEnabled = false
        seekBar.isClickable = false
        currentPatient = SpUtil.getSelectPatient(Patient::class.java)

        swipeRefreshLayout.setOnRefreshListener(this)
        simplePatientView.setPatientCheckedListener(this,
            object : SwitchPatientView.PatientCheckedListener {
                override fun onUserChecked(patient: Patient?) {
                    // Store the new patient before refreshing, because refreshTodayTraining reads
                    // currentPatient.
                    currentPatient = patient
                    onRefresh()
                }
            }, 0, false, null).setPatientEmptyListener(object : SwitchPatientView.SimplePatientEmptyListener {
            override fun onNoSimplePatient() {
                // When no patient exists, a dialog is shown for creating one.
                showAddVirtualUserDialog(AddOrEditPatientByUserActivity::class.java, 0, true)
            }
        })

        tvTitleRight.setOnClickListener {
            ConsultWebActivity.start(mContext, "", H5Urls.kmj_ping_ce_url, false)
        }

        itemMyPlan.setOnClickListener {
            currentPatient?.run {
                // Both name and objectId are asserted non-null here, so a patient missing either
                // throws when the button is tapped.
                KMJTrainingActivity.start(mContext, name!!, objectId!!, 0L)
            }
        }
        initSuggestList()
    }

    private fun initSuggestList() {
        suggestAdapter = object :
            BaseRVAdapter<KMJTrainingItem>(mContext, R.layout.item_kmj_training_project) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: KMJTrainingItem,
                type: Int,
                position: Int
            ) {
                // Each grid card gets a fixed height of 94 dp, converted to pixels, while keeping
                // full width.
                val height = ScreenUtil.dp2px(94f)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                layoutParams.height = height

                val cardView: CardView = viewHolder.getView(R.id.card_view)
                val ivCover: ImageView = viewHolder.getView(R.id.iv_cover)
                val tvLabel: TextView = viewHolder.getView(R.id.tv_label)
                val tvName: TextView = viewHolder.getView(R.id.tv_name)

                // The date label is used only by today's-training rows, which share this item
                // layout, so it is hidden in the suggestion grid.
                tvLabel.visibility = View.GONE
                cardView.layoutParams = layoutParams

                // The first video's main image serves as the cover; with no videos the cover is
                // left as it is.
                if (data.videoList.isNotEmpty()) {
                    GlideUtil.loadUrl(mContext, data.videoList[0].ossMainImage, ivCover)
                }
                tvName.text = data.name

                // The demo-video page URL is built by putting the item's objectId into the format
                // template.
                viewHolder.itemView.setOnClickListener {
                    ConsultWebActivity.start(
                        mContext,
                        "",
                        String.format(
                            H5Urls.kmj_project_training_demo_video_url,
                            data.objectId
                        ),
                        false
                    )
                }
            }
        }

        rvSuggestCourse.adapter = suggestAdapter
        // Two columns, so 4 items fill two rows.
        rvSuggestCourse.layoutManager = GridLayoutManager(mContext, 2)
        rvSuggestCourse.addItemDecoration(
            SimpleItemDecoration(
                mContext,
                10,
                false,
                false,
                false,
                true
            )
        )

    }

    /**
     * Both requests start together and do not wait for each other.
     */
    override fun onRefresh() {
        swipeRefreshLayout.isRefreshing = true
        refreshBanner()
        refreshTodayTraining()
        // The spinner is cleared after a fixed 2000 ms whether or not the requests have finished
        // or failed.
        swipeRefreshLayout.postDelayed(object : Runnable {
            override fun run() {
                swipeRefreshLayout.isRefreshing = false
            }
        }, 2000)
    }

    private fun refreshTodayTraining() {
        currentPatient?.run {
            // No request is made without a patient or an objectId; the spinner is still cleared by
            // the delayed task.
            objectId?.let {
                KMJService.getTodayTraining(it).subscribe(object : BaseSubscriber<DailyTrainingProject>() {
                    override fun onNext(t: DailyTrainingProject) {
                        // No daily projects today: hide progress and fall back to suggested courses
                        if (t.omtTreatmentStageDailyProjects.isNullOrEmpty()) {
                            layoutProgress.visibility = View.GONE
                            layoutTodayTrainingRoot.visibility = View.GONE
                            refreshSuggestTraining()
                        } else {
                            layoutProgress.visibility = View.VISIBLE
                            layoutTodayTrainingRoot.visibility = View.VISIBLE
                            // Suggestions are hidden when daily projects exist, so the two
                            // sections never show at the same time after this response.
                            layoutSuggestCourse.visibility = View.GONE
                            // The seek bar takes the rate converted with toInt(), while the label
                            // shows the unconverted value followed by a percent sign.
                            seekBar.progress = t.omtTreatmentStage.completionRate.toInt()
                            tvProgress.text = "${t.omtTreatmentStage.completionRate}%"

                            // Clearing first keeps repeated refreshes from stacking duplicate
                            // rows.
                            layoutTodayTraining.removeAllViews()
                            t.omtTreatmentStageDailyProjects?.forEach {
                                layoutTodayTraining.addView(createTrainingItem(it))
                            }
                        }
                    }

                    // On failure the today's section is hidden and cleared, but suggestions are
                    // not requested, so whatever suggestion state was shown before remains.
                    override fun onError(ex: ApiException?) {
                        layoutProgress.visibility = View.GONE
                        layoutTodayTrainingRoot.visibility = View.GONE
                        layoutTodayTraining.removeAllViews()
                    }
                })
            }
        }
    }

    private fun refreshSuggestTraining() {
        // Fixed arguments request one batch of project items; no further batches are fetched.
        KMJService.getTreatmentProjectList(0, 150)
            .subscribe(object : BaseSubscriber<BasePageEntity<KMJTrainingItem>?>() {
                override fun onNext(t: BasePageEntity<KMJTrainingItem>?) {
                    // The safe call makes a null page count as empty, so the non-null assertion in
                    // the else branch cannot fail.
                    if (t?.content.isNullOrEmpty()) {
                        layoutSuggestCourse.visibility = View.GONE
                    } else {
                        layoutSuggestCourse.visibility = View.VISIBLE
                        suggestAdapter.setData(t!!.content)
                    }
                }

                // Errors are ignored, leaving the suggestion section as it was.
                override fun onError(ex: ApiException?) {

                }
            })
    }

    private fun refreshBanner() {
        // Banner entries come from the dictionary kind "omtBanner".
        DictionaryApi.getDicByKinds("omtBanner")
            .subscribe(object : BaseSubscriber<BasePageEntity<DictionaryBean>?>() {
                override fun onNext(t: BasePageEntity<DictionaryBean>?) {
                    t?.run {
                        banner.run {
                            // Autoplay with a 3500 ms delay and looping is set again on every
                            // refresh before the new pages are loaded and playback restarts.
                            setAutoPlay(true)
                            setDelayTime(3500)
                            setLoop(true)
                            setPages(t.content, BannerHolder())
                            start()
                        }
                    }
                }

                // Errors are ignored, so the banner keeps its previous pages.
                override fun onError(ex: ApiException?) {

                }
            })
    }

    /**
     * Builds one today's-training row by inflating the same item layout as the suggestion grid,
     * filling it from the nested project.
     */
    private fun createTrainingItem(project: OmtTreatmentStageDailyProject): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_kmj_training_project, null)
        val ivCover = view.findViewById<ImageView>(R.id.iv_cover)
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        val tvName = view.findViewById<TextView>(R.id.tv_name)

        val training = project.project
        if (!training.videoList.isNullOrEmpty()) {
            GlideUtil.loadUrl(mContext, training.videoList[0].ossMainImage, ivCover)
        }

        // The label shows the project's begin and end dates, each formatted with TimeUtil.getYMD3.
        tvLabel.text =
            "训练时间：${TimeUtil.getYMD3(training.beginDate)} - ${TimeUtil.getYMD3(training.endDate)}"
        tvName.text = training.name

        view.setOnClickListener {
            // Projects of type "WEAR" open the wear screen and every other type opens the training
            // screen; both receive the daily project's objectId, not the nested project's.
            if (training.type == "WEAR") {
                KMJPatientWearActivity.start(mContext, project.objectId)
            } else {
                KMJPatientTrainingActivity.start(mContext, project.objectId)
            }
        }

        return view
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_kmjpatient_home
    }

    /**
     * The title is empty.
     */
    override fun getTitleText(): String {
        return ""
    }


    /**
     * Creates one banner page per DictionaryBean, using its detail as the image URL and its mark
     * as the page opened on tap.
     */
    inner class BannerHolder : BannerViewHolder<DictionaryBean> {
        override fun createView(context: Context?, position: Int, data: DictionaryBean): View {
            var iv = ImageView(mContext)
            // CENTER_CROP fills the page and crops any overflow.
            iv.scaleType = ImageView.ScaleType.CENTER_CROP

            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.height = ScreenUtil.dp2px(182f)
            GlideUtil.loadUrl(mContext, data.detail, iv)
            iv.setOnClickListener {
                ConsultWebActivity.start(mContext, "", data.mark, false)
            }
            return iv
        }

    }

}
