/*
 * Shows the header of a clinic page: getHospitalDetail loads the clinic record, fills the name,
 * description, address, banner, hours, distance and call controls, and then loads that clinic's
 * dynamics into a list. getHospitalNoticeList separately fills a flipper with one row per notice,
 * or hides the notice block when there are none. The brief flag travels from newInstance through
 * the arguments Bundle to onCreate, and onViewCreated uses it to pick a compact or full layout.
 * Both loaders write to bound views, and the dynamics path also uses rvAdapter, which is set in
 * onViewCreated, so they expect to be called after the view exists.
 */
package com.pelvomex.dentist.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ms.banner.Banner
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.ClinicDynamicAdapter
import com.pelvomex.dentist.entity.ClinicDynamic
import com.pelvomex.dentist.entity.HospitalNotice
import com.pelvomex.dentist.nets.HospitalApi
import com.pelvomex.dentist.ui.ClinicDetailActivity
import com.pelvomex.dentist.ui.ClinicEnvPicActivity
import com.pelvomex.dentist.ui.ClinicNotifyDetailActivity
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.views.dialog.NavigationDialog
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.moduleshop.adapter.ShopHomeBannerHolder
import com.pelvomex.moduleshop.entity.AdInfoEntity
import com.pelvomex.moduleshop.entity.ShopInfo

import kotterknife.bindView

class ClinicDetailHeaderFragment : BaseFragment() {

    private val layoutStatistics: ConstraintLayout by bindView(R.id.layout_statistics)
    private val bannerView: Banner by bindView(R.id.banner_view)
    private val clinicEnv: TextView by bindView(R.id.tv)
    private val vrScan: TextView by bindView(R.id.vr)
    private val tvClinicName: TextView by bindView(R.id.tv_clinic_name)
    private val ivChain: ImageView by bindView(R.id.iv_chain)
    private val ivAuth: ImageView by bindView(R.id.iv_auth)
    private val ivArrowRight: ImageView by bindView(R.id.title_arrow_right)
    private val tvClinicDesc: TextView by bindView(R.id.tv_clinic_desc)
    private val tvClinicAddress: TextView by bindView(R.id.tv_clinic_address)
    private val tvDistance: TextView by bindView(R.id.tv_distance)
    private val ivCall: TextView by bindView(R.id.iv_call)
    private val tvOpeningTime: TextView by bindView(R.id.tv_opening_time)
    private val layoutAddressInfo: ConstraintLayout by bindView(R.id.layout_address_info)
    private val dividerHor: View by bindView(R.id.divider_hor)
    /**
     * Assigned only in initRvAdapter during onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rvAdapter: BaseRVAdapter<ClinicDynamic>
    private val rvDynamic: RecyclerView by bindView(R.id.rv_dynamic)
    internal val notifyLayout: LinearLayout by bindView(R.id.notification_layout)  //公告列表
    /**
     * Holds one inflated notice row per notice, and is rebuilt from scratch on every successful
     * notice fetch.
     */
    internal val notifyList: ViewFlipper by bindView(R.id.notify_list)
    private var platform = false
    /**
     * True selects the compact header, where tapping the name, arrow or description opens the full
     * clinic screen.
     */
    private var brief = false
    /**
     * Stays 0 until getHospitalDetail runs. The brief-mode click listeners read it at tap time, so
     * they always use the latest id.
     */
    private var clinicId = 0L

    override fun getLayoutResId() = R.layout.fragment_clinic_detail_header

