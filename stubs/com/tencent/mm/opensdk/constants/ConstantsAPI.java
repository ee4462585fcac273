// Stands in for the WeChat open SDK (com.tencent.mm.opensdk, not served by Maven Central): the
// command types of requests and responses.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
