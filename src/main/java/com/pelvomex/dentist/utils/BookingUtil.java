/*
 * Fixed mappings between Chinese labels and the server codes for booking states and visit types.
 * initNewBookStates refills a caller's list with the ten booking states in a fixed order. The two
 * lookup methods convert visit-type labels to codes and back, and return an empty string for
 * anything else, null included.
 */
package com.pelvomex.dentist.utils;

import com.pelvomex.dentist.entity.BookingState;

import java.util.List;

public class BookingUtil {
    /**
     * The list is cleared first, so calling this again does not duplicate entries, and the
     * caller's list must be mutable. Position equals the case number; for example, states.get(2)
     * is the CONFIRMED state.
     */
    public static void initNewBookStates(List<BookingState> states) {
        states.clear();
        for (int i = 0; i < 10; i++) {
            BookingState state = new BookingState();
            switch (i) {
                case 0:
                    state.setName("待定");
                    state.setValue("UNDETERMINED");
                    break;
                case 1:
                    state.setName("未确认");
                    state.setValue("UNCONFIRMED");
                    break;
                case 2:
                    state.setName("已确认");
                    state.setValue("CONFIRMED");
                    break;
                case 3:
                    state.setName("已挂号");
                    state.setValue("REGISTERED");
                    break;
                case 4:
                    state.setName("治疗中");
                    state.setValue("IN_TREATMENT");
                    break;
                case 5:
                    state.setName("治疗完成");
                    state.setValue("TREATMENT_COMPLETED");
                    break;
                case 6:
                    state.setName("已结账");
                    state.setValue("SETTLE_ACCOUNTS");
                    break;
                case 7:
                    state.setName("离开");
                    state.setValue("LEFT");
                    break;
                case 8:
                    state.setName("取消");
                    state.setValue("CANCEL");
                    break;
                case 9:
                    state.setName("失约");
                    state.setValue("BROKE");
                    break;
            }
            states.add(state);
        }
    }

    /**
     * The literal is on the left of equals, so a null name falls through and returns "".
     */
    public static String getValueByName(String name){
        if("初诊".equals(name)){
            return "FIRST_VISIT";
        }else if("复诊".equals(name)){
            return "SUBSEQUENT_VISIT";
        }else if("预约".equals(name)){
            return "BOOK";
        }else if("到店".equals(name)){
            return "ARRIVAL";
        }
        return "";
    }

    /**
     * Holds the same four pairs as getValueByName in reverse, so a round trip returns the input
     * for those four values.
     */
    public static String getNameByValue(String value){
        if("FIRST_VISIT".equals(value)){
            return "初诊";
        }else if("SUBSEQUENT_VISIT".equals(value)){
            return "复诊";
        }else if("BOOK".equals(value)){
            return "预约";
        }else if("ARRIVAL".equals(value)){
            return "到店";
        }
        return "";
    }
}
