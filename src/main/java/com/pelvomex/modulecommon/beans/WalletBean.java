/*
 * Wallet amounts, withdrawable and frozen, carried as strings, not parsed numbers.
 */
package com.pelvomex.modulecommon.beans;

public class WalletBean {

    public String withdrawAble;
    public String freeze;
}
