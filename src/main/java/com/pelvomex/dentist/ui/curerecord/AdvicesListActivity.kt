/*
 * Hosts a screen for picking doctor advices by tag, with one AdviceListFragment in a single-tab
 * pager. init wires the add button and the tag label, then getTabList loads the tags and shows the
 * first one. Choosing another tag through DoctorAdviceSelectActivity comes back in
 * onActivityResult and retargets the same fragment instead of adding tabs. The add dialog submits
 * a custom advice for a tag through onSubmit, which reloads the list on success.
 */
package com.pelvomex.dentist.ui.curerecord

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DoctorAdvice
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.entity.Treatment
import com.pelvomex.dentist.func.select.doctoradvice.DoctorAdviceSelectActivity
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.ipmtc.IpmtcApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class AdvicesListActivity : BaseActivity(), DialogAddDoctorAdvice.SubmitCallback {
    /**
     * This list never holds more than one fragment, because reFreshFragment adds only when it is
     * empty and all other code reads index 0.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    private lateinit var viewPager: ViewPager;
    private lateinit var tabLayout: SlidingTabLayout;
    private lateinit var tvType: TextView;
    private var addDialog: DialogAddDoctorAdvice? = null;
    private var ageGroup = 2;
    /**
     * It is set only when the tag request returns a non-empty list, and reading it earlier throws.
     */
    private lateinit var tags: List<TagBean>;
    private var selectTagBean: TagBean? = null;
    override fun init(savedInstanceState: Bundle?) {
        // Falls back to 2 when the caller put no ageGroup extra, which matches the fragment's own
        // default.
        ageGroup = intent.getIntExtra("ageGroup", 2);
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
        titleRight1.setClickListener {
            // The dialog is built lazily and reused, so its ageGroup and callback are fixed by the
            // first click.
            if (addDialog == null) addDialog = DialogAddDoctorAdvice().setAgeGroup(ageGroup).setCallback(this);
            this.addDialog?.show(supportFragmentManager, "");
        }
        tabLayout = findView(R.id.slidingTabLayout)
        viewPager = findView(R.id.viewPager)
        tvType = findViewById(R.id.tv_type)
        tvType.setClickListener {
            // Opens the tag picker with the current selection, and its answer arrives in
            // onActivityResult.
            DoctorAdviceSelectActivity.start(this, ageGroup, selectTagBean)
        }
        getTabList()
    }


    override fun getContentViewID() = R.layout.activity_advices_list

    private fun getTabList() {
        IpmtcApi.getTagList(ageGroup, 1, 0, 150, true).subscribe(object : BaseSubscriber<BasePageEntity<TagBean>>() {
            override fun onNext(t: BasePageEntity<TagBean>) {
                // A null or empty tag list leaves the screen without a fragment. The first tag is
                // passed non-null, so reFreshFragment does not read tags before the next line
                // assigns them.
                t.content?.let {
                    if (it.isNotEmpty()) {
                        reFreshFragment(it[0]);
                        tags = it;
                    }
                };
            }

            // Failures are ignored, so the pager stays empty.
            override fun onError(ex: ApiException?) {

            }
        })
    }

    /**
     * A null tag selects tags[0]. For example, a first call with tag A builds the pager with one
     * tab titled A. A later call with tag B sets B's objectId on that same fragment and refreshes
     * it, while the tab title stays A.
     */
    private fun reFreshFragment(tag: TagBean?) {
        if (null == tag) {
            selectTagBean = tags[0];
        } else selectTagBean = tag;
        selectTagBean?.let {
            tvType.text = it.name;
            if (fragments.size == 0) {
                val arrays: MutableList<String> = java.util.ArrayList()
                arrays.add(it.name);
                fragments.add(AdviceListFragment.newInstance(ageGroup, it.objectId))
                viewPager.setAdapter(ViewPagerAdapter(supportFragmentManager, fragments, arrays))
                tabLayout.setViewPager(viewPager)
            } else {
                val fragment = fragments[0] as AdviceListFragment
                fragment.setTagId(it.objectId);
                fragment.refresh();
            }

        };
    }

    override fun getTitleText() = "添加医嘱"
    override fun onSubmit(advice: String, tag: TagBean?) {
        // tags must have been loaded before submitting
        tags
        // Without a tag nothing is submitted and the dialog stays open.
        tag ?: return
        var addAdvice =  DoctorAdvice(
            advice,
            0,
            "",
            "", false,
            0, Treatment(),
            "SELF",

            "自定义", tag.objectId, tag.name, 0L
        )
        // On success the dialog closes and the only fragment fetches its list again. On error
        // nothing happens and the dialog stays open.
        KotlinNetApi.addDoctorAdvice(addAdvice).subscribe(object: BaseSubscriber<String>(){
            override fun onNext(t: String) {
                addDialog?.dismiss();
                (fragments[0] as AdviceListFragment).refresh();
            }

            override fun onError(ex: ApiException?) {

            }

        });

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the tag picker is handled. A missing "tagBean" extra
        // clears selectTagBean, and reFreshFragment then falls back to tags[0].
        if (resultCode == Activity.RESULT_OK && requestCode == DoctorAdviceSelectActivity.ADVICE_SELECT_REQUEST_CODE) {
            var parcelableExtra: TagBean? = data?.getParcelableExtra("tagBean");
            selectTagBean = parcelableExtra;
            reFreshFragment(parcelableExtra);
        }
    }
}
