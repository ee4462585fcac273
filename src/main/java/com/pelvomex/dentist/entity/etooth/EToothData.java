package com.pelvomex.dentist.entity.etooth;

import com.pelvomex.baselibrary.entities.ComImgEntity;

public class EToothData {

    /**
     * objectId : 123
     * title : 标题
     * summary : 摘要
     * seo : 搜索关键字
     * type : #0012，型号code
     * mainImage : dafsefeafsdf，url
     * viewCount : 1234 阅读计数
     * commented : true
     */

    public long objectId;
    public String title;
    public String summary;
    public String seo;
    /**
     * The type here is a text model code, unlike the int type in ECatalog, so the two cannot be
     * compared directly.
     */
    public String type;
    public ComImgEntity mainImage;
    public int  viewCount;
    public boolean commented;
}
