/*
 * Holds the status, result and memo of an Alipay payment. They are filled either from the SDK's
 * key-value map or by splitting a raw semicolon-separated string of key={value} parts. A field
 * stays null when its key is absent or the input is empty.
 */
package com.dorrerio.paylibrary.alipay;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult))
            return;

        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            if (resultParam.startsWith("result")) {
                result = gatValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    /**
     * Only resultStatus and result are read from the map, so memo stays null for this constructor.
     */
    public PayResult(Map<String, String> rawResult) {
        if(rawResult == null){
            return;
        }
        Set<String> keySet = rawResult.keySet();
        for(String key : keySet){
            if(TextUtils.equals(key, "resultStatus")){
                this.resultStatus = rawResult.get(key);
            }else if(TextUtils.equals(key, "result")){
                this.result = rawResult.get(key);
            }
        }
    }


    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }

    /**
     * Takes the text between the first key={ and the last closing brace; for memo={ok}, the prefix
     * memo={ has length 6 and the brace sits at index 8, giving ok.
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }
}
