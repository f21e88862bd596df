// Stand-in for LitePal's org.litepal.crud.LitePalSupport (library not served): the base of a
// model class whose fields are stored as one row of its table (see org.litepal.LitePal).
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row id; 0 while the object is not stored. */
    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the object, or updates its row when it is stored already. */
    public boolean save() {
        return LitePal.saveOne(this);
    }

    /** Deletes the object's row; returns the number of rows deleted. */
    public int delete() {
        return LitePal.deleteOne(this);
    }

    void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /** Used by LitePal to set the row id after an insert or a query. */
    public static void setBaseObjId(LitePalSupport model, long id) {
        model.assignBaseObjId(id);
    }
}
