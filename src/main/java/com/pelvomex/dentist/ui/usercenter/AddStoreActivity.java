/*
 * Deprecated restocking screen that inflates activity_add_store and titles itself. In init it
 * binds its views through ButterKnife.bind, which must run before any view field is read. As a
 * PayStatusCallBack it answers a successful payment with a toast.
 */
package com.pelvomex.dentist.ui.usercenter;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.InputItem;
import com.pelvomex.baselibrary.views.SelectItem;
import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;
import com.pelvomex.moduleshop.entity.OrderInfo;
import com.pelvomex.moduleshop.util.AddressPickUtil;
import com.pelvomex.moduleshop.util.PayStatusCallBack;
import com.pelvomex.moduleshop.util.PayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class AddStoreActivity extends BaseActivity implements PayStatusCallBack {

    RecyclerView listContainer;
    SelectItem itemSum;
    InputItem itemReceiver;
    InputItem itemMobile;
    SelectItem itemRegion;
    InputItem itemAddress;
    InputItem itemRemark;
    TextView tvName;
    RadioButton btnYes;
    RadioButton btnNo;
    RadioGroup radioGroup;
    InputItem itemHeader;
    SmoothScrollView scrollView;
    Button btnPay;

    private AddressPickUtil pickerUtil;
    private List<OrderInfo> orderInfoList;
    private int[] buyCounts;
    private long regionId = -1;
    private PayUtils payUtil;
    private HashMap<String, Map<String, Integer>> productMap = new HashMap<>();

    @Override
    protected int getContentViewID() {
        return R.layout.activity_add_store;
    }

    @Override
    protected String getTitleText() {
        return "诊所补货";
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void paySuccess(final List<String> successOrderNoList) {
        // The toast shows whatever order numbers arrive, including an empty list, and it prompts
        // the user to complete the clinic information next.
        ToastUtil.show("支付成功,请完善诊所信息吧！");
    }
}
