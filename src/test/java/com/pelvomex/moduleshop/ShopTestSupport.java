package com.pelvomex.moduleshop;


import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.views.ListContainer;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.modulecommon.utils.oss.OSSUploader;

import java.io.File;
import java.net.URISyntaxException;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The stand-in backend for the shop tests, answering from src/test/resources/backend-shop, with the
 * app and its OSS clients (uploads, private images) pointed at it.
 */
final class ShopTestSupport {
    final BackendServer server;

    ShopTestSupport() throws IOException, URISyntaxException {
        this("/backend-shop");
    }

    /** On another data folder, e.g. "/backend-shop/review" (one that hands out an OSS token). */
    ShopTestSupport(String folder) throws IOException, URISyntaxException {
        server = BackendServer.start(new File(ShopTestSupport.class.getResource(folder + "/users.json").toURI()).getParentFile());
        System.setProperty(HttpManager.HOST_PROPERTY, server.getUrl());
        System.setProperty(OSSUploader.ENDPOINT_PROPERTY, server.getUrl());
        // A new process reads the saved user and token afresh; statics outlive a test here.
        com.pelvomex.baselibrary.utils.SpUtil.init(org.robolectric.RuntimeEnvironment.getApplication());
        // So do the wall-clock guards against a second tap (the app's and the picture picker's): a tap
        // in the test before must not swallow this one's first.
        clearLastClick(com.pelvomex.baselibrary.utils.NoDoubleClickUtils.class);
        clearLastClick(com.luck.picture.lib.tools.DoubleUtils.class);
    }

    private static void clearLastClick(Class<?> guard) {
        try {
            java.lang.reflect.Field lastClickTime = guard.getDeclaredField("lastClickTime");
            lastClickTime.setAccessible(true);
            lastClickTime.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until check holds, letting the io threads answer in between. */
    static void waitFor(BooleanSupplier check) throws InterruptedException {
        com.pelvomex.dentist.support.CoreBackend.waitFor(check);
    }

    /** The list of a BaseListActivity / BaseListFragment screen, laid out so its rows exist. */
    static RecyclerView laidOutList(View root) {
        RecyclerView list = ((ListContainer) root.findViewById(R.id.list_container)).getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    void stop() {
        server.stop();
        System.clearProperty(HttpManager.HOST_PROPERTY);
        System.clearProperty(OSSUploader.ENDPOINT_PROPERTY);
    }
}
