/*
 * A message whose request carries no body fields and whose reply is read only for a result code.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import java.util.HashMap;

public class ResultOnlyCommand extends BaseMessage {

    public ResultOnlyCommand(byte[] src) {
        this();
    }

    public ResultOnlyCommand() {
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = "0101";
            this.header.command = 6;
            this.length = 0;
        } catch (Exception ex) {

        }
    }

    /**
     * @description 将参数对象编码为byte数组
     */
    @Override
    public void encodeBody() {
        super.encodeBody();
    }

    /**
     * @description 解码参数对象
     */
    @Override
    public void decodeBody() {
        final HashMap<Byte, String> dicResult = new HashMap<Byte, String>() {{
            put((byte) 0, "Success.");
            put((byte) 1, "failure.");
        }};
        // The first reply byte becomes the result code. Only 0 and 1 also get a message, so other
        // codes leave the message unset. A null or empty reply sets neither.
        if (this.data != null && this.data.length > 0) {
            setResultCode(data[0]);
            if (dicResult.containsKey(data[0]))
                setResultMessage(dicResult.get(data[0]));
        }
    }
}
