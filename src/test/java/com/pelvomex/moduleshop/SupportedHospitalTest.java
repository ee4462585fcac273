package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.entities.Hospital;
import com.pelvomex.moduleshop.ui.shop.SupportedHospitalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The hospitals that accept a bought service, as the order detail's "可用门店" hands them over: the list
 * goes out on the "support_hospital" event and the screen lists each hospital's name and address.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportedHospitalTest {
    @Test
    public void listsTheHospitalsPostedByTheOrderDetail() throws Exception {
        List<Hospital> hospitals = new ArrayList<>();
        for (String[] h : new String[][]{{"仁和口腔", "人民南路1号"}, {"华美口腔", "天府大道2号"}}) {
            Hospital hospital = new Hospital();
            hospital.showName = h[0];
            hospital.address = h[1];
            hospitals.add(hospital);
        }
        LiveEventBus.get("support_hospital").post(hospitals);
        SupportedHospitalActivity activity = Robolectric.buildActivity(SupportedHospitalActivity.class).setup().get();
        ShopBackend.waitFor(() -> true);

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("华美口腔", ShopBackend.text(second, R.id.tv_hospital_name));
        assertEquals("天府大道2号", ShopBackend.text(second, R.id.tv_hospital_address));
    }
}
