/*
 * Holds the settings of a supported link profile in public fields and reports its type as
 * SUPPORTEDLINKPROFILES. fromJson returns a new object with every field at its Java default (0,
 * false or null) without reading its input. Two private helpers turn an XML string into a DOM
 * Document and look up elements under it.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SupportedLinkProfilesResponse extends BaseResponse {
    public int timeout;
    public boolean enabled;
    public DataRate profileSettings;
    public SmiMode profileMode;
    public TagEncoding regionSettings;
    public String profileName;
    public int minValue,maxValue,stepValue,defaultValue;
    public AskModulation profileOptions;
    public byte flags;



    public static SupportedLinkProfilesResponse fromJson(JSONObject input) {
        SupportedLinkProfilesResponse profileResponse = new SupportedLinkProfilesResponse();

        return profileResponse;
    }

    /**
     * Searches under the first Element in the list only, skipping text and other nodes;
     * getElementsByTagName returns matching descendants at any depth, not only direct children. It
     * gives null when the list is null, empty or has no Element.
     */
    private static NodeList findChildElements(NodeList parent, String tagName) {
        if (parent != null && parent.getLength() > 0) {
            for (int i = 0; i < parent.getLength(); i++) {
                Node node = parent.item(i);
                if (node instanceof Element) {
                    return ((Element) node).getElementsByTagName(tagName);
                }
            }
        }
        return null;
    }

    private static Document parseDocument(String xmlPayload) {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        Document document = null;

        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            // Trimming first matters because any text before an XML declaration makes the parser
            // reject the document.
            document = db.parse(new InputSource(new StringReader(xmlPayload.trim())));
        } catch (ParserConfigurationException | IOException | SAXException e) {
            // Setup, read and syntax errors are all rethrown unchecked, so a malformed payload
            // fails the call instead of yielding a document.
            throw new RuntimeException(e);
        }

        return document;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.SUPPORTEDLINKPROFILES;
    }
}
