/*
 * Shows one clinic's detail page for the id passed through start. init reads the id, wires the
 * share button, then attaches or reuses a header fragment and asks it to load the clinic. Once the
 * fragment reports the ShopInfo, the activity stores it, loads the ad banner by clinic code,
 * fetches suggested products and enables the chat button. Comments, cases and the doctor team load
 * independently, straight from the id.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityClinicDetailBinding
import com.pelvomex.dentist.fragments.ClinicDetailHeaderFragment
import com.pelvomex.dentist.ui.consultcenter.doctor.MulPlatFormDoctorListActivity
import com.pelvomex.dentist.viewmodels.ADViewModel
import com.pelvomex.library.social.ShareDialog
import com.pelvomex.library.social.ShareInfo
import com.pelvomex.moduleshop.adapter.ShopHomeBannerHolder
import com.pelvomex.moduleshop.entity.ShopInfo

class ClinicDetailActivity : BaseBindingActivity<ActivityClinicDetailBinding>() {

    companion object {
        /**
         * The id is stored under "objectId", the same key init reads back.
         */
        fun start(clinicId: Long, context: Context) {
            val intent = Intent(context, ClinicDetailActivity::class.java)
            intent.putExtra("objectId", clinicId)
            context.startActivity(intent)
        }
    }

    private var clinicId = 0L
    private var shopInfo: ShopInfo? = null

    override fun getTitleText(): String {
        return "门诊详情"
    }

    override fun init() {
        // A missing extra yields 0, and that value is then passed to every loader below.
        clinicId = intent.getLongExtra("objectId", 0)
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_share_black_title_bar, 0
        )
        titleRight1.setClickListener {
            // Until the header callback has stored shopInfo, tapping share does nothing. Inside
            // run, showName, logoPathOssUrl and the other names are ShopInfo properties.
            shopInfo?.run {
                val shareInfo = ShareInfo(mContext)
                shareInfo.title = showName
                shareInfo.desc = showName
                shareInfo.coverUrl = logoPathOssUrl
                shareInfo.url = h5Url
                shareInfo.miniProgramPath = miniProgramPath
                ShareDialog(
                    this@ClinicDetailActivity,
                    shareInfo,
                    true
                ).show()
            }
        }
        // Reusing a fragment the manager already holds, for example after recreation, keeps the
        // header from being added twice. Only a newly created instance is committed.
        val fragment = supportFragmentManager.findFragmentById(R.id.head_container) as? ClinicDetailHeaderFragment ?: ClinicDetailHeaderFragment.newInstance(
            platform = true,
            brief = false
        ).apply {
            supportFragmentManager.beginTransaction()
                .add(R.id.head_container, this)
                .commit()
        }
        // Everything that needs the clinic code or the shop's objectId waits for this callback.
        fragment.getHospitalDetail(clinicId, object : ClinicDetailHeaderFragment.ShopInfoCallback {
            override fun onGetShopInfo(shopInfo: ShopInfo) {
                this@ClinicDetailActivity.shopInfo = shopInfo
                getAdData(shopInfo.code)
                binding.suggestProductsView.getProducts(shopInfo.objectId.toString())
                // The chat action is wired only after the shop loads, and it uses
                // shopInfo.objectId rather than clinicId.
                binding.btnChatToDoctor.setClickListener {
                    MulPlatFormDoctorListActivity.start(this@ClinicDetailActivity.mContext, "问题咨询", shopInfo.objectId, null, "TEXT_CHAT_DOCTOR")
                }
            }
        })
        // These three views load from clinicId alone, in parallel with the header request.
        binding.commentView.getData(clinicId, "CLINIC", this@ClinicDetailActivity)
        binding.doctorCaseView.getDoctorCaseList(0, clinicId)
        binding.doctorTeamView.getCurrentClinicDoctors(clinicId, 0)
    }

    /**
     * 广告
     */
    private fun getAdData(hospitalCode: String) {
        // The provider returns the ADViewModel scoped to this activity, so repeated calls get the
        // same instance.
        val viewModel = ViewModelProvider(this).get(ADViewModel::class.java)!!
        // Any request error hides the banner.
        viewModel.exceptionLiveData.observe(this, Observer {
            binding.adBanner.visibility = View.GONE
        })
        viewModel.adLiveData.observe(this, Observer {
            // A non-empty ad list rotates every 4000 ms in a loop. An empty list hides the banner,
            // the same as an error.
            if (it.content.isNotEmpty()) {
                binding.adBanner.setIndicatorGravity(0)
                    .setAutoPlay(true)
                    .setLoop(true)
                    .setDelayTime(4000)
                    .setPages(it.content, ShopHomeBannerHolder(false))
                    .start()
            } else {
                binding.adBanner.visibility = View.GONE
            }
        })
        // Ads are requested by hospital code only, with the first argument left null.
        viewModel.getHomePageAd(null, hospitalCode)
    }
}
