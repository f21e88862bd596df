package com.lanrilia.core.http.bean;

/**
 * The server's response envelope: a code, a message and the data. A code of "0" is success;
 * any other code is a failure whose msg tells why.
 */
public class BaseModel<T> {
    public static final String SUCCESS_CODE = "0";

    private String code;
    private String msg;
    private T data;

    public BaseModel() {
    }

    public BaseModel(String code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }

    @Override
    public String toString() {
        return "BaseModel{code='" + code + "', msg='" + msg + "', data=" + data + '}';
    }
}
