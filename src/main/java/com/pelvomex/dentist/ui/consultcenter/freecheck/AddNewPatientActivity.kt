/*
 * Collects a patient's check details on one screen and submits them. init puts the phone number
 * from the intent into the mobile field, wires a date picker for the birthday and an identity-tag
 * list that loads when first clicked, and hooks the confirm button to commitData. Tag labels are
 * built from the dictionary list in the same order, so a clicked label's position indexes straight
 * into dictionary and sets checkedDic. commitData checks the required fields, sends a
 * CheckInfoReq, then posts the response on an event bus and opens FreeCheckMainActivity.
 */
package com.pelvomex.dentist.ui.consultcenter.freecheck

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.TimePickUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.entity.CheckInfoReq
import com.pelvomex.dentist.entity.CheckInfoRes
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.views.GenderItem
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.views.LabelsView
import kotterknife.bindView

@Deprecated("no longer used")
class AddNewPatientActivity : BaseActivity() {

    private val itemMobile: MultiInputItem by bindView(R.id.item_mobile)
    private val itemName: MultiInputItem by bindView(R.id.item_name)
    private val itemGender: GenderItem by bindView(R.id.item_gender)
    val itemBirthday: MultiInputItem by bindView(R.id.item_birthday)
    private val itemSchool: MultiInputItem by bindView(R.id.item_school)
    private val itemIdTag: MultiInputItem by bindView(R.id.item_id_tag)
    val labelsView: LabelsView by bindView(R.id.labels_view)
    private val btnCheck: Button by bindView(R.id.btn_check)
    /**
     * Filled from the patientType dictionary; its order matches the labels, which the label click
     * handler relies on.
     */
    val dictionary: MutableList<DictionaryBean> = mutableListOf()
    /**
     * Holds the last picked tag; until a label is clicked it is the DictionaryBean built here, and
     * its code is still sent in the request.
     */
    private var checkedDic = DictionaryBean()

    override fun getContentViewID(): Int {
        return R.layout.activity_add_new_patient
    }

    override fun getTitleText(): String {
        return "填写检查信息"
    }

    override fun init(savedInstanceState: Bundle?) {
        val mobile = intent.getStringExtra("login_phone")
        //建立档案的患者登录手机号
        itemMobile.text = mobile
        //出生日期
        itemBirthday.setClickListener {
            TimePickUtil.pickDateYMD(mContext) { date ->
                itemBirthday.text = TimeUtil.getYMD(date.time)
            }
        }

        //身份标签，首次点击时加载字典
        itemIdTag.setClickListener {
            // Empty means never loaded or an earlier load failed, so each click repeats the
            // request until one succeeds.
            if (dictionary.isEmpty()) {
                showProgress(null)
                DictionaryApi.getDicByKinds("patientType").subscribe(object : BaseSubscriber<BasePageEntity<DictionaryBean>>() {
                    public override fun onNext(t: BasePageEntity<DictionaryBean>) {
                        hideProgress()
                        // Cleared first so the list and the labels hold the same entries at the
                        // same positions.
                        dictionary.clear()
                        dictionary.addAll(t.content)
                        val idTags: MutableList<String> = mutableListOf<String>()
                        for (bean in dictionary) {
                            val detail = bean.detail
                            idTags.add(detail)
                        }
                        labelsView.setLabels(idTags)
                        changeLabelView()
                    }

                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }
                })
            } else {
                changeLabelView()
            }
        }
        labelsView.setOnLabelClickListener { _, data, position ->
            itemIdTag.text = data.toString()
            changeLabelView()
            // position indexes dictionary directly, for example the third label picks
            // dictionary[2].
            checkedDic = dictionary[position]
        }

        //确认预检
        btnCheck.setClickListener {
            commitData()
        }
    }

    /**
     * 验证信息并提交
     */
    private fun commitData() {
        val mobile = itemMobile.text
        val name = itemName.text
        val birthday = itemBirthday.text
        val school = itemSchool.text
        // Only mobile, name and birthday are required; the first empty one shows a toast and
        // returns before any request is sent, while school and tag may stay empty.
        if (mobile.isEmpty()) {
            showToast("请输入手机号码")
            return
        }
        if (name.isEmpty()) {
            showToast("请输入姓名")
            return
        }
        if (birthday.isEmpty()) {
            showToast("请输入出生日期")
            return
        }
        val req = CheckInfoReq().apply {
            this.mobile = mobile
            this.name = name
            this.sex = itemGender.gender
            this.birthDate = birthday
            this.organization = school
            // The request carries a one-element list with the picked tag's code.
            identityCode = listOf(checkedDic.code)
            ctDoctorCheck = OwnApplication.getInstance().user_2.userIdentity.isCTDoctor
        }
        showProgress(null)
        KotlinNetApi.confirmCheck(req).subscribe(object : BaseSubscriber<CheckInfoRes>() {
            public override fun onNext(checkInfo: CheckInfoRes) {
                hideProgress()
                //回传数据
                LiveEventBus.get<CheckInfoRes>("pass_obj").postDelay(checkInfo, 200)
                gotoActivity(FreeCheckMainActivity::class.java, null)
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }
        })
    }

    /**
     * 更新页面显示
     */
    fun changeLabelView() {
        // Toggles the tag list: if it is visible it becomes GONE and the icon turns to the down
        // triangle; if it is hidden or gone it becomes VISIBLE with the up arrow.
        val visibility = labelsView.visibility
        val visible = visibility == View.VISIBLE
        itemIdTag.setRightIcon(
            if (visible) R.drawable.ic_triangle_down_gray
            else R.drawable.ic_arrow_up_gray
        )
        labelsView.visibility = if (visible) View.GONE else View.VISIBLE
    }
}
