/*
 * Shows a paged list of usage records, each row giving the user name with a type string, a count
 * and a formatted view time. The framework hooks are overrides of BaseListActivity: getAdapter
 * supplies the row binding, and loadHttpData fetches one page and hands it to setData, or calls
 * showError if the request fails.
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
import com.pelvomex.dentist.entity.recharge.TimesCostBean;
import com.pelvomex.dentist.nets.RechargeApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

public class CostListActivity extends BaseListActivity<TimesCostBean> {

  @Override
  protected int getContentViewID() {
    return R.layout.activity_cost_list;
  }

  @Override
  protected String getTitleText() {
    return "使用明细";
  }

  @Override
  protected void initEvents() {

  }

  @Override
  public BaseRVAdapter<TimesCostBean> getAdapter() {
    return new BaseRVAdapter<TimesCostBean>(mContext, R.layout.common_list_item_2_line_no_header) {
      @Override
      public void bindData(BaseViewHolder holder, TimesCostBean bean, int viewType, int position) {
        TextView tvTopLeft=(TextView)holder.getView(R.id.tv_top_left);
        TextView tvTopRight=(TextView)holder.getView(R.id.tv_top_right);
        TextView tvBottomLeft=(TextView)holder.getView(R.id.tv_bottom_left);
        // INVISIBLE hides the arrow but keeps its layout space, so the right-hand text stays where
        // it would be with the arrow showing.
        holder.getView(R.id.arrow).setVisibility(View.INVISIBLE);

        // Two spaces separate the name and the type string, so "A" and "B" render as "A  B".
        tvTopLeft.setText(StringUtil.format("%s  %s",bean.username,bean.cariesTypeString));
        tvTopRight.setText(StringUtil.format("%d 次",bean.times));
        tvBottomLeft.setText(TimeUtil.getYMDHMS(bean.viewTime));
      }
    };
  }



  @Override
  public void loadHttpData() {
    // The page is chosen by the inherited mPage and DEFAULT_SIZE, so paging state lives in the
    // base class rather than here.
    RechargeApi.getCostHistoryList(mPage,DEFAULT_SIZE)
        .subscribe(new BaseSubscriber<BasePageEntity<TimesCostBean>>() {
          @Override
          public void onNext(BasePageEntity<TimesCostBean> entity) {
            setData(entity);
          }

          @Override
          protected void onError(ApiException e) {
            showError();
          }
        });
  }
}
