/*
 * Shows the user's recharge history as a paged list. Each row gives the amount with two decimals,
 * the added count with a plus sign and the creation time, and it removes the arrow entirely.
 * loadHttpData requests page mPage of DEFAULT_SIZE items and passes the result to setData, or
 * calls showError on failure, so paging and empty or error display rely on BaseListActivity.
 */
package com.pelvomex.dentist.ui.recharge;

import android.view.View;
import android.widget.TextView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.baselibrary.utils.StringUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.recharge.RechargeHistoryBean;
import com.pelvomex.dentist.nets.RechargeApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

public class RechargeListActivity extends BaseListActivity<RechargeHistoryBean> {

  @Override
  protected int getContentViewID() {
    return R.layout.activity_recharge_list;
  }

  @Override
  protected String getTitleText() {
    return "充值记录";
  }

  @Override
  protected void initEvents() {

  }

  @Override
  public BaseRVAdapter<RechargeHistoryBean> getAdapter() {
    return new BaseRVAdapter<RechargeHistoryBean>(mContext, R.layout.common_list_item_2_line_no_header) {
      @Override
      public void bindData(BaseViewHolder holder, RechargeHistoryBean bean, int viewType, int position) {
        TextView tvTopLeft=(TextView)holder.getView(R.id.tv_top_left);
        TextView tvTopRight=(TextView)holder.getView(R.id.tv_top_right);
        TextView tvBottomLeft=(TextView)holder.getView(R.id.tv_bottom_left);
        // GONE removes the arrow's space as well, unlike the INVISIBLE used in the cost list, so
        // the right-hand text shifts into that space.
        holder.getView(R.id.arrow).setVisibility(View.GONE);

        // A money value of 50 renders as "充值50.00元", always with two decimals.
        tvTopLeft.setText(StringUtil.format("充值%.2f元",bean.money));
        // Times of 3 renders as "+3 次", and the plus sign marks the count as added rather than
        // used.
        tvTopRight.setText(StringUtil.format("+%d 次",bean.times));
        tvBottomLeft.setText(TimeUtil.getYMDHMS(bean.createTime));
      }
    };
  }

  @Override
  public void loadHttpData() {
    // The history uses the same page and size state as the cost list but calls a different
    // endpoint.
    RechargeApi.getRechargeHistoryList(mPage,DEFAULT_SIZE)
        .subscribe(new BaseSubscriber<BasePageEntity<RechargeHistoryBean>>() {
          @Override
          public void onNext(BasePageEntity<RechargeHistoryBean> entity) {
            setData(entity);
          }

          @Override
          protected void onError(ApiException e) {
            showError();
          }
        });
  }
}
