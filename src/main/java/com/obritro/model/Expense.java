/*
 * Carries four expense totals from JSON under camel-case keys: monthly expense, monthly fuel
 * expense, daily expense amount and daily fuel amount. Each is a String with a getter and setter,
 * so values must be parsed before adding or comparing them.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expense {

    @SerializedName("monthlyExpense")
    @Expose
    private String monthlyExpense;

    public String getMonthlyFuelExpense() {
        return monthlyFuelExpense;
    }

    public void setMonthlyFuelExpense(String monthlyFuelExpense) {
        this.monthlyFuelExpense = monthlyFuelExpense;
    }

    @SerializedName("monthlyFuelExpense")
    @Expose
    private String monthlyFuelExpense;
    @SerializedName("dailyExpenseAmount")
    @Expose
    private String dailyExpenseAmount;

    public String getDailyFuelAmount() {
        return dailyFuelAmount;
    }

    public void setDailyFuelAmount(String dailyFuelAmount) {
        this.dailyFuelAmount = dailyFuelAmount;
    }

    @SerializedName("dailyFuelAmount")
    @Expose
    private String dailyFuelAmount;

    public String getMonthlyExpense() {
        return monthlyExpense;
    }

    public void setMonthlyExpense(String monthlyExpense) {
        this.monthlyExpense = monthlyExpense;
    }

    public String getDailyExpenseAmount() {
        return dailyExpenseAmount;
    }

    public void setDailyExpenseAmount(String dailyExpenseAmount) {
        this.dailyExpenseAmount = dailyExpenseAmount;
    }

}
