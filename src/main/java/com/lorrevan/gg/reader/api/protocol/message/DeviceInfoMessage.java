/*
 * Builds and parses one device-configuration message. encode packs whichever of the name, antenna,
 * work-mode, region and read parameters are set into a tagged byte stream. decode reads a reply
 * whose first byte picks how the rest is read. The constructor fixes the header, so an instance
 * can be encoded once its setters have been called. decode fills the result code and message, and
 * for reply types 3 to 5 it also fills the description.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;

public class DeviceInfoMessage extends BaseMessage {

    private String name;
    private AntennaParam2 antennaParam;
    private WorkModeParam workModeParam;
    private RegionParam regionParam;
    private MsgBaseSetCredentials readParam;
    /**
     * Filled only by decode, as the hex text of a successful type 3 to 5 reply payload; encode
     * never sends it.
     */
    private String description;

    public DeviceInfoMessage(){
        try {
            header = new MsgHeader();
            header.flagNibble = "0010";
            header.command = 100;
            this.dataLength = 0;
        } catch (Exception e){
            //Ignore
        }
    }
    @Override
    public void decode() {
        if(data != null && data.length > 0){
            // Types 1 and 2 read their status from data[1], so a one-byte reply of either type
            // returns early with no result code or message set.
            if ((data[0] == 1 || data[0] == 2) && data.length < 2){
                return;
            }
            switch (data[0]){
                case 1:
                    setResultCode(data[1]);
                    if(data[1] == 0){
                        setResultMessage("init success");
                    } else if(data[1] == 1){
                        setResultMessage("pwd error");
                    } else if(data[1] == 2){
                        setResultMessage("init fail");
                    } else {
                        setResultMessage("other error");
                    }
                    break;
                case 2:
                    setResultCode(data[1]);
                    setResultMessage(data[1] == 0 ? "edit success" : "edit fail");
                    break;
                case 3:
                case 4:
                case 5:
                    // Types 3 to 5 share one layout: the type byte, a 16-bit content length, a
                    // one-byte return code, then the payload.
                    BitBuffer buffer = BitBuffer.wrap(data);
                    // The seek is counted in bits, so seeking 8 skips just the type byte.
                    buffer.seek(8);
                    int contentLen = buffer.readBits(16);
                    // A zero length means no return code follows, so the reply is left without a
                    // result code or message.
                    if (contentLen <= 0){
                        break;
                    }

                    int returnCo = buffer.readBits(8);
                    setResultCode((byte) returnCo);
                    String returnMesg = "other error";
                    if (returnCo == 0){
                        returnMesg = "success";
                    } else if (returnCo == 1){
                        returnMesg = "not init";
                    }
                    setResultMessage(returnMesg);

                    // Only a successful reply carries a payload; on any other code description
                    // keeps its previous value.
                    if (returnCo != 0){
                        break;
                    }

                    // The length also counts the return-code byte, so the payload is contentLen -
                    // 1 bytes: a length of 4 leaves 3 payload bytes, which become hex text.
                    byte[] payload = new byte[contentLen - 1];
                    buffer.readBytes(payload);
                    description = HexUtil.bytesToHex(payload);
                    break;

                default:
                    break;
            }
        }

    }

    @Override
    public void encode() {
        // Each set field becomes a tag byte from 1 to 5 followed by its bytes, always in tag
        // order. A field left null or empty is skipped entirely, so with nothing set data is empty
        // and dataLength is 0.
        BitBuffer buffer = BitBuffer.newGrowable();

        if(!StringUtils.isEmpty(name)){
            // name is read as hex text and sent as raw bytes with no length field, as are the
            // antenna and work-mode parameters below; only tags 4 and 5 carry a 16-bit length
            // before their bytes.
            byte[] nameByte = HexUtil.hexToBytes(name);
            buffer.writeBits(1, 8);
            buffer.writeBytes(nameByte);
        }
        if(antennaParam != null){
            buffer.writeBits(2, 8);
            buffer.writeBytes(antennaParam.encode());
        }
        if(workModeParam != null){
            buffer.writeBits(3, 8);
            buffer.writeBytes(workModeParam.encode());
        }
        if(regionParam != null){
            buffer.writeBits(4, 8);
            byte[] regionParams = regionParam.encode();
            buffer.writeBits(regionParams.length, 16);
            buffer.writeBytes(regionParams);
        }
        if(readParam != null){
            buffer.writeBits(5, 8);
            byte[] readParams = readParam.encode();
            buffer.writeBits(readParams.length, 16);
            buffer.writeBytes(readParams);
        }

        data = buffer.toByteArray();
        // dataLength is kept equal to the encoded byte count.
        this.dataLength = this.data.length;
    }

    public WorkModeParam getWorkModeParam() {
        return workModeParam;
    }

    public MsgBaseSetCredentials getReadParam() {
        return readParam;
    }

    public RegionParam getRegionParam() {
        return regionParam;
    }

    public AntennaParam2 getAntennaParam() {
        return antennaParam;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setWorkModeParam(WorkModeParam workModeParam) {
        this.workModeParam = workModeParam;
    }

    public void setReadParam(MsgBaseSetCredentials readParam) {
        this.readParam = readParam;
    }

    public void setRegionParam(RegionParam regionParam) {
        this.regionParam = regionParam;
    }

    public void setAntennaParam(AntennaParam2 antennaParam) {
        this.antennaParam = antennaParam;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
