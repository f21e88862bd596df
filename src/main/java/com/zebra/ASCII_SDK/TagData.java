/*
 * Turns one comma-separated tag report line into a TagData, using the column positions and status
 * layout held in a TagDataInfo record. Fixed columns are first copied by index into string fields.
 * A list of per-operation status columns is then walked in order to build TagOperation entries. An
 * empty status column means the operation succeeded, and its result, if any, sits in the next
 * column; a non-empty one is taken as that operation's failure status and ends the walk.
 */
package com.zebra.ASCII_SDK;

import java.util.ArrayList;
import java.util.List;

public class TagData extends ResponseMessage
{
    /**
     * Stays null when no operation status was read; otherwise the entries follow the record's
     * status order and end at the first failed operation.
     */
    public TagOperation[] operations;
    public String epc;
    public String tid;
    public String userData;
    public String reserved;
    public String killPassword;
    public String accessPassword;
    public String userRange;
    public String blockRange;
    public String lengthField;
    public String offsetField;
    public String bankField;
    public String untraceable;

    public static TagData parse(String response, MetadataRecord record)
    {
        // The record must be a TagDataInfo, or the cast throws ClassCastException.
        TagDataInfo tagDataInfo = (TagDataInfo) record;
        TagData tagData = new TagData();

        // The -1 limit keeps trailing empty fields, which matters because an empty status column
        // signals success; without it, a success in the last column would fall off the array and
        // end the walk before that operation.
        String[] parts = response.split(",", -1);

        // Each block below copies the column at one TagDataInfo index into one field, paired as
        // the code pairs them (epcIdIndex to epc, firstSeenTimeIndex to tid, and so on); an index
        // of -1, or one at or past parts.length, leaves the field null.
        if (-1 != tagDataInfo.epcIdIndex && tagDataInfo.epcIdIndex < parts.length)
        {
            String word = parts[tagDataInfo.epcIdIndex];

            if (null != word)
            {
                tagData.epc = word;
            }
        }

        if (-1 != tagDataInfo.firstSeenTimeIndex && tagDataInfo.firstSeenTimeIndex < parts.length)
        {
            String word = parts[tagDataInfo.firstSeenTimeIndex];

            if (null != word)
            {
                tagData.tid = word;
            }
        }

        if (-1 != tagDataInfo.lastSeenTimeIndex && tagDataInfo.lastSeenTimeIndex < parts.length)
        {
            String word = parts[tagDataInfo.lastSeenTimeIndex];

            if (null != word)
            {
                tagData.userData = word;
            }
        }

        if (-1 != tagDataInfo.pcIndex && tagDataInfo.pcIndex < parts.length)
        {
            String word = parts[tagDataInfo.pcIndex];

            if (null != word)
            {
                tagData.reserved = word;
            }
        }

        if (-1 != tagDataInfo.rssiIndex && tagDataInfo.rssiIndex < parts.length)
        {
            String word = parts[tagDataInfo.rssiIndex];

            if (null != word)
            {
                tagData.killPassword = word;
            }
        }

        if (-1 != tagDataInfo.phaseIndex && tagDataInfo.phaseIndex < parts.length)
        {
            String word = parts[tagDataInfo.phaseIndex];

            if (null != word)
            {
                tagData.accessPassword = word;
            }
        }

        if (-1 != tagDataInfo.channelIndexIndex && tagDataInfo.channelIndexIndex < parts.length)
        {
            String word = parts[tagDataInfo.channelIndexIndex];

            if (null != word)
            {
                tagData.userRange = word;
            }
        }

        if (-1 != tagDataInfo.tagSeenCountIndex && tagDataInfo.tagSeenCountIndex < parts.length)
        {
            String word = parts[tagDataInfo.tagSeenCountIndex];

            if (null != word)
            {
                tagData.blockRange = word;
            }
        }

        if (-1 != tagDataInfo.responseIndex && tagDataInfo.responseIndex < parts.length)
        {
            String word = parts[tagDataInfo.responseIndex];

            if (null != word)
            {
                tagData.lengthField = word;
            }
        }

        if (-1 != tagDataInfo.resultIndex && tagDataInfo.resultIndex < parts.length)
        {
            String word = parts[tagDataInfo.resultIndex];

            if (null != word)
            {
                tagData.offsetField = word;
            }
        }

        if (-1 != tagDataInfo.brandIdStatusIndex && tagDataInfo.brandIdStatusIndex < parts.length)
        {
            String word = parts[tagDataInfo.brandIdStatusIndex];

            if (null != word)
            {
                tagData.bankField = word;
            }
        }
        if ("untraceable" == tagDataInfo.untraceable)
        {
            tagData.untraceable = tagDataInfo.untraceable;
        }

        String word;
        List<TagOperation> operationList = new ArrayList<TagOperation>();

        // statusIndexes and statusNames are parallel: entry i names the operation whose status
        // sits at column statusIndexes[i], so statusNames needs at least as many entries as
        // statusIndexes.
        int index = 0;

        // The walk also stops once a status column lies beyond the line, so operations whose
        // columns are missing are left out.
        while (index < tagDataInfo.statusIndexes.length
                && tagDataInfo.statusIndexes[index] < parts.length)
        {
            TagOperation tagOperation = new TagOperation();

            // A name such as "read:EPC" splits into the operation "read" and the parameter "EPC";
            // a name without a colon gives an operation with no parameter.
            String[] nameAndOp = tagDataInfo.statusNames[index].split(":");

            if (nameAndOp.length > 1)
            {
                tagOperation.operation = nameAndOp[0];
                tagOperation.parameter = nameAndOp[1];
            }
            else
            {
                tagOperation.operation = nameAndOp[0];
            }

            word = parts[tagDataInfo.statusIndexes[index]];

            // Example: with statusIndexes [5], name "read", parts[5] empty and parts[6] "ABCD",
            // the result is an ok read with readData "ABCD"; if parts[6] does not exist, readData
            // stays null.
            if (word.length() == 0)
            {
                tagOperation.status = "ok";

                if (tagOperation.operation.equals("read") && parts.length > tagDataInfo.statusIndexes[index] + 1)
                {
                    tagOperation.readData = parts[tagDataInfo.statusIndexes[index] + 1];
                }
                else if ((tagOperation.operation.equals("blockErase") || tagOperation.operation.equals("write"))
                        && parts.length > tagDataInfo.statusIndexes[index] + 1)
                {
                    // The write and blockErase results are parsed as short; the cast throws
                    // ClassCastException if ParseUtil.parseAs returns any other type.
                    tagOperation.writeValue = (Short) ParseUtil.parseAs(parts[tagDataInfo.statusIndexes[index] + 1], "short");
                }
                else if (tagOperation.operation.equals("blockPermaLock"))
                {
                    if (parts.length > tagDataInfo.statusIndexes[index] + 1)
                    {
                        tagOperation.lockValue = (String) ParseUtil.parseAs(parts[tagDataInfo.statusIndexes[index] + 1], "String");
                    }
                }

                operationList.add(tagOperation);

                index++;
            }
            else
            {
                // A failed write or blockErase still takes the next column as its value before
                // recording the status text, and the break drops every later operation.
                if ((tagOperation.operation.equals("blockErase") || tagOperation.operation.equals("write"))
                        && parts.length > tagDataInfo.statusIndexes[index] + 1)
                {
                    tagOperation.writeValue = (Short) ParseUtil.parseAs(parts[tagDataInfo.statusIndexes[index] + 1], "short");
                }

                tagOperation.status = word;

                operationList.add(tagOperation);

                break;
            }
        }

        // An empty list leaves operations null rather than setting an empty array.
        if (0 < operationList.size())
        {
            tagData.operations = operationList.toArray(new TagOperation[operationList.size()]);
        }

        return tagData;
    }

    @Override
    public ResponseType getType()
    {
        return ResponseType.TAGDATA;
    }
}
