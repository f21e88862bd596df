// Stand-in for LitePal's org.litepal.FluentQuery (library not served): a query built with
// LitePal.where(...) and run by find(...).
package org.litepal;

import java.util.List;

public class FluentQuery {
    final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, conditions);
    }
}
