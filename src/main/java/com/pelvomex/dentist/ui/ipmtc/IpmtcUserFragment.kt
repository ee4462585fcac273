/*
 * Shows a searchable, paged list of ipmtc users, each row with an avatar, the name, a
 * sex/age/mobile line and a colored day count. Paging, searching and refreshing come from
 * BaseListFragment: loadHttpData sends the page, the size and the current keywords, then hands the
 * page to setData or shows the error state. Tapping a row opens the patient screen for that user,
 * and the phone icon opens a call dialog only when a number exists. refreshData stores two
 * ordering flags in orderByInfo before it calls refresh.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.showToast
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.IpmtcUser
import com.pelvomex.dentist.entity.OrderByInfo
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.utils.TextUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import de.hdodenhof.circleimageview.CircleImageView

class IpmtcUserFragment : BaseListFragment<IpmtcUser>() {

    companion object {
        @JvmStatic
        fun newInstance() =
            IpmtcUserFragment()

    }

    /**
     * 默认排序
     */
    private val orderByInfo = OrderByInfo()


    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val decoration = SimpleItemDecoration(mContext, 12, true, false, true, true)
        decoration.setInterval(16, 0, 16, 16)
        return decoration
    }

    override fun getAdapter(): BaseRVAdapter<IpmtcUser> {
        return object : BaseRVAdapter<IpmtcUser>(mContext, R.layout.item_ipmtc_user_list) {
            override fun bindData(viewHolder: BaseViewHolder, data: IpmtcUser, type: Int, position: Int) {
                val headerView = viewHolder.getView(R.id.iv_header) as CircleImageView
                val callView = viewHolder.getView(R.id.iv_call) as ImageView
                val nameView = viewHolder.getView(R.id.tv_name) as TextView
                val infoView = viewHolder.getView(R.id.tv_info) as TextView
                val daysView = viewHolder.getView(R.id.tv_days) as TextView
                TextUtil.setPatientName(nameView, data.nickName)
                // SexUtil maps the sex code, and then sex, age and mobile are joined with slashes.
                infoView.text = ("${SexUtil.getSex(data.sex)}/${data.age}岁/${data.mobile}")
                // The count is shown with the day suffix. Under the color rule below, 29 renders
                // green and 30 renders red.
                daysView.setText(data.days.toString() + "天")

                //使用过的时间少于30天就是绿色的字体，30天及以上就是红色的字体。
                daysView.setTextColor(
                    if (data.days!! >= 30) ContextCompat.getColor(mContext, R.color.red)
                    else ContextCompat.getColor(mContext, R.color.green))

                // The URL argument is null and the drawable depends on sex. Only "F" selects the
                // girl avatar; any other value, including null, selects the boy one.
                GlideUtil.loadUrl(
                    mContext,
                    null,
                    headerView,
                    if (data.sex == "F") R.drawable.ic_header_default_girl else R.drawable.ic_header_default_boy
                )

                // Both listeners are set again on every bind, so a reused row always acts on its
                // current user.
                viewHolder.itemView.setOnClickListener {
                    IpmtcPatientActivity.start(mContext, data)
                }
                callView.setOnClickListener {

                    // A null mobile and an empty mobile both go to the toast branch instead of the
                    // dialog.
                    if (!data.mobile.isNullOrEmpty()) {
                        CallDialog(data.mobile, mContext)
                    } else {
                        this@IpmtcUserFragment.showToast("没有发现电话号码")
                    }
                }
            }
        }
    }


    /**
     * Writes both flags into the shared orderByInfo, then calls the base class refresh.
     */
    fun refreshData(time: Boolean, family: Boolean) {
        orderByInfo.time = time
        orderByInfo.family = family
        refresh()
    }

    /**
     * The page number, the page size and the search keywords all come from BaseListFragment.
     */
    override fun loadHttpData() {
        KotlinNetApi.getIpmtcUserList(
            mPage,
            DEFAULT_SIZE,
            keyWords
        ).subscribe(object : BaseSubscriber<BasePageEntity<IpmtcUser>>() {
            override fun onNext(t: BasePageEntity<IpmtcUser>) {
                setData(t)
            }

            override fun onError(ex: ApiException) {
                showError()
            }

        })
    }

    override fun getSearchHint(): String {
        return "请输入用户姓名/电话号码搜索"
    }

    /**
     * Returning true turns on the base search box, whose hint comes from getSearchHint and whose
     * text reaches loadHttpData as keyWords.
     */
    override fun searchAble(): Boolean {
        return true
    }
}
