/*
 * Shows a patient's free-check details, loaded by the id passed in the launching intent, and lets
 * the user pick one identity tag and confirm the check. init wires three flows. Tapping the tag
 * row fetches the "patientType" dictionary while it is still empty and toggles the label list.
 * Clicking a label records the chosen entry. The confirm button builds a request from the loaded
 * business center and that entry. The confirm request reads businessCenter, which is filled only
 * when the detail load succeeds. A successful confirm posts the result on the "pass_obj" channel
 * and opens FreeCheckMainActivity.
 */
package com.pelvomex.dentist.ui.consultcenter.freecheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.entity.BusinessCenterData
import com.pelvomex.dentist.entity.CheckInfoReq
import com.pelvomex.dentist.entity.CheckInfoRes
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.views.LabelsView
import kotterknife.bindView

@Deprecated("no longer used")
class ScanNewPatientActivity : BaseActivity() {

    companion object {
        /**
         * Stores the id under "objectId", the same key init reads; an id of 0 or less makes init
         * skip the detail load.
         */
        fun start(context: Context, checkId: Long) {
            val intent = Intent(context, ScanNewPatientActivity::class.java)
            intent.putExtra("objectId", checkId)
            context.startActivity(intent)
        }
    }

    private var checkId: Long = 0

    private val header: RoundImageView by bindView(R.id.header)

    private val name: TextView by bindView(R.id.name)

    private val sex: TextView by bindView(R.id.sex)

    private val itemDate: MultiInputItem by bindView(R.id.item_date)

    private val itemPlace: MultiInputItem by bindView(R.id.item_place)

    private val itemOwner: MultiInputItem by bindView(R.id.item_owner)

    private val itemIdTag: MultiInputItem by bindView(R.id.item_id_tag) //身份标签

    internal val labelsView: LabelsView by bindView(R.id.labels_view)

    private val btnCheck: Button by bindView(R.id.btn_check)

    /**
     * Entries stay in the same order as the labels built from them, so a label's position also
     * indexes this list.
     */
    internal val dictionary: MutableList<DictionaryBean> = mutableListOf()

    /**
     * Toggles the list: if it is visible, it is hidden and the row shows the down arrow; otherwise
     * it is shown with the up arrow.
     */
    internal fun changeLabelView() {
        val showView = labelsView.visibility

        val show = showView == View.VISIBLE

        //改变箭头状态
        itemIdTag.setRightIcon(if (show) R.drawable.ic_triangle_down_gray else R.drawable.ic_arrow_up_gray)

        labelsView.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Stays as this default until a label is clicked; the confirm request sends its code.
     */
    var checkedDic: DictionaryBean = DictionaryBean()

    var businessCenter: BusinessCenterData = BusinessCenterData()

    override fun init(savedInstanceStae: Bundle?) {
        itemIdTag.setClickListener {
            // The dictionary is fetched only while the list is empty, so a failed fetch leaves it
            // empty and the next tap retries.
            if (dictionary.isEmpty()) {
                showProgress(null)
                DictionaryApi.getDicByKinds("patientType").subscribe(object :
                    BaseSubscriber<BasePageEntity<DictionaryBean>>() {
                    override fun onNext(t: BasePageEntity<DictionaryBean>) {
                        hideProgress()
                        // Clearing first keeps the list from holding duplicate entries if a fetch
                        // ever succeeds twice.
                        dictionary.clear()
                        dictionary.addAll(t.content)
                        val textList = ArrayList<String>()
                        for (bean in dictionary) {
                            textList.add(bean.detail)
                        }
                        labelsView.setLabels(textList)
                        // After the first successful load, the list toggles just as a later tap
                        // would.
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

        labelsView.setOnLabelClickListener (object :LabelsView.OnLabelClickListener{
            override fun onLabelClick(label: TextView, data: Any, position: Int) {
                itemIdTag.setText(data.toString())
                changeLabelView()
                // The position reported by the label view indexes dictionary directly, because
                // setLabels received the details in dictionary order.
                checkedDic = dictionary[position]
            }
        })

        //确定核销的请求
        btnCheck.setClickListener {
            val req = CheckInfoReq()
            req.mobile = businessCenter.patient.mobile
            req.name = businessCenter.patient.name
            req.sex = businessCenter.patient.sex
            req.organization = businessCenter.enterpriseName
            // The request carries a single-element list holding only the chosen entry's code.
            req.identityCode = listOf(checkedDic.code)
            req.businessCenterId = businessCenter.objectId
            req.patientId = businessCenter.patient.objectId

            // The flag comes from the signed-in user's identity held by the application, not from
            // the patient data.
            req.ctDoctorCheck = OwnApplication.getInstance().user_2.userIdentity.isCTDoctor

            showProgress(null)
            KotlinNetApi.confirmCheck(req).subscribe(object : BaseSubscriber<CheckInfoRes>() {
                override fun onNext(checkInfo: CheckInfoRes) {
                    hideProgress()
                    //发送请求回来的信息给主页面
                    //跳转到免费核销主页面
                    LiveEventBus.get<CheckInfoRes>("pass_obj").postDelay(checkInfo, 200)
                    gotoActivity(FreeCheckMainActivity::class.java, null)
                    finish()
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                }
            })
        }

        //网络请求获取信息
        checkId = intent.getLongExtra("objectId", 0)
        // Only positive ids trigger a load; otherwise the views keep their layout defaults and
        // businessCenter stays empty.
        if (checkId > 0) {
            showProgress(null)

            KotlinNetApi.getBusinessCenterDetail(checkId)
                .subscribe(object : BaseSubscriber<BusinessCenterData>() {
                    override fun onNext(data: BusinessCenterData) {
                        // Stored before the views are filled so that a later confirm request reads
                        // this loaded data.
                        businessCenter = data
                        hideProgress()
                        updateUI(data)
                    }

                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }
                })
        }
    }

    private fun updateUI(data: BusinessCenterData) {
        GlideUtil.loadCircleUrl(mContext, data.patient.headerImage, header, R.drawable.ic_header_default_boy)

        name.text = data.patient.name
        // Joins the sex text from SexUtil, a slash, the age and "岁"; for an age of 30 it reads
        // "<sex>/30岁".
        sex.text = "${SexUtil.getSex(data.patient.sex)}/${data.patient.age}岁"

        itemDate.setText(data.checkDate)
        itemPlace.setText(data.checkAddress)
        itemOwner.setText(data.enterpriseName)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_scan_new_patient
    }

    override fun getTitleText(): String {
        return " 患者信息"
    }
}
