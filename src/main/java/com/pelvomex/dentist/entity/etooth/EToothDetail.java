package com.pelvomex.dentist.entity.etooth;

import com.pelvomex.baselibrary.entities.ComImgEntity;
import com.pelvomex.modulecommon.beans.ShareParam;

/**
 * Extends ShareParam so that a detail can be passed wherever share parameters are expected.
 */
public class EToothDetail  extends ShareParam {

    /**
     * objectId : vs
     * title : jfkhdsfasdf
     * summary : dvjhxvhsdjf
     * mainImage : gh d+www.baidu.com/aaadjfhsd.jpg
     * webUrl : jlskdjka2332
     * content : jadjhkfadgdf
     * status : 10溢发
     * 0：desc新建；10：内部可见，20：外部可见，30：已中止，40：已删除
     * type : 类型-0012
     */

    public long objectId;
    public String title;
    public String summary;
    public ComImgEntity mainImage;
    public String webUrl;
    public String content;
    /**
     * Holds one of the status codes listed above; an unset int is 0, which reads as the new state.
     */
    public int status;
    public String type;


}