    override fun initView(rootView: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The keys must match those written in newInstance. Without arguments, both flags keep
            // their default of false.
            platform = getBoolean("param1")
            brief = getBoolean("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Brief mode hides the address, hours and call block.
        layoutAddressInfo.visibility = if (!brief) View.VISIBLE else View.GONE
        // The statistics block is hidden in both modes.
        layoutStatistics.visibility = View.GONE
        initRvAdapter()
        // Full mode shows the whole wrapped description without the arrow. Brief mode clips it to
        // one ellipsized line and makes it a link.
        if (!brief) {
            ivArrowRight.visibility = View.GONE
            tvClinicDesc.isSingleLine = false
        } else {
            tvClinicName.setClickListener { ClinicDetailActivity.start(clinicId, mContext) }
            ivArrowRight.setClickListener { ClinicDetailActivity.start(clinicId, mContext) }
            tvClinicDesc.setClickListener { ClinicDetailActivity.start(clinicId, mContext) }
            tvClinicDesc.isSingleLine = true
            tvClinicDesc.ellipsize = TextUtils.TruncateAt.END
            ivArrowRight.visibility = View.VISIBLE
        }
    }

    override fun lazyLoad() {}

    private fun initRvAdapter() {
        rvAdapter = ClinicDynamicAdapter(mContext, false, true, true)
        rvDynamic.adapter = rvAdapter
        rvDynamic.layoutManager = LinearLayoutManager(mContext)
        var itemDecoration = LinearItemDecoration(mContext, 0, 0)
        itemDecoration.setShowPadding(false, true, false, true)
        rvDynamic.addItemDecoration(itemDecoration)
    }

    /**
     * Only the divider reflects whether dynamics exist. INVISIBLE keeps the divider's space in the
     * layout, so the header height does not jump.
     */
    private fun showDynamic(showStub: Boolean) {
        dividerHor.visibility = if (showStub) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 获取医院详情
     */
    fun getHospitalDetail(hospitalId: Long, infoCallback: ShopInfoCallback? = null) {
        // Set before the request, so brief-mode taps use this id even if the request fails.
        clinicId = hospitalId
        HospitalApi.hospitalDetail(hospitalId).subscribe(object : BaseSubscriber<ShopInfo>() {
            override fun onNext(t: ShopInfo) {
                // Passing a null list here runs the dynamics branch of updateUI as empty, which
                // hides the divider until getDynamic's result arrives and calls updateUI again
                // with the list only.
                updateUI(t, null)
                // Dynamics are requested with the returned record's objectId, not with the
                // hospitalId argument.
                getDynamic(t.objectId)
                // The callback fires only on success, after the header has been filled.
                infoCallback?.onGetShopInfo(t)
            }

            override fun onError(ex: ApiException?) {
                // Failures are only printed, so the header keeps whatever it showed before.
                ex?.printStackTrace()
            }

        })
    }

    /**
     * 获取诊所首页   信息列表
     */
    fun getHospitalNoticeList() {
        HospitalApi.getHospitalNoticeList().subscribe(
            object : BaseSubscriber<BasePageEntity<HospitalNotice>>() {
                override fun onNext(t: BasePageEntity<HospitalNotice>?) {
                    // A null page, a null content list and an empty list all take the else branch,
                    // which hides and clears the notice block.
                    if (t != null && t.content != null && t.content!!.isNotEmpty()) {
                        notifyLayout.visibility = View.VISIBLE
                        // Clearing first stops rows from piling up when this method is called more
                        // than once.
                        notifyList.removeAllViews()
                        for (hospitalNotice in t.content!!) {
                            val view = LayoutInflater.from(mContext)
                                .inflate(R.layout.item_clinic_notify_message, null)
                            val tx = view.findViewById<TextView>(R.id.notify_text)
                            tx.text = hospitalNotice.title
                            // Each listener captures its own loop element, so a tap opens the
                            // matching notice's id and title.
                            tx.setClickListener {
                                ClinicNotifyDetailActivity.start(mContext, hospitalNotice.id, hospitalNotice.title)
                            }
                            notifyList.addView(view)
                        }
                    } else {
                        notifyLayout.visibility = View.GONE
                        notifyList.removeAllViews()
                    }
                }

                override fun onError(ex: ApiException?) {}
            })
    }

    /**
     * 获取医院动态
     */
    private fun getDynamic(hospitalId: Long) {
        HospitalApi.getHospitalDynamic(hospitalId, 0, 1).subscribe(
            object : BaseSubscriber<BasePageEntity<ClinicDynamic>>() {
                override fun onNext(t: BasePageEntity<ClinicDynamic>) {
                    // A null ShopInfo skips the header branch of updateUI, so only the divider and
                    // list are touched.
                    updateUI(null, t.content)
                }

                override fun onError(ex: ApiException?) {
                }
            })
    }

    private fun updateUI(shopInfo: ShopInfo?, clinicDynamicList: List<ClinicDynamic>?) {
        // A null shopInfo leaves every header view unchanged.
        shopInfo?.apply {
            tvClinicName.text = showName
            tvClinicDesc.text = description
            tvClinicAddress.text = address
            ivChain.visibility = if (chain) View.VISIBLE else View.GONE
            vrScan.run {
                // An empty vrUrl hides the VR entry but keeps its slot, using INVISIBLE rather
                // than GONE.
                visibility = if (vrUrl.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }
            val envImages = images
            // The images are captured when the data arrives. Tapping starts ClinicEnvPicActivity
            // and then posts them on the "pass_obj" LiveEventBus channel.
            clinicEnv.setClickListener {  //診所環境
                mContext.startActivity(Intent(mContext, ClinicEnvPicActivity::class.java))
                LiveEventBus.get<Any>("pass_obj").post(envImages)
            }
            vrScan.setOnClickListener {
                // shopInfo.vrUrl is read when the user taps, from the record this listener was
                // built with.
                ConsultWebActivity.start(mContext, "VR环境", shopInfo.vrUrl)
            }
            // The banner always has exactly one page, built from the clinic logo's OSS URL and
            // path. It autoplays and loops with a 4000 ms delay.
            bannerView.setIndicatorGravity(0)
                .setAutoPlay(true)
                .setLoop(true)
                .setDelayTime(4000)
                .setPages(
                    listOf(AdInfoEntity().apply {
                        imageOssUrl = logoPathOssUrl
                        url = logoPath
                    }),
                    ShopHomeBannerHolder(false)
                ).start()
            // The business hours are shown after the label 营业时间 (business hours).
            tvOpeningTime.text = "营业时间：$businessHours"
            tvDistance.text = distance
            tvDistance.setClickListener {
                val navigationDialog =
                    NavigationDialog.newInstance(latitude, longitude, showName)
                navigationDialog.show(childFragmentManager, navigationDialog.javaClass.simpleName)
            }
            ivCall.setClickListener {
                CallDialog(number, mContext)
            }
        }

        //动态列表
        if (clinicDynamicList.isNullOrEmpty()) {
            showDynamic(false)
        } else {
            showDynamic(true)
            // The adapter gets data only when at least one item exists. An empty result just hides
            // the divider.
            rvAdapter.setData(clinicDynamicList)
        }
    }

    /**
     * Lets a host receive the loaded ShopInfo, for example to fill its own views once the header
     * has loaded.
     */
    interface ShopInfoCallback {
        fun onGetShopInfo(shopInfo: ShopInfo)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param platform Platform flag.
         * @param brief Whether to show the brief header.
         * @return A new instance of fragment ClinicDetailHeaderFragment.
         */
        @JvmStatic
        fun newInstance(platform: Boolean, brief: Boolean) =
            ClinicDetailHeaderFragment().apply {
                // The flags are stored in arguments, so they survive fragment recreation and are
                // read back in onCreate under param1 and param2.
                arguments = Bundle().apply {
                    putBoolean("param1", platform)
                    putBoolean("param2", brief)
                }
            }
    }
}
