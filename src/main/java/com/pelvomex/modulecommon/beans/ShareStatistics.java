/*
 * Flat data holder that combines user fields (userId, mobile, nikename, hospital) with shared-item
 * fields (bizId, bizType, title). It also holds browseVolume and buyVolume counters and create and
 * update times.
 */
package com.pelvomex.modulecommon.beans;

public class ShareStatistics {

    public long userId;

    public String mobile;

    public String nikename;

    public boolean bought;

    public String hospitalCode;

    public String dealRate;

    public long hospitalId;

    public long createTime;

    /**
     * objectId and id are strings here, while bizId and hospitalId are longs.
     */
    public String objectId;

    public String id;
    public long bizId;
    public String bizType;

    public String title;

    public int browseVolume;

    public int buyVolume;

    public long updateTime;
}
