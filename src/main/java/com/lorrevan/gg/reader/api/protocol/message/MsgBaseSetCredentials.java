/*
 * Builds the login-account parameter as raw bytes. account and password are each hex strings
 * converted with HexUtil.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;

/**
 * 设置读写器登录账号
 */
public class MsgBaseSetCredentials extends BaseParam {

    private String account;
    private String password;

    @Override
    public byte[] encode() {
        BitBuffer _buffer_ = BitBuffer.newGrowable();
        _buffer_.writeBytes(HexUtil.hexToBytes(account));
        // The password bytes follow the account bytes directly, with no length prefix or
        // separator, so the output does not mark where one field ends.
        _buffer_.writeBytes(HexUtil.hexToBytes(password));
        return _buffer_.toByteArray();
    }

    public String getPassword() {
        return password;
    }

    public String getAccount() {
        return account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

}
