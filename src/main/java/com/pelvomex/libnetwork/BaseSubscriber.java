/*
 * Rx subscriber base that turns any failure into an ApiException with a code and user message,
 * shows a toast, and hands it to the subclass through the abstract onError(ApiException). onStart
 * checks connectivity first and, when offline, reports code 1200 and unsubscribes before the
 * request runs.
 */
package com.pelvomex.libnetwork;

import android.app.Activity;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.pelvomex.baselibrary.uis.BaseApp;
import com.pelvomex.baselibrary.utils.AFUtils;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.LoginUtil;
import com.pelvomex.baselibrary.utils.NetworkUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.exception.ReLoginException;
import com.pelvomex.libnetwork.exception.ResultException;
import com.pelvomex.libnetwork.exception.TokenInvalidException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import rx.Subscriber;

/**
 * @des 错误订阅
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onStart() {
        if (!NetworkUtil.isNetworkEnable(BaseApp.getAppContext())) {
            ToastUtil.show("当前网络不可用,请检查网络连接");
            // An ApiException argument selects the abstract overload, so this goes straight to the
            // subclass without the mapping in onError(Throwable).
            onError(new ApiException(1200, "当前网络不可用,请检查网络连接"));
            if (!isUnsubscribed()) {
                unsubscribe();
            }
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("BaseSubscriber", "onError(),error message:" + e.getMessage());
        e.printStackTrace();
        ApiException exception;
        // Checks run top to bottom and the first match wins; a ResultException whose message
        // contains "Not Found" therefore becomes 404 here rather than going through
        // parseServerException.
        if (e instanceof TokenInvalidException) {
            // The message is empty, so the toast at the end is skipped for this case.
            exception = new ApiException(401, "");
        } else if (e instanceof ReLoginException) { //需要重新进行登录
            exception = new ApiException(1000, "登录信息已失效,请重新登录");
            try {
                Activity activity = AFUtils.getCurrentActivity();
                // The re-login flag lets only the first failure while it is unset open the login
                // screen; setting it before login stops later failures from opening it again.
                if (activity != null && !LoginUtil.needReLogin()) {
                    LoginUtil.setReLogin(true);
                    LoginUtil.login(activity);
                    ToastUtil.show("登录信息已失效,请重新登录");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException || e instanceof NumberFormatException) {
            exception = new ApiException(1001, "数据解析出错");
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            exception = new ApiException(1003, "当前网络不稳定,请稍后再试");
        } else if (!(e.getMessage() == null) && e.getMessage().contains("Not Found")) {
            exception = new ApiException(404, "请求地址错误");
        } else if (!(e.getMessage() == null) && e.getMessage().contains("Service Unavailable")) {
            exception = new ApiException(503, "服务器开小差");
        } else if (e instanceof ResultException) {
            exception = parseServerException((ResultException) e);
        } else {
            exception = new ApiException(500, "未知错误");
        }
        onError(exception);
        // Skipped for null or empty messages and for the 500 text, so unknown errors stay silent;
        // e.g. a ResultException with code 403 shows "没有访问权限".
        if (!TextUtils.isEmpty(exception.getMessage()) && !exception.getMessage().equals("未知错误")) {
            ToastUtil.show(exception.getMessage());
        }
    }

    private ApiException parseServerException(ResultException exception) {
        String message;
        // Known codes get fixed messages; any other code keeps both its code and the server's own
        // message, e.g. 422 passes through unchanged.
        switch (exception.getErrCode()) {
            case 500:
                message = "未知错误";
                break;
            case 503:
                message = "服务器开小差";
                break;
            case 403:
                message = "没有访问权限";
                break;
            case 404:
                message = "请求地址错误";
                break;
            case 401:
                message = "token已过期";
                break;
            case 501:
                message = "一键登录失败，请稍后重试";
                break;
            default:
                message = exception.getMessage();
                break;
        }
        return new ApiException(exception.getErrCode(), message);
    }

    protected abstract void onError(ApiException e);
}
