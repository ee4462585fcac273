/*
 * Shows one doctor's profile, loaded by the id passed in the intent. It lets the user share the
 * profile, start a chat or video call, and follow or unfollow the doctor. init sets which sections
 * are visible for the current build, wires the buttons, then calls getDoctorDetail. On success
 * that call stores the doctor in doctorInfo and passes it to updateInfo, which fills the views and
 * binds the follow button. Share and chat handlers read doctorInfo only when tapped, so before the
 * load succeeds they see null.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityDoctorDetailBinding
import com.pelvomex.dentist.entity.CollectionRequest
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.listeners.ResultCallback
import com.pelvomex.dentist.nets.DoctorApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.utils.AiChatUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.library.social.ShareDialog
import com.pelvomex.library.social.ShareInfo
import com.pelvomex.moduleshop.entity.CommentSummary

/**
 * 医生详情
 */
class DoctorDetailActivity : BaseBindingActivity<ActivityDoctorDetailBinding>() {
    /**
     * Set only by the detail request's onNext, so it stays null until that succeeds or if it
     * fails; the follow handlers force-unwrap it, relying on updateInfo having run with a loaded
     * doctor.
     */
    private var doctorInfo: Doctor? = null

    override fun getTitleText() = "医生详情"

    override fun init() {
        // The clinic build hides ratings, statistics and comments and
        // shows the clinic name and clinic chat instead.
        val isClinic = Version.CURRENT_VERSION == Version.CLINIC

        with(binding) {
            StatusBarUtil.setTranslucentStatusImage(this@DoctorDetailActivity, appBarLayout, false)
            ivRenZheng.isGone = isClinic
            ratingBar.isGone = isClinic
            div.isGone = isClinic
            tvComment.isGone = isClinic
            tvClinicNameTop.isVisible = isClinic
            layoutStatistics.isGone = isClinic
            //删除评论
            commentView.isGone = isClinic
            layoutChatClinic.isVisible = isClinic
            layoutChatPlatform.isVisible = !isClinic

            // The share fields are read from doctorInfo at tap time, so tapping before the load
            // completes shares null title, cover and links.
            titleRight1.setClickListener {
                ShareInfo(mContext).apply {
                    title = doctorInfo?.name
                    desc = "医生详情"
                    coverUrl = doctorInfo?.headImage
                    url = doctorInfo?.h5Url
                    miniProgramPath = doctorInfo?.miniProgramPath
                }.let {
                    ShareDialog(this@DoctorDetailActivity, it, true).show()
                }
            }

            layoutChatPlatform.setClickListener {
                AiChatUtil.chat2Doctor(mContext, doctorInfo, true)
            }

            btnVideoCall.setClickListener {
                AiChatUtil.videoChat2Doctor(mContext)
            }

            // Does nothing until the doctor has loaded; it passes false where the platform chat
            // button passes true.
            btnMsgChat.setClickListener {
                doctorInfo?.let {
                    LogUtil.d("问题咨询，当前医生${it.easemobId}")
                    AiChatUtil.chat2Doctor(mContext, doctorInfo, false)
                }
            }

            // If the extra is missing, id 0 is used and still requested.
            getDoctorDetail(intent.getLongExtra("objectId", 0L))
        }
    }

    /**
     * Starts two independent loads: the detail request, which shows a progress indicator hidden on
     * either outcome, and the case list, issued at once without waiting for the detail.
     */
    private fun getDoctorDetail(doctorId: Long) {
        showProgress(null)
        DoctorApi.getDoctorDetail(doctorId).subscribe(object : BaseSubscriber<Doctor>() {
            override fun onNext(t: Doctor?) {
                hideProgress()
                doctorInfo = t
                updateInfo(t)
                // When t is null, the safe call yields null, and toString turns it into the
                // literal string "null" passed to getProducts.
                with(binding) {
                    //产品推荐
                    suggestProductsView.getProducts(t?.hospitalId.toString())
                }
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }
        })

        binding.doctorCaseView.getDoctorCaseList(doctorId, 0)
    }

