/*
 * Result holder with a status and message, an answer string, and lists of questions and qids.
 */
package com.pelvomex.dentist.entity;

import java.util.List;

public class AiParseResult {

    public int status;
    public String msg;
    public List<String> questions;
    public String answer;
    public List<String> qids;


}
