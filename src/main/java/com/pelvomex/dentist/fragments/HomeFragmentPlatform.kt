/*
 * Builds the home screen: a horizontal strip of category tags, a two-column grid of four fixed
 * entries, an ad banner, shortcut buttons, a message badge and a child shop fragment.
 * onViewCreated picks an age group from the stored selected patient, wires the clicks, creates the
 * adapters and starts the loads. The adapters are lateinit fields that the network and event
 * callbacks write into, so those callbacks depend on initTagList and initImportantList having
 * already run. Pull-to-refresh re-runs the tag, ad and shop loads, onResume refreshes the badge,
 * and the grid's data comes from an "array_list" event rather than from a request made here.
 */
package com.pelvomex.dentist.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseBindingFragment
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.FragmentHomeFragmentPlatformBinding
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.MouthHealthMsg
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.entity.UnReadMsgCount
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.DoctorAdvicesActivity
import com.pelvomex.dentist.ui.MainActivity
import com.pelvomex.dentist.ui.MessageCenterActivity
import com.pelvomex.dentist.ui.consultcenter.CheckListActivity4Patient
import com.pelvomex.dentist.ui.curerecord.CureListActivity4Patient
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.NewBookListActivity
import com.pelvomex.dentist.ui.etooth.EToothPreviewActivity
import com.pelvomex.dentist.ui.ipmtc.IpmtcShopFragment
import com.pelvomex.dentist.ui.kmj.patient.KMJPatientHomeActivity
import com.pelvomex.dentist.utils.AiChatUtil
import com.pelvomex.dentist.viewmodels.ADViewModel
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.moduleshop.adapter.ShopHomeBannerHolder
import com.pelvomex.qrscanlibrary.app.CaptureActivity

/**
 * 首页
 */
class HomeFragmentPlatform : BaseBindingFragment<FragmentHomeFragmentPlatformBinding>() {
    /**
     * Filled only from the "array_list" event; a tapped item's position, not its content, decides
     * which screen opens.
     */
    private lateinit var rvAdapterImportant: BaseRVAdapter<MouthHealthMsg>
    /**
     * Single-selection strip of category tags; choosing a tag opens a web page for that tag.
     */
    private lateinit var tagAdapterTop: BaseRVAdapter<TagBean>
    /**
     * Multi-select tag adapter filled from tagListForHome.
     */
    private lateinit var tagAdapterConsult: BaseRVAdapter<TagBean>

    override fun lazyLoad() {}

