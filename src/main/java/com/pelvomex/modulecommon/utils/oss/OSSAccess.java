/*
 * Holds the temporary credentials that the token endpoint returns, which are used to build the
 * upload client.
 */
package com.pelvomex.modulecommon.utils.oss;

public class OSSAccess {
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String Expiration;
}
