// Stands in for the Alipay SDK's PayTask (alipaysdk, not served by Maven Central). A plain
// billing stand-in: nothing is charged, every payment ends "cancelled by the user"
// (resultStatus 6001). Only a test's own call to answerNextPayForTest may set another
// resultStatus (for example "9000", paid) for the next payment alone.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Alipay's "the user cancelled" status. */
    public static final String STATUS_CANCELLED = "6001";

    private static String nextPayAnswer;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: the resultStatus the next payment is answered with (once); later payments are
     * cancelled again.
     */
    public static synchronized void answerNextPayForTest(String resultStatus) {
        nextPayAnswer = resultStatus;
    }

    private static synchronized String takePayAnswer() {
        String answer = nextPayAnswer;
        nextPayAnswer = null;
        return answer != null ? answer : STATUS_CANCELLED;
    }

    /**
     * Runs the payment of orderInfo and returns when it has ended, as resultStatus / result /
     * memo. Blocks like the SDK's, so it is called off the main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // orderInfo and isShowPayLoading are ignored and it returns at once with no payment
        // screen, unlike the SDK's payV2, which waits for the user to finish paying.
        String status = takePayAnswer();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_CANCELLED.equals(status) ? "用户取消" : "");
        return result;
    }
}
