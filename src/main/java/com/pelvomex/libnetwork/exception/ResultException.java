/*
 * Unchecked, so it can leave Converter.convert without being declared; getErrCode gives the
 * server's code and getMessage its msg, which may be null.
 */
package com.pelvomex.libnetwork.exception;

/**
 * @des 服务器返回的业务错误: 返回体里的错误码不是成功码时, 由 MyGsonConvertorFactory 的转换器抛出,
 * 带着错误码和服务器的提示信息。
 */
public class ResultException extends RuntimeException {

    private final int errCode;

    public ResultException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
