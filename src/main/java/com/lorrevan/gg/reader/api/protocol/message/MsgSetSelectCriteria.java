/*
 * Encodes the select criteria sent to the device and reads back a one-byte result. buildBody
 * writes a fixed part, a 32-bit access password and an 8-bit select mode, then each optional field
 * that is set, each preceded by an 8-bit tag. The optional fields follow in the order filter,
 * mask, select params, timeout. parsePayload turns the reply byte into a status code and message.
 * The setters only store values, so they must all be called before buildBody.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;
import java.util.Hashtable;
import java.util.List;

public class MsgSetSelectCriteria extends BaseMessage {
    public Long getAccessPassword() {
        return accessPassword;
    }

    public SizedValueBody getFilter() {
        return filter;
    }

    public String getMask() {
        return mask;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public List<ParamAccessOperate> getSelectParams() {
        return selectParams;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public void setAccessPassword(Long accessPassword) {
        this.accessPassword = accessPassword;
    }

    public void setFilter(SizedValueBody filter) {
        this.filter = filter;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setSelectParams(List<ParamAccessOperate> selectParams) {
        this.selectParams = selectParams;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    private Long accessPassword;      //访问密码
    private int selectMode;         //选择模式
    private SizedValueBody filter;
    private String mask;
    private List<ParamAccessOperate> selectParams;
    /**
     * Integer.MAX_VALUE is the unset marker, so that value itself is never sent as a timeout.
     */
    private int timeoutMs = Integer.MAX_VALUE;  //Integer.MAX_VALUE means not set

    public MsgSetSelectCriteria() {
        try {
            header = new MsgHeader();
            header.flagNibble = "0010";
            header.command = -93;
            length = 0;
        } catch (Exception e) {
        }
    }

    @Override
    public void buildBody() {
        try {
            BitBuffer bitBuffer = BitBuffer.newGrowable();
            //access_password
            bitBuffer.writeLongWidth(accessPassword == null ? 0L : accessPassword, 32);
            //select_mode
            bitBuffer.writeLongWidth(selectMode, 8);
            //filter
            if (filter != null) {
                // The filter goes out as tag 1, a 16-bit byte count, then the bytes from
                // filter.toBytes().
                bitBuffer.writeBits(0x01, 8);
                byte[] bytes = filter.toBytes();
                bitBuffer.writeBits(bytes.length, 16);
                bitBuffer.writeBytes(bytes);
            }
            //mask
            if (!StringUtils.isEmpty(mask)) {
                // Unlike the other optional fields, the mask has no length prefix; the bytes from
                // HexUtil.hexToBytes follow the tag directly.
                bitBuffer.writeBits(0x02, 8);
                bitBuffer.writeBytes(HexUtil.hexToBytes(mask));
            }
            //select_param
            if (selectParams != null && !selectParams.isEmpty()) {
                for (int i = 0; i < selectParams.size(); i++) {
                    // Each select param gets its own tag, counting up from 3, so a list of two
                    // writes tags 3 and 4. Each tag is followed by a 16-bit length and the param's
                    // bytes.
                    bitBuffer.writeBits(0x03 + i, 8);
                    byte[] bytes = selectParams.get(i).toBytes();
                    bitBuffer.writeBits(bytes.length, 16);
                    bitBuffer.writeBytes(bytes);
                }
            }

            //timeoutMs
            if (timeoutMs != Integer.MAX_VALUE) {
                bitBuffer.writeBits(0x17, 8);
                bitBuffer.writeBits(timeoutMs, 32);
            }
            data = bitBuffer.toByteArray();
            length = data.length;
        } catch (Exception e) {
        }
    }

    @Override
    public void parsePayload() {
        Hashtable<Byte, String> resultDict = new Hashtable<Byte, String>() {
            {
                put((byte) 0x0, "Success.");
                put((byte) 0x1, "Antenna port parameter error.");
                put((byte) 0x2, "Filter parameter error.");
                put((byte) 0x3, "TID parameter error.");
                put((byte) 0x4, "User parameter error.");
                put((byte) 0x5, "Reserve parameter error.");
                put((byte) 0x6, "Other error.");
            }
        };
        // Only a reply of exactly one byte is read. Codes 0 to 6 also set a message; any other
        // code sets only the status code.
        if (this.data != null && this.data.length == 1) {
            this.setStatusCode(this.data[0]);
            if (resultDict.containsKey(this.data[0])) {
                this.setStatusMessage(resultDict.get(this.data[0]));
            }
        }
    }

}
