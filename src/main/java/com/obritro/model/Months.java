package com.obritro.model;

/**
 * A month of the target/achievement month spinner; the spinner shows the month name.
 */
public class Months {

    private String monthName;
    private String year;
    private int monthNo;

    public Months() {
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getMonthNo() {
        return monthNo;
    }

    public void setMonthNo(int monthNo) {
        this.monthNo = monthNo;
    }

    @Override
    public String toString() {
        return monthName;
    }
}
