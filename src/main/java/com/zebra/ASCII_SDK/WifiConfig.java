/*
 * Collects Wi-Fi network settings through setters, and build renders them as an option string that
 * starts with " .config". Each setter stores its value and marks a same-named entry in flags;
 * build emits only marked settings, in a fixed order that does not depend on the order the setters
 * were called. pairwise, group and psk are written as dotted options followed by their value,
 * while protocol and the EAP-related settings are written as bracketed key=value pairs.
 */
package com.zebra.ASCII_SDK;

import com.zebra.rfid.api3.WifiProtocol;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WifiConfig
{
    public static final String CONFIG_SUFFIX = " .config";

    private String pairwise;
    private String group;
    private String psk;
    private WifiProtocol protocol;
    private String eap;
    private String caCert;
    private String identity;
    private String anonymousIdentity;
    private String clientCertificate;
    private String password;
    private String privateKey;
    private String privatePassword;

    /**
     * Records which settings have been given; the constructor seeds every key with FALSE and the
     * setters only ever set TRUE, so a setting cannot be unmarked once it is set.
     */
    private Map<String, Boolean> flags;

    public WifiConfig()
    {
        flags = new HashMap<String, Boolean>();

        flags.put("pairwise", Boolean.FALSE);
        flags.put("group", Boolean.FALSE);
        flags.put("psk", Boolean.FALSE);
        flags.put("protocol", Boolean.FALSE);
        flags.put("eap", Boolean.FALSE);
        flags.put("ca_cert", Boolean.FALSE);
        flags.put("identity", Boolean.FALSE);
        flags.put("anonymous_identity", Boolean.FALSE);
        flags.put("client_certificate", Boolean.FALSE);
        flags.put("password", Boolean.FALSE);
        flags.put("private_key", Boolean.FALSE);
        flags.put("private_password", Boolean.FALSE);
    }

    /**
     * With nothing set, the result is just " .config". Example: setProtocol(p) followed by
     * setEap("peap") gives " .config [protocol=" + p + "][eap=peap]", because only the protocol
     * entry gets a leading space.
     */
    public String build()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(CONFIG_SUFFIX.toLowerCase(Locale.ENGLISH));

        // Boolean.TRUE.equals treats a missing key as unset instead of failing on a null unboxing.
        if (Boolean.TRUE.equals(flags.get("pairwise")))
        {
            StringAppender.appendLowerCase(".pairwise", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            // The value is appended exactly as given, without lowercasing; a setting whose value
            // is null is still marked, and StringBuilder writes it as the text null.
            sb.append(pairwise);
        }

        if (Boolean.TRUE.equals(flags.get("group")))
        {
            StringAppender.appendLowerCase(".group", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(group);
        }

        if (Boolean.TRUE.equals(flags.get("psk")))
        {
            StringAppender.appendLowerCase(".psk", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(psk);
        }

        if (Boolean.TRUE.equals(flags.get("protocol")))
        {
            // Only the protocol entry gets a separating space; the bracketed entries after it are
            // appended directly and run together as [a=..][b=..].
            sb.append(" ");

            String data = "[protocol=";

            sb.append(data.toLowerCase(Locale.ENGLISH));
            // The protocol is written through its string form via StringBuilder.append(Object).
            sb.append(protocol);
            sb.append("]");
        }

        if (Boolean.TRUE.equals(flags.get("eap")))
        {
            String data = "[eap=";

            sb.append(data.toLowerCase(Locale.ENGLISH));
            sb.append(eap);
            sb.append("]");
        }

        if (Boolean.TRUE.equals(flags.get("ca_cert")))
        {
            // The ca_cert flag is written under the key ca_certificate.
            String data = "[ca_certificate=";

            sb.append(data.toLowerCase(Locale.ENGLISH));
            sb.append(caCert);
            sb.append("]");
        }

        if (Boolean.TRUE.equals(flags.get("identity")))
        {
            String data = "[identity=";

            sb.append(data.toLowerCase(Locale.ENGLISH));
            sb.append(identity);
            sb.append("]");
        }

        if (Boolean.TRUE.equals(flags.get("anonymous_identity")))
        {
            String data = "[anonymous_identity=";

            sb.append(data.toLowerCase(Locale.ENGLISH));
            sb.append(anonymousIdentity);
            sb.append("]");
        }

        if (Boolean.TRUE.equals(flags.get("client_certificate")))
        {
            String data = "[client_certificate=";

            sb.append(data.toLowerCase(Locale.ENGLISH));
            sb.append(clientCertificate);
            sb.append("]");
        }

        if (Boolean.TRUE.equals(flags.get("password")))
        {
            String data = "[password=";

            sb.append(data.toLowerCase(Locale.ENGLISH));
            sb.append(password);
            sb.append("]");
        }

        if (Boolean.TRUE.equals(flags.get("private_key")))
        {
            String data = "[private_key=";

            sb.append(data.toLowerCase(Locale.ENGLISH));
            sb.append(privateKey);
            sb.append("]");
        }

        if (Boolean.TRUE.equals(flags.get("private_password")))
        {
            String data = "[private_password=";

            sb.append(data.toLowerCase(Locale.ENGLISH));
            sb.append(privatePassword);
            sb.append("]");
        }

        return sb.toString();
    }

    /**
     * Each getter returns the value last set, or null if its setter was never called.
     */
    public String getAnonymousIdentity()
    {
        return anonymousIdentity;
    }

    public String getCaCert()
    {
        return caCert;
    }

    public String getEap()
    {
        return eap;
    }

    public String getIdentity()
    {
        return identity;
    }

    public String getPassword()
    {
        return password;
    }

    public String getPrivateKey()
    {
        return privateKey;
    }

    public String getPrivatePassword()
    {
        return privatePassword;
    }

    public WifiProtocol getProtocol()
    {
        return protocol;
    }

    public String getGroup()
    {
        return group;
    }

    public String getPairwise()
    {
        return pairwise;
    }

    public String getPsk()
    {
        return psk;
    }

    /**
     * Every setter marks its flag even for a null or empty value, so build then writes that entry.
     */
    public void setAnonymousIdentity(String anonymousIdentity)
    {
        this.flags.put("anonymous_identity", Boolean.TRUE);
        this.anonymousIdentity = anonymousIdentity;
    }

    public void setCaCert(String caCert)
    {
        this.flags.put("ca_cert", Boolean.TRUE);
        this.caCert = caCert;
    }

    public void setClientCertificate(String clientCertificate)
    {
        this.flags.put("client_certificate", Boolean.TRUE);
        this.clientCertificate = clientCertificate;
    }

    public void setEap(String eap)
    {
        this.flags.put("eap", Boolean.TRUE);
        this.eap = eap;
    }

    public void setIdentity(String identity)
    {
        this.flags.put("identity", Boolean.TRUE);
        this.identity = identity;
    }

    public void setPassword(String password)
    {
        this.flags.put("password", Boolean.TRUE);
        this.password = password;
    }

    public void setPrivateKey(String privateKey)
    {
        this.flags.put("private_key", Boolean.TRUE);
        this.privateKey = privateKey;
    }

    public void setPrivatePassword(String privatePassword)
    {
        this.flags.put("private_password", Boolean.TRUE);

        this.privatePassword = privatePassword;
    }

    public void setProtocol(WifiProtocol protocol)
    {
        this.flags.put("protocol", Boolean.TRUE);

        this.protocol = protocol;
    }

    public void setGroup(String group)
    {
        this.flags.put("group", Boolean.TRUE);

        this.group = group;
    }

    public void setPairwise(String pairwise)
    {

        this.flags.put("pairwise", Boolean.TRUE);

        this.pairwise = pairwise;
    }

    public void setPsk(String psk)
    {
        this.flags.put("psk", Boolean.TRUE);

        this.psk = psk;
    }
}
