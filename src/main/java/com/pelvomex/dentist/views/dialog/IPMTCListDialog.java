/*
 * Lets the user pick one of the scanned Wi-Fi access points and connect to it through the
 * WiFiScanner passed in. The constructor also loads the locally saved IPMTCDevice records. When a
 * scan result's BSSID equals a saved device's MAC address, the row shows the device's remark as
 * its title with the SSID below; otherwise the row shows only the SSID. Tapping a row's action
 * view connects, records the network as the last Wi-Fi and dismisses. Back presses are disabled,
 * so the dialog closes through the cancel view or a selection.
 */
package com.pelvomex.dentist.views.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.entity.hardware.IPMTCDevice;
import com.pelvomex.dentist.sqlites.ServiceFactory;
import com.pelvomex.endoscopylibrary.wifi.WiFiScanner;

import java.util.List;

public class IPMTCListDialog extends DialogFragment {

    private RecyclerView recyclerView;

    /**
     * Scan results to show as rows; the constructor's list is handed to setData in initAdapter.
     */
    private final List<ScanResult> dataList;
    /**
     * Stays null if the database query throws; bindData treats null and empty the same way.
     */
    private List<IPMTCDevice> localDevices;
    private final WiFiScanner wiFiScanner;

    public IPMTCListDialog(List<ScanResult> data, WiFiScanner scanner) {
        dataList = data;
        wiFiScanner = scanner;

        // A failure while reading saved devices is only logged, so the dialog still opens and
        // shows plain SSID rows.
        try {
            localDevices = ServiceFactory.getInstance(OwnApplication.getInstance()).getIpmtcDeviceService().queryAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_ipmtc_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);

        view.findViewById(R.id.cancelView).setOnClickListener(v -> dismiss());
        initAdapter();
        return view;
    }

    private void initAdapter() {
        BaseRVAdapter<ScanResult> adapter = new BaseRVAdapter<ScanResult>(requireActivity(), R.layout.item_ipmtc_list) {
            @Override
            public void bindData(BaseViewHolder holder, ScanResult result, int position, int checkedIndex) {
                TextView ssid = holder.getView(R.id.ssidView);
                // Searches the saved devices linearly for each bound row, and the first device
                // whose macAddress equals the BSSID wins. For example, a match with remark "Room
                // 2" shows "Room 2" as the title and the SSID underneath.
                if (localDevices != null && !localDevices.isEmpty()) {
                    boolean exist = false;
                    for (IPMTCDevice device : localDevices) {
                        if (result.BSSID.equals(device.macAddress)) {
                            holder.setText(R.id.nameView, device.remark);
                            ssid.setText(result.SSID);
                            ssid.setVisibility(View.VISIBLE);
                            exist = true;
                            break;
                        }
                    }
                    // Both fallback branches set visibility explicitly because a recycled holder
                    // may still carry the visible SSID line from an earlier matched row.
                    if (!exist) {
                        holder.setText(R.id.nameView, result.SSID);
                        ssid.setVisibility(View.GONE);
                    }
                } else {
                    holder.setText(R.id.nameView, result.SSID);
                    ssid.setVisibility(View.GONE);
                }
                holder.getView(R.id.action).setOnClickListener(v -> {
                    // Starts the connection first, then stores the result as the last network, and
                    // only then closes the dialog.
                    wiFiScanner.connectWifi(result, null, null);
                    wiFiScanner.setLastWifi(result);
                    dismiss();
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setData(dataList);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                DisplayMetrics metrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // 85% of the screen width; on a 1080-pixel display that is 918 pixels.
                window.setLayout((int) (metrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
