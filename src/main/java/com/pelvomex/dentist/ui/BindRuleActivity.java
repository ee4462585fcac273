/*
 * Web page that shows a device manual: it reads the "type" extra, asks AppApi for the manual URL
 * of that type on an IO thread and loads the returned URL on the main thread. A failure only hides
 * the progress indicator.
 */
package com.pelvomex.dentist.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelvomex.baselibrary.uis.activities.BaseWebActivity;
import com.pelvomex.dentist.nets.AppApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;

@Deprecated
public class BindRuleActivity extends BaseWebActivity {
    @Override
    protected void init(@Nullable Bundle bundle) {
        super.init(bundle);
        String type = getIntent().getStringExtra("type");
        AppApi.getService().getEquipmentUseManual(type)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onError(ApiException e) {
                        hideProgress();
                    }

                    @Override
                    public void onNext(String s) {

                        // A null response leaves the page unloaded.
                        if (s != null) {
                            loadUrl(s);
                        }

                    }
                });
    }
}
