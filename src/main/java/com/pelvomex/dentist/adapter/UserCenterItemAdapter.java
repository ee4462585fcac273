/*
 * Binds menu entries for a user-center list and opens a screen for each tapped entry. Each row
 * shows the entry's text, icon and a count badge. The type, fixed at construction, picks the text
 * color and which switch maps positions to destinations. Clicks are routed by position, not by the
 * item, so the order of the list passed in must match the case numbers in setItemClickListener.
 */
package com.pelvomex.dentist.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.adapters.BaseItemAdapter;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.DoctorAdvicesActivity;
import com.pelvomex.dentist.ui.MyFavoritesActivity;
import com.pelvomex.dentist.ui.consultcenter.CheckListActivity4Patient;
import com.pelvomex.dentist.ui.curerecord.CureListActivity4Patient;
import com.pelvomex.dentist.ui.doctor.patientsmanage.dispositionrecord.DispositionRecordListActivity;
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.NewBookListActivity;
import com.pelvomex.dentist.ui.kmj.patient.KMJPatientHomeActivity;
import com.pelvomex.moduleshop.ui.coupon.MyCouponListActivity;
import com.pelvomex.moduleshop.ui.coupon.MyMarketingActivity;
import com.pelvomex.moduleshop.ui.order.OrderListActivity;
import com.pelvomex.moduleshop.ui.spellorder.MySpellListActivity;

import java.util.List;

public class UserCenterItemAdapter extends BaseItemAdapter<UserCenterItem> {
    /**
     * Values for the type argument, compared in getView and in the click router. Any other value
     * gets the non-common text color and no click action at all.
     */
    public static int TYPE_COMMON = 1;
    public static int TYPE_HEALTH = 2;
    public static int TYPE_MORE = 3;


    private Context mContext;
    private int type;

    public  UserCenterItemAdapter(Context mContext, List<UserCenterItem> objectList ,int type) {
        super(objectList, mContext );
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public View getView(final int position, UserCenterItem item, View convertView) {
        // A recycled convertView already carries its holder in its tag, so findViewById runs only
        // once for each inflated row.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_user_center_menu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.itemView.setText(item.text);
        holder.iconView.setImageResource(item.icoRes);
        // Badge rule: a count from 1 to 99 shows the number, anything above 99 shows the fixed
        // ellipsis text, and 0 or a negative count hides the badge. For example, 7 shows "7" and
        // 150 shows the ellipsis.
        if(item.count > 0) {
            holder.countView.setVisibility(View.VISIBLE);
            String txt = String.valueOf(item.count);
            if(item.count > 99) {
                txt= "···";
            }
            holder.countView.setText(txt);
        }else{
            holder.countView.setVisibility(View.GONE);
        }

        // Both branches set 12sp, so only the color depends on the type.
        if(type == TYPE_COMMON) {
            holder.itemView.setTextColor(ContextCompat.getColor(mContext, R.color.black2));
            holder.itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }else{
            holder.itemView.setTextColor(ContextCompat.getColor(mContext, R.color.black1));
            holder.itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        // The listener is reattached on every bind because a recycled view may now stand for a
        // different position, and the new listener captures that position.
        setItemClickListener(convertView, position);
        return convertView;
    }

    static class ViewHolder {
        TextView itemView;
        ImageView iconView;
        TextView countView;

        public ViewHolder(View view) {
            itemView = (TextView) view.findViewById(R.id.itemView);
            iconView = (ImageView) view.findViewById(R.id.iconView);
            countView = (TextView) view.findViewById(R.id.count);
        }
    }

    private void  setItemClickListener(View itemView , final int position){
        itemView.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                // A position outside a switch's cases falls through with no action, so extra items
                // beyond the listed cases do nothing when tapped.
                if(type == TYPE_COMMON) {
                    switch (position) {
                        case 0:  // 全部订单
                            OrderListActivity.Companion.start(mContext, 0);
                            break;
                        case 1:  // 我的拼场
                            MySpellListActivity.Companion.start(mContext);
                            break;
                        case 2:  //我的卡卷
                            MyCouponListActivity.start(mContext);
                            break;
                        case 3:  //我的营销卡
                            MyMarketingActivity.start(mContext);
                            break;
                    }
                }else if(type == TYPE_HEALTH) {
                    switch (position) {
                        case 0:  // 检查清单
                            CheckListActivity4Patient.Companion.start(mContext , 0L , 0L);
                            break;
                        case 1:  // 挂号单查询
                            NewBookListActivity.start(mContext , 0L , null , false);
                            break;
                        case 2:  //医嘱单
                            DoctorAdvicesActivity.Companion.start(mContext);
                            break;
                        case 3:  //病历复制
                            CureListActivity4Patient.Companion.start(0L , mContext);
                            break;
                        case 4:  //处置记录
                           DispositionRecordListActivity.start(mContext ,false , 0L);
                            break;
                    }
                }else if(type == TYPE_MORE) {
                    // The Intent is built on every click but used only by position 1. Position 0
                    // posts the value 1 on the "tab_change" LiveEventBus channel instead of
                    // starting an activity, so any tab switch is left to whatever observes that
                    // channel.
                    Intent intent = new Intent();
                    switch (position) {
                        case 0:
                            LiveEventBus.get("tab_change").post(1);
                            break;
                        case 1:
                            intent.setClass(mContext,KMJPatientHomeActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 2:
                            MyFavoritesActivity.Companion.start(mContext,0);
                            break;
                    }
                }
            }
        });
    }
}
