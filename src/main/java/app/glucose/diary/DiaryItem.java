/*
 * data is untyped, so readers must switch on viewType before casting it to DateHeaderItem or
 * Glucose.
 */
package app.glucose.diary;

/**
 * One row of the glucose diary list: viewType 0 carries a DateHeaderItem, 1 a Glucose.
 */
public final class DiaryItem {

    public final int viewType;
    public final Object data;

    public DiaryItem(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }
}
