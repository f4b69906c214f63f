/*
 * Represents one payment collection entry for an outlet. It records where and how the money was
 * paid: bank, branch, deposit bank, mode, and cheque, RTGS or NEFT references. It also holds the
 * amount, the date, the user id and the approval status and remark. Every value is a String, so
 * dates and amounts stay exactly as they were supplied.
 */
package com.obritro.model;

public class CollectionList {

    String fld_pc_bank_name;
    String fld_pc_branch_name;
    String fld_pc_deposit_bank_name;
    String fld_pc_payment_date;
    /**
     * Cheque, RTGS, NEFT, bank and branch values have getters but no setters, so outside this
     * package they are only read.
     */
    String fld_pc_cheque_no;
    String fld_pc_cheque_date;
    String fld_pc_rtgs_no;
    String fld_pc_neft_no;
    String fld_pc_payment_mode;
    /**
     * The amount is text like every other field here; a caller that adds up collections must parse
     * it and must handle a blank or non-numeric value.
     */
    String fld_pc_payment_amount;
    String fld_outlet_name;
    String fld_pc_user_id;
    /**
     * Status and approval remark stay null until they are supplied or a setter is called.
     */
    String fld_status;
    String fld_approve_remark;
    String fld_transaction_no;

    public String getFld_transaction_no() {
        return fld_transaction_no;
    }

    public void setFld_transaction_no(String fld_transaction_no) {
        this.fld_transaction_no = fld_transaction_no;
    }

    public String getFld_approve_remark() {
        return fld_approve_remark;
    }

    public void setFld_approve_remark(String fld_approve_remark) {
        this.fld_approve_remark = fld_approve_remark;
    }

    public String getFld_pc_cheque_no() {
        return fld_pc_cheque_no;
    }

    public String getFld_pc_cheque_date() {
        return fld_pc_cheque_date;
    }

    public String getFld_pc_bank_name() {
        return fld_pc_bank_name;
    }

    public String getFld_pc_branch_name() {
        return fld_pc_branch_name;
    }

    public String getFld_pc_deposit_bank_name() {
        return fld_pc_deposit_bank_name;
    }

    public String getFld_pc_rtgs_no() {
        return fld_pc_rtgs_no;
    }

    public String getFld_pc_neft_no() {
        return fld_pc_neft_no;
    }

    public String getFld_pc_payment_mode() {
        return fld_pc_payment_mode;
    }

    public void setFld_pc_payment_mode(String fld_pc_payment_mode) {
        this.fld_pc_payment_mode = fld_pc_payment_mode;
    }

    /**
     * Grand total is held apart from the single payment amount above and is also text.
     */
    String fld_grand_total;

    public String getFld_pc_payment_date() {
        return fld_pc_payment_date;
    }

    public void setFld_pc_payment_date(String fld_pc_payment_date) {
        this.fld_pc_payment_date = fld_pc_payment_date;
    }


    public String getFld_status() {
        return fld_status;
    }

    public void setFld_status(String fld_status) {
        this.fld_status = fld_status;
    }

    public String getFld_grand_total() {
        return fld_grand_total;
    }

    public void setFld_grand_total(String fld_grand_total) {
        this.fld_grand_total = fld_grand_total;
    }



    public String getFld_pc_payment_amount() {
        return fld_pc_payment_amount;
    }

    public void setFld_pc_payment_amount(String fld_pc_payment_amount) {
        this.fld_pc_payment_amount = fld_pc_payment_amount;
    }

    public String getFld_outlet_name() {
        return fld_outlet_name;
    }

    public void setFld_outlet_name(String fld_outlet_name) {
        this.fld_outlet_name = fld_outlet_name;
    }

    public String getFld_pc_user_id() {
        return fld_pc_user_id;
    }

    public void setFld_pc_user_id(String fld_pc_user_id) {
        this.fld_pc_user_id = fld_pc_user_id;
    }


}
