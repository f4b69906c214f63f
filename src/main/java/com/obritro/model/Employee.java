/*
 * Read-only pair of employee id and name whose toString shows the name.
 */
package com.obritro.model;

public class Employee {

    /**
     * Package-private with no annotations, so a reflection-based mapper would match the keys empId
     * and empName exactly as spelled.
     */
    String empId;
    String empName;

    public String getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    @Override
    public String toString() {
        return empName;
    }
}
