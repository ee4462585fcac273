// Stands in for the Tencent XG push SDK (TPNS, not served by Maven Central): what a registration
// gave (the device token and the app's ids).
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private final long accessId;
    private final String token;
    private final String account;
    private final String ticket;
    private final short ticketType;

    public XGPushRegisterResult(long accessId, String token, String account, String ticket, short ticketType) {
        this.accessId = accessId;
        this.token = token;
        this.account = account;
        this.ticket = ticket;
        this.ticketType = ticketType;
    }

    public long getAccessId() {
        return accessId;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }

    public String getTicket() {
        return ticket;
    }

    public short getTicketType() {
        return ticketType;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [accessId=" + accessId + ", token=" + token + ", account=" + account
                + ", ticket=" + ticket + ", ticketType=" + ticketType + "]";
    }
}
