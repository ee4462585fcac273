/*
 * Sends chat questions to the enquiry service: parseQuestion posts the text q and queryQuestion
 * posts an id qid. Both return an AiParseResult through the same io_main composition. A new
 * AiChatService is created for every call, and no state is kept.
 */
package com.pelvomex.dentist.nets;

import com.pelvomex.dentist.entity.AiParseResult;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 功能：人机对话
 */
public class AiChatApi {

    /**
     * Reads the API host from HttpManager at call time. Because AiChatService is public, callers
     * may also use the raw service without the composition.
     */
    public static AiChatService createService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), AiChatService.class);
    }

    //提问
    public static Observable<AiParseResult> parseQuestion(String q) {
        return createService().parseQuestion(q).compose(RxScheduler.io_main());
    }

    //查询答案
    public static Observable<AiParseResult> queryQuestion(String qid) {
        return createService().queryQuestion(qid).compose(RxScheduler.io_main());
    }

    public interface AiChatService {
        @POST("/rest/chatMessage/enquiry/v1/parse")
        Observable<AiParseResult> parseQuestion(@Query("q") String q);

        @POST("/rest/chatMessage/enquiry/v1/query")
        Observable<AiParseResult> queryQuestion(@Query("qid") String qid);
    }
}
