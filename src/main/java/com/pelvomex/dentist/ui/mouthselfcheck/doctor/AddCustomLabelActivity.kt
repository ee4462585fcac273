/*
 * Lets a doctor create or edit a custom tag. A positive tag id in the intent switches the screen
 * into edit mode and loads that tag into the form; otherwise the form starts empty. The category
 * comes from a list fetched on each tap of the group field and shown in a popup, and the picked
 * entry is kept in mCategory. On confirm, the inputs are checked in order and copied into the
 * shared params request, which is then sent with the chosen category id and age group; success
 * closes the screen.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.ListPopupWindow

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.AddTagRequest
import com.pelvomex.dentist.entity.CategoryBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.views.GenderItem
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import kotterknife.bindView

class AddCustomLabelActivity : BaseActivity() {
    private val itemName by bindView<MultiInputItem>(R.id.item_name)
    private val itemAgeGroup by bindView<GenderItem>(R.id.item_category)
    val itemGroup by bindView<MultiInputItem>(R.id.item_group)
    private val etReason by bindView<EditText>(R.id.et_reason)
    private val etResult by bindView<EditText>(R.id.et_result)
    private val etMark by bindView<EditText>(R.id.et_mark)
    private val etPrecaution by bindView<EditText>(R.id.et_precaution)
    private val btnConfirm by bindView<TextView>(R.id.btn_confirm)

    /**
     * Recreated by show after every successful category fetch, so it is initialized only once the
     * first popup has been built.
     */
    private lateinit var popupWindow: ListPopupWindow
    // 标签id
    private var tagId = 0L
    /**
     * Shared request object: in edit mode the loaded detail replaces it wholesale, then checkData
     * fills it field by field before submission.
     */
    private var params = AddTagRequest()
    // 2 when rb_boy is checked, otherwise 1
    private var ageGroup = 2
    /**
     * Selected category; the itemGroup text and this field are always set together, either from
     * the popup or from the first category of a loaded tag.
     */
    var mCategory = CategoryBean()
    override fun init(savedInstanceState: Bundle?) {
        // A missing extra yields 0, which keeps create mode; any positive id changes the title and
        // button text and lets getTagDetail below load the tag.
        tagId = intent.getLongExtra("objectId", 0L)
        if (tagId>0L) {
            titleView.text = "修改标签"
            btnConfirm.text = "确认修改"
        }

        itemAgeGroup.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            ageGroup = if (checkedId == R.id.rb_boy) { 2 } else { 1 }
        }
        itemGroup.setOnClickListener {
            showPopupWindow()
        }
        btnConfirm.setOnClickListener {
            checkData()
        }

        getTagDetail()
    }

    private fun showPopupWindow() {
        showProgress(null)
        // Fetches page 1 with up to 150 categories on every tap; an empty page or a failed request
        // only hides the progress indicator and no popup appears.
        KotlinNetApi.getTagCategoryList(page = 1, categoryType = 0, size = 150)
            .subscribe(object : BaseSubscriber<BasePageEntity<CategoryBean>>(){
                override fun onNext(t: BasePageEntity<CategoryBean>?) {
                    hideProgress()
                    if (t!=null) {
                        val list = t.content
                        if (list.isNotEmpty()) {
                            show(list)
                        }
                    }
                }
                override fun onError(ex: ApiException) {
                    hideProgress()
                }
            })
    }

    private fun show(categoryList: List<CategoryBean>) {
        popupWindow = ListPopupWindow(this)
        val list = arrayListOf<String>()
        // Names are added in the same order as categoryList, so a clicked position indexes both
        // lists alike.
        categoryList.forEach {
            list.add(it.categoryName)
        }
        val adapter = ArrayAdapter(this,android.R.layout.simple_list_item_1,list)
        popupWindow.width = ListPopupWindow.MATCH_PARENT
        popupWindow.height = ListPopupWindow.WRAP_CONTENT
        popupWindow.setAdapter(adapter)
        popupWindow.anchorView = itemGroup
        popupWindow.setOnItemClickListener { _, _, position, _ ->
            itemGroup.text = list[position]
            mCategory = categoryList[position]
            popupWindow.dismiss()
        }
        popupWindow.show()
    }

    private fun getTagDetail() {
        if (tagId>0L) {
            showProgress(null)
            KotlinNetApi.getTagDetailById(tagId)
                .subscribe(object : BaseSubscriber<AddTagRequest>() {
                    override fun onNext(t: AddTagRequest?) {
                        hideProgress()
                        if (t!=null) {
                            // The loaded tag replaces params, so checkData later overwrites the
                            // edited fields while any other fields it carries are sent back as
                            // they came.
                            params = t
                            updateData()
                        }
                    }
                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }
                })
        }
    }

    private fun updateData() {
        itemName.text = params.name
        ageGroup = params.ageGroup
        // Mirrors the mapping of the listener in init: an ageGroup of 1 checks the second child
        // and any other value checks the first, e.g. a stored 2 checks child 1.
        if (params.ageGroup==1) {
            itemAgeGroup.checkChild2()
        } else {
            itemAgeGroup.checkChild1()
        }
        // Only the first category is shown and selected, even when the tag has several.
        if (params.categorys.isNotEmpty()) {
            itemGroup.text = params.categorys[0].categoryName
            mCategory = params.categorys[0]
        }
        etReason.setText(params.reason)
        etResult.setText(params.result)
        etMark.setText(params.mark)
        etPrecaution.setText(params.precaution)
    }

    private fun checkData() {
        // Checks fields in on-screen order and stops at the first empty one with a toast; values
        // already accepted stay written into params, and a retry writes them again.
        val name = itemName.text
        if (name.isNullOrEmpty()) {
            showToast("请输入标签名称")
            return
        } else {
            params.name = name
        }
        // This check looks only at the displayed group text; mCategory supplies the id sent below.
        if (itemGroup.text.isNullOrEmpty()) {
            showToast("请选择所属问题")
            return
        }

        val reason = etReason.text.toString()
        if (reason.isEmpty()) {
            showToast("请输入病因及定义")
            etReason.requestFocus()
            return
        } else {
            params.reason = reason
        }

        val result = etResult.text.toString()
        if (result.isEmpty()) {
            showToast("请输入引发后果")
            etResult.requestFocus()
            return
        } else {
            params.result = result
        }
        val mark = etMark.text.toString()
        if (mark.isEmpty()) {
            showToast("请输入治疗方法")
            etMark.requestFocus()
            return
        } else {
            params.mark = mark
        }

        val precaution = etPrecaution.text.toString()
        if (precaution.isEmpty()) {
            showToast("请输入预防措施")
            etPrecaution.requestFocus()
            return
        } else {
            params.precaution = precaution
        }

        // Sends a single category id; the same request is used for both creating and editing.
        params.categoryIds = listOf(mCategory.objectId)
        params.ageGroup = ageGroup
        showProgress(null)
        KotlinNetApi.doctorAddTag(params)
            .subscribe(object : BaseSubscriber<Any>(){
                override fun onNext(t: Any?) {
                    hideProgress()
                    // The screen closes only on success; on error the form keeps its input for
                    // another attempt.
                    finish()
                }
                override fun onError(ex: ApiException) {
                    hideProgress()
                }
            })
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_add_custom_label
    }

    override fun getTitleText(): String {
        return "新增标签"
    }

    companion object {
        /**
         * A tagId of 0, the default, opens the screen for creating; a positive id opens it for
         * editing that tag.
         */
        fun start(context: Context, tagId: Long = 0L) {
            val intent = Intent(context,AddCustomLabelActivity::class.java)
            intent.putExtra("objectId",tagId)
            context.startActivity(intent)
        }
    }
}
