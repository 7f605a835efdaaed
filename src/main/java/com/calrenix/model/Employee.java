/*
 * Holds an employee id and name with no setters, and toString returns just the name, so string
 * conversion shows it.
 */
package com.calrenix.model;

public class Employee {

    String empId;

    String empName;

    public String getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }
    @Override
    public String toString()
    {
        return empName;
    }
}
