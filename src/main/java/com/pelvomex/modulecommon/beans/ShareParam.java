/*
 * Two share targets, a mini program path and an H5 page URL, as plain public fields.
 */
package com.pelvomex.modulecommon.beans;

public class ShareParam {
    public String miniProgramPath;
    public String h5Url;
}