    /**
     * Does nothing for null. Each call sets a new follow-button listener, replacing the previous
     * one, so the handler always matches the current isFavourite value.
     */
    fun updateInfo(t: Doctor?) {
        t?.run {
            with(binding) {
                GlideUtil.loadUrl(
                    mContext,
                    headImage,
                    header,
                    R.drawable.ic_header_default_doctor
                )
                name.text = t.name
                role.text = t.doctorRankString

                // The intro view is hidden when the description is empty, and no branch here makes
                // it visible again on a later call.
                if (description.isNullOrEmpty()) {
                    tvDoctorIntroduce.isGone = true
                } else {
                    tvDoctorIntroduce.text = "医生简介：${t.description}"
                }

                if (goodAt.isNullOrEmpty()) {
                    tvGoodAt.isGone = true
                } else {
                    tvGoodAt.text = "擅长：${t.goodAt}"
                }

                tvFans.text = "粉丝 ${t.fans}"
                tvClinicNameTop.text = t.hospitalName
                tvClinicName.text = t.hospitalName
                tvClinicAddress.text = t.hospitalAddress

                // For example, when isFavourite is true, the button reads 已关注 with the disabled
                // background, and a tap sends cancelFavourite. On success the flag becomes false,
                // and updateInfo redraws 关注 on yellow with a favourite handler.
                if (t.isFavourite) {
                    tvFollow.text = "已关注"
                    tvFollow.setBackgroundResource(R.drawable.shape_rect_round_disable_45dp)
                    tvFollow.setClickListener {
                        showProgress(null)
                        KotlinNetApi.cancelFavourite(CollectionRequest(t.objectId, type = "DOCTOR"))
                            .subscribe(object : BaseSubscriber<String>() {
                                // This t is the response string and shadows the doctor t; its
                                // value is not used.
                                override fun onNext(t: String?) {
                                    hideProgress()
                                    // The flag is changed on the stored doctor and the whole view
                                    // is rebound, rather than only the button being changed.
                                    doctorInfo!!.isFavourite = false
                                    updateInfo(doctorInfo!!)
                                }

                                override fun onError(ex: ApiException?) {
                                    hideProgress()
                                }
                            })
                    }
                } else {
                    tvFollow.text = "关注"
                    tvFollow.setBackgroundResource(R.drawable.shape_rect_round_yellow_fill_45dp)
                    binding.tvFollow.setClickListener {
                        showProgress(null)
                        KotlinNetApi.favourite(CollectionRequest(t.objectId, type = "DOCTOR"))
                            .subscribe(object : BaseSubscriber<String>() {
                                override fun onNext(t: String?) {
                                    hideProgress()
                                    doctorInfo!!.isFavourite = true
                                    updateInfo(doctorInfo!!)
                                }

                                override fun onError(ex: ApiException?) {
                                    hideProgress()
                                }
                            })
                    }
                }

                // Statistics, distance, the call button and the comment summary are filled only
                // when the build is PLATFORM.
                if (Version.CURRENT_VERSION == Version.PLATFORM) {
                    tvNumRecommend.text = praise.toString()
                    tvNumCase.text = caseCount.toString()
                    tvNumConsult.text = consultationCaseCount.toString()
                    tvClinicAddress.text = t.hospitalAddress
                    tvDistance.text = t.hospitalDistance
                    // The number comes from the captured doctor t, not from doctorInfo at tap
                    // time.
                    ivCall.setClickListener {
                        CallDialog(t.mobile, mContext)
                    }

                    //评论
                    commentView.getData(t.objectId, "DOCTOR", this@DoctorDetailActivity, object : ResultCallback<CommentSummary> {
                        override fun onResultOk(data: CommentSummary?) {
                            data?.apply {
                                // avgScore is converted to Float because the rating bar takes a
                                // float rating.
                                ratingBar.rating = avgScore.toFloat()
                                tvComment.text = "评价${allCount}  好评率${favorableRate}"
                            }
                        }
                    })
                }
            }
        }
    }

    companion object {
        /**
         * Stores the id under "objectId", the same key that init reads back with a default of 0.
         */
        fun start(context: Context, doctorId: Long) {
            val intent = Intent(context, DoctorDetailActivity::class.java)
            intent.putExtra("objectId",doctorId)
            context.startActivity(intent)
        }
    }
}
