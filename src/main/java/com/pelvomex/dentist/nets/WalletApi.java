/*
 * Wraps the wallet and commission HTTP endpoints as static calls that each return an Observable.
 * Every method builds a fresh WalletService against the host HttpManager reports, calls the
 * matching endpoint and composes the RxScheduler.io_main transformer onto the result. The GET
 * calls pass their arguments as query parameters. The two POST calls first pack their string
 * arguments into a Gson JsonObject that becomes the request body. No state is kept between calls.
 */
package com.pelvomex.dentist.nets;

import com.google.gson.JsonObject;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.beans.BalanceBean;
import com.pelvomex.modulecommon.beans.BankCardBean;
import com.pelvomex.modulecommon.beans.BillMonthlyInfo;
import com.pelvomex.modulecommon.beans.WalletBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public class WalletApi {

    /**
     * HttpManager is asked for the host on every request, so a changed host takes effect on the
     * next call without restarting anything.
     */
    private static WalletService createService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), WalletService.class);
    }


    public static Observable<WalletBean> getTotalAmount() {
        return createService().getTotalAmount().compose(RxScheduler.<WalletBean>io_main());
    }

    /**
     * month is sent as-is in the query string; page and size select the slice that BasePageEntity
     * wraps.
     */
    public static Observable<BasePageEntity<BalanceBean>> getBalanceList(String month, int page, int size) {
        return createService().getBalanceList(month, page, size).compose(RxScheduler.<BasePageEntity<BalanceBean>>io_main());
    }

    public static Observable<BasePageEntity<BalanceBean>> getCanWithdrawList(int page, int size) {
        return createService().getCanWithdrawList(page, size).compose(RxScheduler.<BasePageEntity<BalanceBean>>io_main());
    }

    public static Observable<BasePageEntity<BalanceBean>> getFreezeList(int page, int size) {
        return createService().getFreezeList(page, size).compose(RxScheduler.<BasePageEntity<BalanceBean>>io_main());
    }

    /**
     * Sends {"amount": amount} to the WeChat withdrawal endpoint; the amount stays a string, so
     * any formatting is up to the caller.
     */
    public static Observable<String> getWithdrawMoney(String amount) {
        JsonObject body = new JsonObject();
        body.addProperty("amount", amount);
        return createService().getWithdrawMoney(body).compose(RxScheduler.<String>io_main());
    }

    /**
     * Gson's addProperty stores a null argument as JSON null, so a missing field is still sent
     * with a null value.
     */
    public static Observable<String> bindBankCard(String account, String accountName, String bank, String bankCode) {
        JsonObject body = new JsonObject();
        body.addProperty("account", account);
        body.addProperty("accountName", accountName);
        body.addProperty("bank", bank);
        body.addProperty("bankCode", bankCode);
        return createService().bindBankCard(body).compose(RxScheduler.<String>io_main());
    }

    public static Observable<BasePageEntity<BankCardBean>> getBankCardList(int page, int size) {
        return createService().getBankCardList(page, size).compose(RxScheduler.<BasePageEntity<BankCardBean>>io_main());
    }

    public static Observable<BillMonthlyInfo> getTotalAmountByMonth(String month) {
        return createService().getTotalAmountByMonth(month).compose(RxScheduler.<BillMonthlyInfo>io_main());
    }

    /**
     * Unlike the rest, this path sits under /dentist/integration, and the raw response body is
     * handed back as a String.
     */
    public static Observable<String> getECoin() {
        return createService().getECoin().compose(RxScheduler.<String>io_main());
    }



    /**
     * Every path starts with "/", so Retrofit resolves it from the host root and drops any path
     * segment in the base URL.
     */
    interface WalletService {
        @GET("/dentist/rest/commission/user/totalAmount")
        Observable<WalletBean> getTotalAmount();

        @GET("/dentist/rest/commission/user/balanceList")
        Observable<BasePageEntity<BalanceBean>> getBalanceList(@Query("month") String month, @Query("page") int page, @Query("size") int size);

        @GET("/dentist/rest/commission/user/canWithdrawal")
        Observable<BasePageEntity<BalanceBean>> getCanWithdrawList(@Query("page") int page, @Query("size") int size);

        @GET("/dentist/rest/commission/user/freeze")
        Observable<BasePageEntity<BalanceBean>> getFreezeList(@Query("page") int page, @Query("size") int size);

        @POST("/dentist/rest/commission/user/withdrawalByWechat")
        Observable<String> getWithdrawMoney(@Body JsonObject body);

        @POST("/dentist/rest/commission/user/bankCard/binding")
        Observable<String> bindBankCard(@Body JsonObject body);

        @GET("/dentist/rest/commission/user/bankCard/list")
        Observable<BasePageEntity<BankCardBean>> getBankCardList(@Query("page") int page, @Query("size") int size);

        @GET("/dentist/rest/commission/user/getTotalAmountByMonth")
        Observable<BillMonthlyInfo> getTotalAmountByMonth(@Query("month") String month);

        @GET("/dentist/integration/queryIntegration")
        Observable<String> getECoin();


    }
}
