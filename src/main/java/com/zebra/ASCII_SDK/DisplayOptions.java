/*
 * Holds display options that are either parsed from a dotted payload or set one by one, and build
 * turns them back into option text. Each option has a value field and a same-named entry in flags;
 * parse and the setters mark entries true, and build emits only marked options. A boolean option
 * is emitted only when it is both marked and true, while epcLen emits its number whenever it is
 * marked. build writes options in a fixed order, whatever order they were parsed or set in.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DisplayOptions
{
    /**
     * epcLength counts only when flags marks epcLen; parse leaves it untouched when no value is
     * found.
     */
    private int epcLength;
    private boolean assertUnique;
    private boolean showEpc;
    private boolean hideEpc;
    private boolean showTid;
    private boolean hideSomeTid;
    private boolean hideAllTid;
    private boolean showUser;
    private boolean hideUser;
    private boolean toggleRange;
    private boolean reduceRange;

    /**
     * Records which options have been given, keyed by the payload option names; the constructor
     * seeds every key with FALSE, so the unboxing of flags.get in build never meets null.
     */
    private Map<String, Boolean> flags;

    public DisplayOptions()
    {
        flags = new HashMap<String, Boolean>();

        flags.put("epcLen", Boolean.FALSE);
        flags.put("assertu", Boolean.FALSE);
        flags.put("showepc", Boolean.FALSE);
        flags.put("hideepc", Boolean.FALSE);
        flags.put("showtid", Boolean.FALSE);
        flags.put("hidesometid", Boolean.FALSE);
        flags.put("hidealltid", Boolean.FALSE);
        flags.put("showuser", Boolean.FALSE);
        flags.put("hideuser", Boolean.FALSE);
        flags.put("togglerange", Boolean.FALSE);
        flags.put("reducerange", Boolean.FALSE);
    }

    /**
     * Only the first comma-separated field is read, and it is split on dots, so "x .epcLen 12
     * .showepc" yields the parts "x ", "epcLen 12 " and "showepc"; epcLen takes the value
     * ParseUtil.findValueAfterSpace finds for it, and each boolean option is tested with
     * ParseUtil.hasPrefix.
     */
    public void parse(String key)
    {
        key = key.split(",")[0];

        String[] parts = key.split("\\.");

        String result = ParseUtil.findValueAfterSpace(parts, "epcLen");

        // When ParseUtil.isBlank rejects the value, both epcLength and its flag keep their earlier
        // state.
        if (!ParseUtil.isBlank(result))
        {
            epcLength = (int) ParseUtil.parseValue(result, "int", "");

            flags.put("epcLen", Boolean.TRUE);
        }

        // Every boolean option below follows the same rule: if present, the field becomes true and
        // its flag is marked; if absent, the field becomes false but the flag is left as it was,
        // so an option marked earlier stays marked and build then omits it.
        if (ParseUtil.hasPrefix(parts, "assertu"))
        {
            flags.put("assertu", Boolean.TRUE);

            assertUnique = true;
        }
        else
        {
            assertUnique = false;
        }

        if (ParseUtil.hasPrefix(parts, "showepc"))
        {
            flags.put("showepc", Boolean.TRUE);

            showEpc = true;
        }
        else
        {
            showEpc = false;
        }

        if (ParseUtil.hasPrefix(parts, "hideepc"))
        {
            flags.put("hideepc", Boolean.TRUE);

            hideEpc = true;
        }
        else
        {
            hideEpc = false;
        }

        if (ParseUtil.hasPrefix(parts, "showtid"))
        {
            flags.put("showtid", Boolean.TRUE);

            showTid = true;
        }
        else
        {
            showTid = false;
        }

        if (ParseUtil.hasPrefix(parts, "hidesometid"))
        {
            flags.put("hidesometid", Boolean.TRUE);

            hideSomeTid = true;
        }
        else
        {
            hideSomeTid = false;
        }

        if (ParseUtil.hasPrefix(parts, "hidealltid"))
        {
            flags.put("hidealltid", Boolean.TRUE);

            hideAllTid = true;
        }
        else
        {
            hideAllTid = false;
        }

        if (ParseUtil.hasPrefix(parts, "showuser"))
        {
            flags.put("showuser", Boolean.TRUE);

            showUser = true;
        }
        else
        {
            showUser = false;
        }

        if (ParseUtil.hasPrefix(parts, "hideuser"))
        {
            flags.put("hideuser", Boolean.TRUE);

            hideUser = true;
        }
        else
        {
            hideUser = false;
        }

        if (ParseUtil.hasPrefix(parts, "togglerange"))
        {
            flags.put("togglerange", Boolean.TRUE);

            toggleRange = true;
        }
        else
        {
            toggleRange = false;
        }

        if (ParseUtil.hasPrefix(parts, "reducerange"))
        {
            flags.put("reducerange", Boolean.TRUE);

            reduceRange = true;
        }
        else
        {
            reduceRange = false;
        }
    }

    /**
     * Returns an empty string when nothing is marked, or when every marked option is a boolean set
     * to false.
     */
    public String build()
    {
        StringBuilder sb = new StringBuilder();

        if (flags.get("epcLen"))
        {
            StringAppender.appendLowerCase(".epcLen", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            // The number is appended after the option name without checks, so a marked epcLen of 0
            // is written as 0.
            sb.append(epcLength);
        }

        if (flags.get("assertu"))
        {
            // Because of the inner test, an option set to false through its setter is marked but
            // produces no text.
            if (assertUnique)
            {
                LowerCaseAppender.appendLowerCase(".assertu", Locale.ENGLISH, new StringBuilder(" "), sb);
            }
        }

        if (flags.get("showepc"))
        {
            if (showEpc)
            {
                LowerCaseAppender.appendLowerCase(".showepc", Locale.ENGLISH, new StringBuilder(" "), sb);
            }
        }

        if (flags.get("hideepc"))
        {
            if (hideEpc)
            {
                LowerCaseAppender.appendLowerCase(".hideepc", Locale.ENGLISH, new StringBuilder(" "), sb);
            }
        }

        if (flags.get("showtid"))
        {
            if (showTid)
            {
                LowerCaseAppender.appendLowerCase(".showtid", Locale.ENGLISH, new StringBuilder(" "), sb);
            }
        }

        if (flags.get("hidesometid"))
        {
            if (hideSomeTid)
            {
                LowerCaseAppender.appendLowerCase(".hidesometid", Locale.ENGLISH, new StringBuilder(" "), sb);
            }
        }

        if (flags.get("hidealltid"))
        {
            if (hideAllTid)
            {
                LowerCaseAppender.appendLowerCase(".hidealltid", Locale.ENGLISH, new StringBuilder(" "), sb);
            }
        }

        if (flags.get("showuser"))
        {
            if (showUser)
            {
                LowerCaseAppender.appendLowerCase(".showuser", Locale.ENGLISH, new StringBuilder(" "), sb);
            }
        }

        if (flags.get("hideuser"))
        {
            if (hideUser)
            {
                LowerCaseAppender.appendLowerCase(".hideuser", Locale.ENGLISH, new StringBuilder(" "), sb);
            }
        }

        if (flags.get("togglerange"))
        {
            if (toggleRange)
            {
                LowerCaseAppender.appendLowerCase(".togglerange", Locale.ENGLISH, new StringBuilder(" "), sb);
            }
        }

        if (flags.get("reducerange"))
        {
            if (reduceRange)
            {
                LowerCaseAppender.appendLowerCase(".reducerange", Locale.ENGLISH, new StringBuilder(" "), sb);
            }
        }

        return sb.toString();
    }

    /**
     * Each getter returns the value last parsed or set; before either, the booleans are false and
     * epcLength is 0.
     */
    public boolean getAssertUnique()
    {
        return assertUnique;
    }

    public int getEpcLength()
    {
        return epcLength;
    }

    public boolean getHideAllTid()
    {
        return hideAllTid;
    }

    public boolean getHideEpc()
    {
        return hideEpc;
    }

    public boolean getHideSomeTid()
    {
        return hideSomeTid;
    }

    public boolean getHideUser()
    {
        return hideUser;
    }

    public boolean getReduceRange()
    {
        return reduceRange;
    }

    public boolean getShowEpc()
    {
        return showEpc;
    }

    public boolean getShowTid()
    {
        return showTid;
    }

    public boolean getShowUser()
    {
        return showUser;
    }

    public boolean getToggleRange()
    {
        return toggleRange;
    }

    /**
     * Every setter marks its flag, even when given false; only the inner test in build keeps false
     * options out of the output.
     */
    public void setAssertUnique(boolean assertUnique)
    {
        flags.put("assertu", Boolean.TRUE);

        this.assertUnique = assertUnique;
    }

    public void setEpcLength(int epcLength)
    {
        flags.put("epcLen", Boolean.TRUE);

        this.epcLength = epcLength;
    }

    public void setHideAllTid(boolean hideAllTid)
    {
        flags.put("hidealltid", Boolean.TRUE);

        this.hideAllTid = hideAllTid;
    }

    public void setHideEpc(boolean hideEpc)
    {
        flags.put("hideepc", Boolean.TRUE);

        this.hideEpc = hideEpc;
    }

    public void setHideSomeTid(boolean hideSomeTid)
    {
        flags.put("hidesometid", Boolean.TRUE);

        this.hideSomeTid = hideSomeTid;
    }

    public void setHideUser(boolean hideUser)
    {
        flags.put("hideuser", Boolean.TRUE);

        this.hideUser = hideUser;
    }

    public void setReduceRange(boolean reduceRange)
    {
        flags.put("reducerange", Boolean.TRUE);

        this.reduceRange = reduceRange;
    }

    public void setShowEpc(boolean showEpc)
    {
        flags.put("showepc", Boolean.TRUE);

        this.showEpc = showEpc;
    }

    public void setShowTid(boolean showTid)
    {
        flags.put("showtid", Boolean.TRUE);

        this.showTid = showTid;
    }

    public void setShowUser(boolean showUser)
    {
        flags.put("showuser", Boolean.TRUE);

        this.showUser = showUser;
    }

    public void setToggleRange(boolean toggleRange)
    {
        flags.put("togglerange", Boolean.TRUE);

        this.toggleRange = toggleRange;
    }
}
