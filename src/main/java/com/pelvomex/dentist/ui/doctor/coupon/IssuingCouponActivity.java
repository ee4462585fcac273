/*
 * Collects a coupon's bound product, amount, end date and recipient phone, then submits them
 * through CouponViewModel.sendCoupon. The product arrives from SelectProductsActivity on the
 * LiveEventBus "select_products" channel and is kept in seProduct. check validates the fields in a
 * fixed order before any request is made. On success the screen shows a toast and closes itself;
 * on an API error it hides the progress dialog and shows the message.
 */
package com.pelvomex.dentist.ui.doctor.coupon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.databinding.ActivityIssuingCouponBinding;
import com.pelvomex.dentist.ui.curecase.SelectProductsActivity;
import com.pelvomex.dentist.viewmodels.CouponViewModel;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.moduleshop.entity.Product;

import java.util.Date;
import java.util.List;

/**
 * @describe 发放优惠券
 */
public class IssuingCouponActivity extends BaseBindingActivity<ActivityIssuingCouponBinding> {

    private CouponViewModel viewModel;
    //关联的商品信息
    private Product seProduct;

    public static void start(Context context) {
        Intent starter = new Intent(context, IssuingCouponActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void init() {
        // The view model is created before initUI and initData, because both attach handlers or
        // observers that use it.
        viewModel = new ViewModelProvider(this).get(CouponViewModel.class);
        initUI();
        initData();
    }

    private void initUI() {
        //默认当前时间
        binding.tvData.setText(TimeUtil.getYMD(new Date().getTime()));
        //选择日期
        binding.tvData.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                new TimePickerBuilder(IssuingCouponActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选择日期
                        binding.tvData.setText(TimeUtil.getYMD(date.getTime()));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
            }
        });

        binding.edMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The currency symbol is visible only while the amount field has text.
                if (editable.toString().length() > 0) {
                    binding.tvSymbol.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSymbol.setVisibility(View.GONE);
                }
            }
        });

        binding.lineSelectGoods.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                //跳转到商品展示页面
                SelectProductsActivity.start(mContext, true);
            }
        });

        //发放优惠券
        binding.btnSendCoupon.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                if (check()) {
                    // The text of the amount field is what gets passed as couponName.
                    String couponName = binding.edMoney.getText().toString();
                    //生效日期
                    String endTime = binding.tvData.getText().toString();
                    String mobile = binding.edPhone.getText().toString();
                    String productId = seProduct.getObjectId();
                    showProgress("");
                    viewModel.sendCoupon(couponName, endTime, mobile, productId);
                }
            }
        });
    }

    private void initData() {
        //发放成功
        viewModel.sendCouponLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideProgress();
                ToastUtil.show("发放成功");
                finish();
                LogUtil.d("优惠券发放成功：" + s);
            }
        });

        //异常
        viewModel.getExceptionLiveData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                hideProgress();
                if (apiException != null) {
                    ToastUtil.show(apiException.getMessage());
                }
            }
        });

        //选择商品返回
        LiveEventBus.get("select_products").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof List) {
                    List<Product> mList = (List<Product>) o;
                    if (mList.size() > 0 && mList.get(0) instanceof Product) {
                        seProduct = mList.get(0);
                        showProduct(seProduct);
                    }
                }
            }
        });
    }

    //显示关联的商品
    private void showProduct(Product product) {
        if (product == null) {
            return;
        }
        if (binding.relGoodsContent.getVisibility() == View.GONE) {
            binding.relGoodsContent.setVisibility(View.VISIBLE);
        }
        binding.tvGoodNotice.setText("");
        GlideUtil.loadUrl(mContext, product.getOssPic(), binding.imageView);
        binding.tvProductName.setText(product.getName());
        binding.tvPrice.setText(String.format("￥%.2f", product.getPrice()));
        binding.tvPriceOri.setText(String.format("原价￥%.2f", product.getOriginalPrice()));
        binding.tvPriceOri.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }


    /**
     * Runs four checks in order: product, amount present, amount above zero, phone present. The
     * first one that fails shows a toast and returns false. For example, "0" is rejected with the
     * zero message. "abc" fails to parse, so amout stays 0 and gets the same message. "12.5"
     * passes on to the phone check.
     */
    private boolean check() {
        //1.绑定商品，判断seProduct是否为空
        if (seProduct == null) {
            ToastUtil.show("请选择绑定的商品");
            return false;
        }
        //2.金额
        if (TextUtils.isEmpty(binding.edMoney.getText().toString())) {
            ToastUtil.show("请输入金额");
            return false;
        }
        //判断金额是否为0
        if (!TextUtils.isEmpty(binding.edMoney.getText().toString())) {
            double amout = 0;
            try {
                amout = Double.parseDouble(binding.edMoney.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (amout <= 0) {
                ToastUtil.show("输入的金额不能为0");
                return false;
            }
        }
        //3.手机号
        if (TextUtils.isEmpty(binding.edPhone.getText().toString())) {
            ToastUtil.show("请输入接收人手机号");
            return false;
        }

        return true;
    }

    @Override
    public String getTitleText() {
        return "发放优惠券";
    }


}
