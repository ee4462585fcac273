/*
 * Lets the user pick a recharge package and pay for it. loadHttpData requests the price list and
 * the remaining count at the same time, and after the list arrives it checks the first package.
 * Each row draws itself checked or unchecked by comparing its position with the adapter's checked
 * index, and tapping a row sets that index. onViewClicked opens the recharge history or the cost
 * list, or starts createPayOrder, which orders the checked package and hands the returned string
 * to PayUtils.
 */
package com.pelvomex.dentist.ui.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.recharge.RechargeBean;
import com.pelvomex.dentist.nets.RechargeApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.moduleshop.entity.AppPayBody;
import com.pelvomex.moduleshop.util.PayUtils;

import java.util.Locale;

public class RechargeActivity extends BaseListActivity<RechargeBean> {

  // bound by RechargeActivity$$ViewBinder
  TextView titleRight;
  TextView tvTimesRemain;
  /**
   * Created lazily on the first successful order and reused for later payments from this screen.
   */
  private PayUtils payUtils;

  @Override
  protected int getContentViewID() {
    return R.layout.activity_recharge;
  }

  @Override
  protected RecyclerView.ItemDecoration getItemDecoration() {
    return new SimpleItemDecoration(mContext, 0);
  }

  @Override
  protected String getTitleText() {
    return "会诊充值";
  }

  @Override
  public BaseRVAdapter<RechargeBean> getAdapter() {
    return new BaseRVAdapter<RechargeBean>(mContext, R.layout.item_recharge) {
      @Override
      public void bindData(BaseViewHolder holder, RechargeBean bean, int viewType, int position) {
        RelativeLayout itemLayout = (RelativeLayout) holder.getView(R.id.item_layout);
        TextView tvTimes = (TextView) holder.getView(R.id.tv_times);
        TextView tvAmount = (TextView) holder.getView(R.id.tv_amount);
        ImageView checkView = (ImageView) holder.getView(R.id.check_view);
        tvTimes.setText(bean.times + "次");
        // With totalMoney 100 and averagePrice 10 this shows "￥100.00元  10.00元/次". Locale.CHINESE
        // keeps '.' as the decimal separator.
        tvAmount.setText(String.format(Locale.CHINESE, "￥%.2f元  %.2f元/次", bean.totalMoney, bean.averagePrice));

        // The checked state is read from the adapter on every bind, so it sets both styles
        // explicitly and recycled rows never keep a stale highlight.
        if (position == mAdapter.getCheckedIndex()) {
          checkView.setImageResource(R.drawable.ic_check_box_checked_light);
          tvTimes.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
          tvAmount.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
          itemLayout.setBackgroundResource(R.drawable.shape_rect_round_primary_border_8dp);
        } else {
          checkView.setImageResource(R.drawable.ic_check_box_unchecked);
          tvTimes.setTextColor(ContextCompat.getColor(mContext,R.color.black3));
          tvAmount.setTextColor(ContextCompat.getColor(mContext,R.color.black3));
          itemLayout.setBackgroundResource(R.drawable.shape_rect_round_gray_border_8dp);
        }
        // The listener captures the position given at bind time, and that position becomes the
        // adapter's checked index when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            mAdapter.setCheckedIndex(position);
          }
        });
      }
    };
  }

  @Override
  protected void initEvents() {
    // This must run before titleRight is used, because the binder fills the field and it is null
    // until then.
    ButterKnife.bind(this);
    titleRight.setText("充值记录");
    listContainer.setBackgroundResource(R.drawable.shape_rect_top_round_white_bg);
    // Pull-to-refresh is off, so the price list loads only through loadHttpData.
    listContainer.setRefreshEnable(false);
  }

  @Override
  public void loadHttpData() {
    // The progress view covers only the price list and is hidden on both its success and its
    // error. The remaining-count request below does not touch it.
    showProgress(null);
    RechargeApi.getRechargePriceList()
        .subscribe(new BaseSubscriber<BasePageEntity<RechargeBean>>() {
          @Override public void onNext(BasePageEntity<RechargeBean> entity) {
            hideProgress();
            setData(entity);
            // The first package is selected by default, so pay_now has a selection as soon as the
            // list is shown.
            mAdapter.setCheckedIndex(0);
          }

          @Override protected void onError(ApiException e) {
            hideProgress();
          }
        });

    RechargeApi.getTimesRemain()
        .subscribe(new BaseSubscriber<Integer>() {
          @Override
          public void onNext(Integer integer) {
            tvTimesRemain.setText(integer+"");
          }

          @Override
          protected void onError(ApiException e) {

          }
        });
  }

  public void onViewClicked(
      View view) {
    // Clicks on ids not listed here are ignored.
    switch (view.getId()) {
      case R.id.tv_title_right:
        gotoActivity(RechargeListActivity.class,null);
        break;
      case R.id.tv_cost_list:
        gotoActivity(CostListActivity.class,null);
        break;
      case R.id.pay_now:
        createPayOrder();
        break;
    }
  }

  private void createPayOrder() {
    // With no packages loaded, there is nothing to order and the click does nothing.
    if (mAdapter.getDataList() == null || mAdapter.getDataList().isEmpty())
      return;
    int position =mAdapter.getCheckedIndex();
    RechargeApi.createRechargeOrder(mAdapter.get(position).objectId)
        .subscribe(new BaseSubscriber<String>() {
          @Override
          public void onNext(String s) {
            if (payUtils == null) {
              // The payment callback ignores its argument and leaves this screen through
              // onBackPressed.
              payUtils = new PayUtils(mContext, list -> onBackPressed());
            }
            // The string returned by the server is passed on together with the fixed value 4.
            AppPayBody body = new AppPayBody(s, 4);
            payUtils.pay(body);
          }

          @Override
          protected void onError(ApiException e) {

          }
        });
  }
}
