/*
 * Builds the family-centre tab when its view is created, and refreshes the header and the e-coin
 * balance each time it resumes. onViewCreated titles and fills the three grids, wires every entry
 * to its screen, starts observing the balance and requests the ads. onResume then reads the stored
 * user and asks IntegrationViewModel for a new balance, which arrives through the observer set up
 * earlier. All loading happens in these two callbacks.
 */
package com.pelvomex.dentist.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelvomex.baselibrary.uis.fragments.BaseBindingFragment
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.UserCenterItem
import com.pelvomex.dentist.adapter.UserCenterItemAdapter
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.FragmentUserCenterBinding
import com.pelvomex.dentist.func.ecoin.ECoinActivity
import com.pelvomex.dentist.func.member.memberlist.MemberListActivity
import com.pelvomex.dentist.ui.AboutUsActivity
import com.pelvomex.dentist.ui.EditProfileActivity
import com.pelvomex.dentist.ui.SettingActivity
import com.pelvomex.dentist.utils.AiChatUtil
import com.pelvomex.dentist.viewmodels.ADViewModel
import com.pelvomex.dentist.viewmodels.IntegrationViewModel
import com.pelvomex.moduleshop.adapter.ShopHomeBannerHolder

/**
 * 家庭中心, MainActivity's last tab: the user's name and picture (a tap on either edits the profile),
 * then three menu grids (orders, the oral health documents, more services) whose taps
 * UserCenterItemAdapter routes by position, the settings button, the family-centre ads, the e-coin
 * balance and the member, e-coin, platform phone, chat and about entries.
 */
class UserCenterFragment : BaseBindingFragment<FragmentUserCenterBinding>() {

    /**
     * Left empty, because all loading runs from onViewCreated and onResume.
     */
    override fun lazyLoad() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.orderLayout.setTitle("我的订单")
        binding.mouthDocumentCenter.setTitle("口腔档案")
        binding.moreService.setTitle("更多服务")
        // Each section header shows only its title, with the more-info link and the no-data
        // placeholder hidden.
        for (section in listOf(binding.orderLayout, binding.mouthDocumentCenter, binding.moreService)) {
            section.showMoreInfo(false)
            section.showNoData(false)
        }
        // Each list follows the order UserCenterItemAdapter routes by.
        binding.gridOrder.adapter = UserCenterItemAdapter(mContext, listOf(
            UserCenterItem("全部订单", R.drawable.tabbar_store),
            UserCenterItem("我的拼场", R.drawable.ic_index_menu_6),
            UserCenterItem("我的卡券", R.drawable.ic_index_menu_8),
            UserCenterItem("我的营销卡", R.drawable.ic_index_menu_7)
        ), UserCenterItemAdapter.TYPE_COMMON)
        // The type constant tells the adapter which set of positions these entries use, so here
        // position 2 is 医嘱单 and position 4 is 处置记录.
        binding.gridDocument.adapter = UserCenterItemAdapter(mContext, listOf(
            UserCenterItem("检查清单", R.drawable.ic_index_menu_2),
            UserCenterItem("挂号单查询", R.drawable.ic_index_menu_6),
            UserCenterItem("医嘱单", R.drawable.ic_index_menu_5),
            UserCenterItem("病历复制", R.drawable.ic_index_menu_3),
            UserCenterItem("处置记录", R.drawable.ic_index_menu_4)
        ), UserCenterItemAdapter.TYPE_HEALTH)
        binding.gridMoreService.adapter = UserCenterItemAdapter(mContext, listOf(
            UserCenterItem("我的设备", R.drawable.tabbar_device),
            UserCenterItem("口面肌训练", R.drawable.ic_index_menu_9),
            UserCenterItem("我的收藏", R.drawable.ic_collect)
        ), UserCenterItemAdapter.TYPE_MORE)
        // Avatar and name open the same profile editor. When the fragment comes back, onResume
        // refills the header from the stored user.
        binding.userAvatar.setClickListener { gotoActivity(EditProfileActivity::class.java, null) }
        binding.userName.setClickListener { gotoActivity(EditProfileActivity::class.java, null) }
        binding.iconSetting.setClickListener { gotoActivity(SettingActivity::class.java, null) }
        binding.tvMember.setClickListener { MemberListActivity.start(mContext) }
        binding.tvECoinCount.setClickListener { ECoinActivity.start(mContext) }
        // The number is read from the stored user on each tap, so the dialog gets null when no
        // user is stored.
        binding.platformMobile.setClickListener {
            CallDialog(OwnApplication.getInstance().user_2?.servicePhoneNumber, mContext)
        }
        binding.viewChatToDoctor.setClickListener { AiChatUtil.chat2Doctor(mContext) }
        binding.aboutDentist.setClickListener { gotoActivity(AboutUsActivity::class.java, null) }
        // Observed with the view's lifecycle. Each getIntegration call from onResume delivers its
        // answer here.
        integration.integration.observe(viewLifecycleOwner) { binding.tvECoinCount.text = "e牙金：$it" }
        getAdList()
    }

    /**
     * Created on first use and scoped to this fragment. onViewCreated touches it first, before
     * onResume asks it for the balance.
     */
    private val integration by lazy { ViewModelProvider(this).get(IntegrationViewModel::class.java) }

    /** The family centre's ads (position userCenter), turned as the home page's banner is. */
    private fun getAdList() {
        val viewModel = ViewModelProvider(this).get(ADViewModel::class.java)
        // A failed request hides the banner, so no empty slot is left.
        viewModel.exceptionLiveData.observe(viewLifecycleOwner) { binding.bannerAd.visibility = View.GONE }
        viewModel.adLiveData.observe(viewLifecycleOwner) { data ->
            if (data.content.isNotEmpty()) {
                binding.bannerAd.visibility = View.VISIBLE
                // Indicator gravity 0, autoplay, looping, 4000 ms per page; ShopHomeBannerHolder
                // draws each ad.
                binding.bannerAd.setIndicatorGravity(0)
                    .setAutoPlay(true).setLoop(true).setDelayTime(4000)
                    .setPages(data.content, ShopHomeBannerHolder()).start()
            } else {
                binding.bannerAd.visibility = View.GONE
            }
        }
        // Requested only after both observers are attached, so either the answer or the failure
        // reaches them.
        viewModel.getUserCenterAd(null)
    }

    override fun onResume() {
        super.onResume()
        // MainActivity refreshes the stored user on start, so the header is filled on every visit.
        OwnApplication.getInstance().user_2?.let {
            binding.userName.text = it.nickname
            GlideUtil.loadUrl(mContext, it.head, binding.userAvatar, R.drawable.ic_header_default_boy)
        }
        // The balance is asked for again on every resume; the answer lands in the observer set in
        // onViewCreated.
        integration.getIntegration()
    }

    companion object {
        @JvmStatic
        fun newInstance() = UserCenterFragment()
    }
}
