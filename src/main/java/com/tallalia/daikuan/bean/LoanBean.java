/*
 * Read-only record of one loan application, filled by Gson from snake_case JSON keys. Gson matches
 * keys to field names, so renaming a field would stop it from being filled. The amount, salary and
 * creation time arrive as strings and status as an int, and any key missing from the JSON leaves
 * its field null or 0. The getters only return the stored values and never convert them.
 */
package com.tallalia.daikuan.bean;

public class LoanBean {
    private int id;
    private String amount;
    private String create_time;
    private int status;
    private String full_name;
    private String ic_code;
    private String phone;
    private String occupation;
    private String address;
    private String bank_name;
    private String bank_code;
    private String salary;
    private String id_front;
    private String id_back;

    public int getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getIc_code() {
        return ic_code;
    }

    public String getPhone() {
        return phone;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getAddress() {
        return address;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getSalary() {
        return salary;
    }

    public String getId_front() {
        return id_front;
    }

    public String getId_back() {
        return id_back;
    }
}
