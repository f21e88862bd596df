/*
 * Reads a reader's network status reply and flattens the IPv4 settings of the eth0 and mlan0
 * interfaces into a string map keyed as interface_field, such as eth0_ipaddr or mlan0_dns.
 * parseNetworkStatus accepts the reply's "response" text in two layouts: an array of entries
 * searched per interface through findInterface, or an object holding a networkInterface map. Both
 * layouts fill the same keys, an absent interface adds none, and any JSONException while reading
 * surfaces as a RuntimeException.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * @exclude
 * Represents a response to a network status command.
 */
public class NetworkStatusResponse extends BaseResponse {
    /**
     * Filled by parseNetworkStatus; keys are macaddr, ipaddr, gateway, dns, netmask and dhcp
     * prefixed with eth0_ or mlan0_.
     */
    public HashMap<String, String> networkInfo = new HashMap<>();

    /**
     * Parses a network status response from a JSON object.
     *
     * @param jsonObject The JSON object containing the network status response.
     * @return A new instance of NetworkStatusResponse parsed from the JSON object.
     */
    public static NetworkStatusResponse parseNetworkStatus(JSONObject jsonObject) {
        NetworkStatusResponse networkStatusResponse = new NetworkStatusResponse();
        try {
            JSONObject interfaceObject;
            // The response field holds JSON as text; tokenizing its first value picks the layout.
            // A value that is neither an array nor an object leaves the map empty.
            Object response = new JSONTokener(jsonObject.getString("response")).nextValue();
            if (response instanceof JSONArray) {
                JSONArray interfaceData = (JSONArray) response;

                // Array layout: each element wraps an "interface" object keyed by interface name;
                // a null result means mlan0 was not found and no mlan0 keys are added.
                interfaceObject = findInterface(interfaceData, "mlan0");
                if (interfaceObject != null) {
                    if (interfaceObject.has("macAddress")) {
                        networkStatusResponse.networkInfo.put("mlan0_macaddr", interfaceObject.getString("macAddress"));
                    }
                    if (interfaceObject.has("IPV4")) {
                        JSONObject ipv4Object = interfaceObject.getJSONObject("IPV4");
                        // The four address fields are read with getString, so a missing one throws
                        // and aborts the whole parse; only dhcpEnabled is optional.
                        networkStatusResponse.networkInfo.put("mlan0_ipaddr", ipv4Object.getString("ipAddress"));
                        networkStatusResponse.networkInfo.put("mlan0_gateway", ipv4Object.getString("gatewayAddress"));
                        networkStatusResponse.networkInfo.put("mlan0_dns", ipv4Object.getString("dnsAddress"));
                        networkStatusResponse.networkInfo.put("mlan0_netmask", ipv4Object.getString("subnetMask"));
                        if (ipv4Object.has("dhcpEnabled")) {
                            networkStatusResponse.networkInfo.put("mlan0_dhcp", ipv4Object.getString("dhcpEnabled"));
                        }
                    }
                }

                JSONObject eth0Object = findInterface(interfaceData, "eth0");
                if (eth0Object != null) {
                    if (eth0Object.has("macAddress")) {
                        networkStatusResponse.networkInfo.put("eth0_macaddr", eth0Object.getString("macAddress"));
                    }
                    if (eth0Object.has("IPV4")) {
                        JSONObject ipv4Object = eth0Object.getJSONObject("IPV4");
                        networkStatusResponse.networkInfo.put("eth0_ipaddr", ipv4Object.getString("ipAddress"));
                        networkStatusResponse.networkInfo.put("eth0_gateway", ipv4Object.getString("gatewayAddress"));
                        networkStatusResponse.networkInfo.put("eth0_dns", ipv4Object.getString("dnsAddress"));
                        networkStatusResponse.networkInfo.put("eth0_netmask", ipv4Object.getString("subnetMask"));
                        if (ipv4Object.has("dhcpEnabled")) {
                            networkStatusResponse.networkInfo.put("eth0_dhcp", ipv4Object.getString("dhcpEnabled"));
                        }
                    }
                }
            } else if (response instanceof JSONObject) {
                // Object layout: the same text is parsed again as an object, and networkInterface
                // must exist or getJSONObject throws.
                JSONObject rspnseJsonobject = new JSONObject(jsonObject.getString("response"));
                interfaceObject = rspnseJsonobject.getJSONObject("networkInterface");
                if (interfaceObject.has("eth0")) {
                    JSONObject eth0Object = interfaceObject.getJSONObject("eth0");
                    if (eth0Object.has("macAddress")) {
                        networkStatusResponse.networkInfo.put("eth0_macaddr", eth0Object.getString("macAddress"));
                    }
                    if (eth0Object.has("IPV4")) {
                        JSONObject ipv4Object = eth0Object.getJSONObject("IPV4");
                        networkStatusResponse.networkInfo.put("eth0_ipaddr", ipv4Object.getString("ipAddress"));
                        networkStatusResponse.networkInfo.put("eth0_gateway", ipv4Object.getString("gatewayAddress"));
                        networkStatusResponse.networkInfo.put("eth0_dns", ipv4Object.getString("dnsAddress"));
                        networkStatusResponse.networkInfo.put("eth0_netmask", ipv4Object.getString("subnetMask"));
                        if (ipv4Object.has("dhcpEnabled")) {
                            networkStatusResponse.networkInfo.put("eth0_dhcp", ipv4Object.getString("dhcpEnabled"));
                        }
                        // Written after the interface-level macAddress, so a macAddress inside
                        // IPV4 replaces eth0_macaddr when both are present.
                        if (ipv4Object.has("macAddress")) {
                            networkStatusResponse.networkInfo.put("eth0_macaddr", ipv4Object.getString("macAddress"));
                        }
                    }
                }
                if (interfaceObject.has("mlan0")) {
                    JSONObject mlan0Object = interfaceObject.getJSONObject("mlan0");
                    if (mlan0Object.has("macAddress")) {
                        networkStatusResponse.networkInfo.put("mlan0_macaddr", mlan0Object.getString("macAddress"));
                    }
                    if (mlan0Object.has("IPV4")) {
                        JSONObject ipv4Object = mlan0Object.getJSONObject("IPV4");
                        networkStatusResponse.networkInfo.put("mlan0_ipaddr", ipv4Object.getString("ipAddress"));
                        networkStatusResponse.networkInfo.put("mlan0_gateway", ipv4Object.getString("gatewayAddress"));
                        networkStatusResponse.networkInfo.put("mlan0_dns", ipv4Object.getString("dnsAddress"));
                        networkStatusResponse.networkInfo.put("mlan0_netmask", ipv4Object.getString("subnetMask"));
                        if (ipv4Object.has("dhcpEnabled")) {
                            networkStatusResponse.networkInfo.put("mlan0_dhcp", ipv4Object.getString("dhcpEnabled"));
                        }
                        if (ipv4Object.has("macAddress")) {
                            networkStatusResponse.networkInfo.put("mlan0_macaddr", ipv4Object.getString("macAddress"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Wrapping as an unchecked exception means callers get no partial map from malformed
            // input.
            throw new RuntimeException(e);
        }
        return networkStatusResponse;
    }

    /**
     * Returns the object under interface.name from the first element that has that name. Any
     * JSONException, e.g. an element that is not an object or lacks "interface", ends the search
     * with null, so later elements are not examined.
     */
    private static JSONObject findInterface(JSONArray interfaceData, String interfaceName) {
        try {
            for (int i = 0; i < interfaceData.length(); i++) {
                JSONObject interfaceObject = interfaceData.getJSONObject(i);
                if (interfaceObject.getJSONObject("interface").has(interfaceName)) {
                    return interfaceObject.getJSONObject("interface").getJSONObject(interfaceName);
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.NETWORKSTATUS;
    }
}
