/*
 * The request holds a 32-bit password, optional extra password bytes and a one-byte bank. The
 * reply holds a result code and an optional tagged status. The byte-array constructor reads the
 * same layout encodeBody writes, treating every byte between the first four and the last one as
 * passwordBytes. passwordText and passwordBytes are kept in step only through setPasswordText and
 * that constructor.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;
import java.util.Hashtable;

public class TagAccessCommand extends BaseMessage {


    private Long password;
    private String passwordText;
    private int bank;
    private int status;
    private byte[] passwordBytes;

    public Long getPassword() {
        return password;
    }

    public String getPasswordText() {
        return passwordText;
    }

    public int getBank() {
        return bank;
    }

    public int getStatus() {
        return status;
    }

    public byte[] getPasswordBytes() {
        return passwordBytes;
    }

    public void setPassword(Long password) {
        this.password = password;
    }

    public void setPasswordText(String passwordText) {
        // Empty or null text is ignored; otherwise the hex text is converted to the bytes
        // encodeBody sends.
        if (!StringUtils.isEmpty(passwordText)) {
            this.passwordText = passwordText;
            this.passwordBytes = HexUtil.hexToBytes(passwordText);
        }
    }

    public void setBank(int bank) {
        this.bank = bank;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPasswordBytes(byte[] passwordBytes) {
        this.passwordBytes = passwordBytes;
    }

    public TagAccessCommand(byte[] src) {
        this();
        if (src != null && src.length > 0) {
            try {
                BitBuffer buffer = BitBuffer.wrap(src);
                buffer.seek(0);
                this.password = buffer.readLongBits(32);
                // The last byte is the bank, so the middle run is the total length less 5: a
                // 9-byte source gives 4 password bytes. A 4-byte source fails here and is
                // swallowed, leaving only password set.
                this.passwordBytes = buffer.readBytes(new byte[src.length - 5]);
                this.passwordText = HexUtil.bytesToHex(this.passwordBytes);
                this.bank = buffer.readBits(8);
            } catch (Exception e) {

            }
        }
    }

    public TagAccessCommand() {
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = "0010";
            this.header.command = 67;
            this.length = 0;
        } catch (Exception e) {
        }
    }

    @Override
    public void encodeBody() {
        // Any failure is swallowed, leaving data and length as they were before the call.
        try {
            BitBuffer buffer = BitBuffer.newGrowable();
            buffer.writeLongWidth(password, 32);
            // Null or empty passwordBytes are left out, giving a 5-byte body of password and then
            // bank.
            if (passwordBytes != null && passwordBytes.length > 0) {
                buffer.writeBytes(passwordBytes);
            }
            buffer.writeLongWidth(bank, 8);
            this.data = buffer.toByteArray();
            this.length = this.data.length;
        } catch (Exception exception) {

        }
    }

    @Override
    public void decodeBody() {
        final Hashtable<Byte, String> dicResult = new Hashtable<Byte, String>() {{
            put((byte) 0, "Success.");
            put((byte) 1, "Other error.");
        }};
        // Example: the reply {0, 1, 7} gives result code 0 with "Success." and status 7. A tag
        // other than 1 in the second byte leaves status unchanged.
        if (this.data != null && this.data.length > 0) {
            setResultCode(data[0]);
            if (dicResult.containsKey(data[0])) {
                setResultMessage(dicResult.get(data[0]));
            }
            if (this.data.length > 1) {
                BitBuffer buffer = BitBuffer.wrap(this.data);
                buffer.seek(8);
                int param = buffer.readBits(8);
                if (param == 1) {
                    this.status = buffer.readBits(8);
                }
            }
        }
    }

    @Override
    public void reset() {

    }
}
