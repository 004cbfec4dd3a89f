/*
 * Pairs a row number with the cause of an error. The no-argument constructor leaves row at 0 and
 * cause null until the setters fill them.
 */
package com.iflytek.sec.uap.dto.dimdict;

public class ErrorDto {

    private int row;

    private String cause;

    public ErrorDto(){

    }

    public ErrorDto(int row, String cause){
        this.row = row;
        this.cause = cause;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }
}