    /**
     * Sent with both tag requests; it is set only in onViewCreated, so later calls to refreshAll
     * reuse the same value.
     */
    private var ageGroup = 2      //年龄组  1--儿童; 2--成人

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragmentPlatform {
            return HomeFragmentPlatform()
        }
    }

    private var ipmtcShopFragment: IpmtcShopFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the container to hold an IpmtcShopFragment; the reference is kept so
        // refreshAll can reload the shop.
        ipmtcShopFragment = childFragmentManager.findFragmentById(R.id.fragment_main_page) as IpmtcShopFragment
        val selectPatient = SpUtil.getSelectPatient<Patient>(Patient::class.java)
        // Age 15 or under gives group 1, while age 16 or no stored patient gives group 2.
        ageGroup = if (selectPatient!=null && selectPatient.age <= 15) {
            1
        } else {
            2
        }
        getTagList()

        // Calls the host's scanIpmtcWiFi through a cast, so this fragment must sit inside
        // MainActivity.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshAll()
            (requireActivity() as MainActivity).scanIpmtcWiFi()
            // The spinner is hidden after a fixed 1000 ms, whether or not the requests have
            // finished.
            Handler().postDelayed({
                binding.swipeRefreshLayout.isRefreshing = false
            }, 1000)
        }

        binding.ivMessage.setClickListener {
            gotoActivity(MessageCenterActivity::class.java, null)
        }
        binding.ivScan.setClickListener {
            CaptureActivity.start(mContext)
        }
        binding.btn1.setClickListener {
            gotoActivity(EToothPreviewActivity::class.java, null)
        }
        binding.btn2.setClickListener {
            gotoActivity(KMJPatientHomeActivity::class.java, null)
        }
        binding.btn3.setClickListener {
            // Posts index 1 on "tab_change"; this fragment does not switch tabs itself, it relies
            // on whatever listens to that event.
            LiveEventBus.get<Int>("tab_change").post(1)
        }
        binding.btn4.setClickListener {
            AiChatUtil.chat2Doctor(context)
        }

        initTagList()
        initImportantList()
        getAdList()
        observeData()
    }

    /**
     * Does not update the message badge; that happens only in onResume.
     */
    fun refreshAll() {
        getTagList()
        getAdList()
        ipmtcShopFragment?.refreshData()
    }

    fun pull2Refresh(enable: Boolean) {
        // The ?. calls make this do nothing when binding is null.
        this@HomeFragmentPlatform.binding?.swipeRefreshLayout?.isEnabled = enable
    }

    private fun observeData() {
        // Observed with the fragment itself as owner, so the observer lives as long as the
        // fragment; each payload replaces the whole grid list.
        LiveEventBus.get<Any>("array_list").observe(this, Observer {
            rvAdapterImportant.setData(it as List<MouthHealthMsg>)
        })
    }

    private fun initImportantList() {
        rvAdapterImportant = object : BaseRVAdapter<MouthHealthMsg>(mContext, R.layout.item_mouth_health_msg) {
            override fun bindData(viewHolder: BaseViewHolder, item: MouthHealthMsg, viewType: Int, position: Int) {
                val tvUnReadMsg = viewHolder.getView<TextView>(R.id.tv_unred_msg)
                // The badge appears only for a positive count, so zero or a negative value hides
                // it.
                if (item.unReadNum > 0) {
                    tvUnReadMsg.visibility = View.VISIBLE
                    tvUnReadMsg.text = item.unReadNum.toString()
                } else {
                    tvUnReadMsg.visibility = View.GONE
                }
                viewHolder.setText(R.id.tv_title, item.name)
                // A lastTime of zero or less is shown as never updated.
                if (item.lastTime > 0) {
                    viewHolder.setText(R.id.tv_last_time, "最近 ${TimeUtil.getYMD3(item.lastTime)}")
                } else {
                    viewHolder.setText(R.id.tv_last_time, "最近未更新")
                }
                viewHolder.itemView.setClickListener {
                    // Destinations are fixed by position: 0 opens the check list, 1 the booking
                    // list, 2 doctor advices and 3 cure records. If the event list changes its
                    // order, taps open different screens. Positions above 3 do nothing.
                    when (position) {
                        0 -> CheckListActivity4Patient.start(mContext, 0, 0)
                        1 -> NewBookListActivity.start(mContext, 0, null, false)
                        2 -> DoctorAdvicesActivity.start(mContext)
                        3 -> CureListActivity4Patient.start(0, mContext)
                        else -> {}
                    }
                }
            }
        }
        // Two columns, so the four entries form a 2×2 grid.
        val decoration = GridItemDecoration(mContext, 0, 10)
        binding.rvImportantEntry.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvImportantEntry.addItemDecoration(decoration)
        binding.rvImportantEntry.adapter = rvAdapterImportant
    }

    override fun onResume() {
        super.onResume()
        getMsgCount()
    }

    /**
     * 主页广告位
     */
    private fun getAdList() {
        // ViewModelProvider(this) scopes the ADViewModel to the fragment, so calls from refreshAll
        // reach the same instance.
        val adViewModel = ViewModelProvider(this).get(ADViewModel::class.java)
        // Any error hides the banner.
        adViewModel.exceptionLiveData.observe(viewLifecycleOwner, Observer {
            binding.adImage.visibility = View.GONE
        })

        adViewModel.adLiveData.observe(viewLifecycleOwner, Observer {
            // An empty ad list hides the banner; otherwise the pages loop and auto-play, changing
            // every 4000 ms.
            if (it.content.isNotEmpty()) {
                val bannerView = binding.adImage
                bannerView.setIndicatorGravity(0)
                    .setAutoPlay(true)
                    .setLoop(true)
                    .setDelayTime(4000)
                    .setPages(it.content, ShopHomeBannerHolder())
                    .start()
            } else {
                binding.adImage.visibility = View.GONE
            }
        })
        adViewModel.getHomePageAd(null, null)
    }

    private fun getMsgCount() {
        // The chat SDK's unread count is read once, before the request. The badge shows when the
        // sum of this count and the server's MEDICAL and SYSTEM counts is positive, e.g. 0 + 0 + 2
        // shows it.
        val emMsgCount = EMClient.getInstance().chatManager().unreadMessageCount
        KotlinNetApi.unReadCount().subscribe(object : BaseSubscriber<UnReadMsgCount>() {
            override fun onNext(t: UnReadMsgCount) {
                val hasUnReadMsg = (emMsgCount + t.MEDICAL + t.SYSTEM) > 0
                binding.ivMessage.setShowMsg(hasUnReadMsg)
            }

            // On failure the badge keeps its previous state.
            override fun onError(ex: ApiException?) {
            }
        })
    }

    /**
     * 获取标签数据
     */
    private fun getTagList() {
        // Both requests send the same ageGroup, and each result's content replaces the data of its
        // adapter.
        KotlinNetApi.homeTagCategoryList(0, 150, true, ageGroup, 1)
            .subscribe(object : BaseSubscriber<BasePageEntity<TagBean>>() {
                override fun onNext(t: BasePageEntity<TagBean>?) {
                    // A null page leaves the current tags in place.
                    t?.apply {
                        tagAdapterTop.setData(content)
                    }
                }

                // Errors are ignored, so the tags already shown stay.
                override fun onError(ex: ApiException?) {
                }
            })

        KotlinNetApi.tagListForHome(0, 150, true, ageGroup, null, null).subscribe(object : BaseSubscriber<BasePageEntity<TagBean>>() {
            override fun onNext(t: BasePageEntity<TagBean>?) {
                t?.apply {
                    tagAdapterConsult.setData(content)
                }
            }

            override fun onError(ex: ApiException?) {
            }
        })
    }

    private fun initTagList() {
        tagAdapterTop = object : BaseRVAdapter<TagBean>(mContext, R.layout.item_tag_label) {
            override fun bindData(viewHolder: BaseViewHolder, item: TagBean, viewType: Int, position: Int) {
                val text = viewHolder.getView<TextView>(R.id.text)
                // The padding is 10 dp horizontally and 6 dp vertically, converted to pixels.
                val topOptPadding = ScreenUtil.dp2px(6f)
                val topOptPadding1 = ScreenUtil.dp2px(10f)
                text?.setPadding(topOptPadding1, topOptPadding, topOptPadding1, topOptPadding)
                text?.text = item.categoryName
                // The item at checkedIndex is drawn blue with white text, and the others light
                // gray with dark text.
                text?.setBackgroundResource(if (checkedIndex == position) R.drawable.shape_label_bg_blue else R.drawable.shape_label_bg_gray_light)
                text?.setTextColor(if (checkedIndex == position) Color.WHITE else ContextCompat.getColor(mContext, R.color.black2))
                // A tap goes through setCheckedIndex; the tag's page is opened in
                // notifyItemChecked below.
                text?.setClickListener { setCheckedIndex(position) }
            }

            override fun notifyItemChecked(position: Int, isChecked: Boolean) {
                // The URL is home_page_tag_url followed by the tag's objectId and
                // "?isCategory=true", built from the item at the given position.
                val url = H5Urls.home_page_tag_url + tagAdapterTop.get(position).objectId + "?isCategory=true"
                ConsultWebActivity.start(mContext, "", url, false)
            }

        }

        // Spacing of 10 between items with no outer padding, on a horizontal layout.
        val decoration = LinearItemDecoration(mContext, 10, 0)
        decoration.setShowPadding(false, false, false, false)
        with(binding.tagList) {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            addItemDecoration(decoration)
            adapter = tagAdapterTop
        }

        tagAdapterConsult = object : BaseRVAdapter<TagBean>(mContext, R.layout.item_tag_label) {
            override fun bindData(viewHolder: BaseViewHolder, item: TagBean, viewType: Int, position: Int) {
                val text = viewHolder.getView<TextView>(R.id.text)
                text?.text = item.name
                // The check state comes from getCheckStatus, so any number of positions can appear
                // selected at once.
                text?.setBackgroundResource(if (getCheckStatus(position)) R.drawable.shape_label_bg_yellow else R.drawable.shape_label_bg_yellow_light)
                text?.setTextColor(if (getCheckStatus(position)) Color.WHITE else ContextCompat.getColor(mContext, R.color.label_yellow))
                // A tap toggles this position's check state through updatePosCheckStatus instead
                // of moving a single selection.
                text?.setClickListener { updatePosCheckStatus(position) }
            }

            override fun notifyItemChecked(position: Int, isChecked: Boolean) {
            }

        }

        val decoration1 = LinearItemDecoration(mContext, 8, 0)
        decoration1.setShowPadding(false, false, false, false)
        // Int.MAX_VALUE means there is no limit on how many tags can be checked.
        tagAdapterConsult.setMaxCheckedCount(Int.MAX_VALUE)
    }

}
