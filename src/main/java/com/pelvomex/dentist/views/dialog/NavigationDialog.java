/*
 * Bottom sheet that hands a destination's coordinates to an installed map app. newInstance packs
 * latitude, longitude and name into the arguments, and onCreate reads them back. onCreateView
 * hides every map button, and onResume shows the buttons whose package is installed. If neither of
 * the two checked packages is present, it shows a toast and closes the sheet. A button click
 * builds a view intent for its app, starts it and dismisses the sheet.
 */
package com.pelvomex.dentist.views.dialog;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;

public class NavigationDialog extends BottomSheetDialogFragment {

    private static final String PKG_MAP_BAIDU = "com.baidu.BaiduMap";
    private static final String PKG_MAP_GAODE = "com.autonavi.minimap";
    private static final String PKG_MAP_TENCENT = "com.tencent.map";

    private TextView btnBaidu;
    private TextView btnGaode;
    private TextView btnTencent;

    private double lat;
    private double lng;
    private String name;

    /**
     * The values go into arguments rather than constructor parameters so they survive when the
     * system recreates the fragment.
     */
    public static NavigationDialog newInstance(double lat, double lng, String name) {
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putString("name", name);

        NavigationDialog dialog = new NavigationDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the fields keep their defaults of 0.0 and null.
        if (getArguments() != null) {
            lat = getArguments().getDouble("lat");
            lng = getArguments().getDouble("lng");
            name = getArguments().getString("name");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_nav_map, container, false);

        btnGaode = view.findViewById(R.id.btn_gaode);
        btnBaidu = view.findViewById(R.id.btn_baidu);
        btnTencent = view.findViewById(R.id.btn_tencent);

        // All buttons start hidden, and onResume reveals only those whose app is found.
        btnGaode.setVisibility(View.GONE);
        btnBaidu.setVisibility(View.GONE);
        btnTencent.setVisibility(View.GONE);

        setClickListener();

        return view;
    }

    private void setClickListener() {
        btnGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nav2Map(1);
                dismiss();
            }
        });

        btnBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nav2Map(2);
                dismiss();
            }
        });

        btnTencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nav2Map(3);
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so an app installed while the user was away appears on return.
        // Buttons are only ever made visible here, never hidden again.
        if (isPackageInstalled(PKG_MAP_GAODE)) {
            btnGaode.setVisibility(View.VISIBLE);
        }
        if (isPackageInstalled(PKG_MAP_BAIDU)) {
            btnBaidu.setVisibility(View.VISIBLE);
        }
        if (btnGaode.getVisibility() == View.GONE && btnBaidu.getVisibility() == View.GONE) {
            ToastUtil.show("没有发现导航软件");
            dismiss();
        }
    }

    private boolean isPackageInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception becomes false.
            PackageInfo info = requireActivity().getPackageManager().getPackageInfo(packageName, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void nav2Map(int pos) {
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Code 1 pins the intent to PKG_MAP_GAODE with an explicit package. Code 2 leaves the
        // target app to be resolved from the URI scheme.
        switch (pos) {
            case 1:
                intent.setPackage(PKG_MAP_GAODE);
                // With lat 31.2 and lng 121.5 the URI ends in "&lat=31.2&lon=121.5&dev=1&style=2",
                // and poiname is left empty.
                intent.setData(Uri.parse("androidamap://navi?sourceApplication=Dentist&poiname=&lat="
                    + lat + "&lon=" + lng + "&dev=1&style=2"));
                break;

            case 2:
                // Sends the location as "lat,lng", e.g. location=31.2,121.5, with src set to this
                // app's package name.
                intent.setData(Uri.parse("baidumap://map/geocoder?location=" + lat + ","
                    + lng + "&src=" + getPackageName()));
                break;

            default:
                break;
        }
        startActivity(intent);
    }

    private String getPackageName() {
        return requireActivity().getPackageName();
    }

}
