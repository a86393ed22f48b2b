/*
 * One page of loans plus an integer total, filled by Gson; keys missing from the JSON leave null
 * or 0.
 */
package com.tallalia.daikuan.bean;

import java.util.List;

public class ListBean {
    private List<LoanBean> data;
    private int total;

    public List<LoanBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
