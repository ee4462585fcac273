/*
 * Lets the user search organizations by name and pick one, returning it to the caller as the
 * "object" extra with RESULT_OK. keyWords is state shared by the search box, the loader and the
 * create handler. Each edit of the search text stores it in keyWords and calls refresh.
 * loadHttpData fetches page mPage of DEFAULT_SIZE entries matching keyWords and hands it to
 * setData. When nothing matches, tapping the no-data view creates an organization named after the
 * current keywords and refreshes the list.
 */
package com.pelvomex.dentist.ui.digitalcheck

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Organization
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class SelectCompanyListActivity : BaseListActivity<Organization>() {

    override fun getAdapter(): BaseRVAdapter<Organization> {
        return object : BaseRVAdapter<Organization>(mContext, R.layout.item_single_text_checkable_company
        ) {
            override fun bindData(viewHolder: BaseViewHolder, data: Organization, type: Int, position: Int) {
                viewHolder.setText(R.id.text_view, data.name)
                viewHolder.itemView.setClickListener {
                    // The result is set before onBackPressed so that it is already in place when
                    // the activity closes.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("object", data)
                    })
                    onBackPressed()
                }
            }
        }
    }

    override fun loadHttpData() {
        KotlinNetApi.searchOrganizationList(mPage, DEFAULT_SIZE, keyWords)
                .subscribe(object : BaseSubscriber<BasePageEntity<Organization>>() {
                    override fun onNext(t: BasePageEntity<Organization>) {
                        setData(t)
                    }

                    // A failure shows the request-error panel in the list.
                    override fun onError(ex: ApiException) {
                        showError()
                    }
                })
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Zero-valued spacing with all padding turned off gives plain separators between rows.
        return LinearItemDecoration(mContext, 0, 0).apply {
            setShowPadding(false, false, false, false)
        }
    }

    override fun searchAble(): Boolean {
        return true
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_select_company_list
    }

    override fun getTitleText(): String {
        return "相关单位"
    }

    override fun initEvents() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Every change, including deletions, starts a new query. Clearing the box sets
            // keyWords to an empty string.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                keyWords = s.toString()
                refresh()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The empty view doubles as an add button and is tinted with the primary color to mark it
        // as tappable.
        listNoDataView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        listNoDataView.setClickListener {
            showProgress(null)
            val organization = Organization()
            // The new organization takes exactly the typed search text as its name.
            organization.name = keyWords
            KotlinNetApi.addOrganization(organization).subscribe(object : BaseSubscriber<Organization>() {
                override fun onNext(t: Organization) {
                    hideProgress()
                    // Refreshing with the same keyWords lets the newly created organization appear
                    // in the results.
                    refresh()
                }

                // On failure the spinner is removed and the empty view stays, so the user can tap
                // it again.
                override fun onError(ex: ApiException) {
                    hideProgress()
                }
            })
        }
    }

    override fun getSearchHint(): String {
        return "请输入单位名称"
    }

    override fun getNoDataText(): String {
        // The newline splits the message from the add prompt on two lines.
        return "暂无相关单位\n点击此处添加单位"
    }
}
