package app.db.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Cholesterol;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Reads rows newest first by RECORD_DATE_TIME and appends them to the caller's list. Entries
 * already in the list are kept.
 */
public final class CholesterolLoadTask extends q9.h_2 implements p9.l_2 {

    public final int limit;

    public final List<Cholesterol> results;


    @Override

    public Object c(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        t.d_2.f(database, "$this$use");

        // reading the field makes sure da.e_2 is initialized
        Pattern pattern = da.e_2.a;

        da.i_2 query = new da.a_2(database, "TABLE_CHOLESTEROL");

        // Rows with equal RECORD_DATE_TIME come back in no fixed order.
        query.d("RECORD_DATE_TIME", da.j_2.DESC);

        int limit = this.limit;

        // A limit of 0 means all rows. Any other value, including a negative one, is passed on.
        if (limit != 0) {

            query.c(limit);
        }

        da.h_2 parser = da.d_2.a(Cholesterol.class);

        Cursor cursor = query.a();

        List list;

        try {

            list = da.k_2.a(cursor, parser);
        } catch (Throwable error) {

            try {

                throw error;
            } catch (Throwable rethrown) {

                // The cursor goes to f6.a_2.c on both paths: with the error here, with null on
                // success. The error is then rethrown.
                f6.a_2.c(cursor, error);

                throw rethrown;
            }
        }
        f6.a_2.c(cursor, (Throwable) null);

        if (!list.isEmpty()) {

            this.results.addAll(list);
        }

        return k9.j_2.a;
    }

    public CholesterolLoadTask(int limit, List<Cholesterol> results) {
        super(1);
        this.limit = limit;
        this.results = results;
    }

}
