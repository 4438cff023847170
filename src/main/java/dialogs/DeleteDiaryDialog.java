/*
 * Plain holder of a delete confirmation's state: the context is fixed at construction, while
 * callers assign and read the binding and dialog fields directly.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

import app.layout.ItemDialogBinding;

/**
 * The delete confirmation of one blood pressure entry. binding and dialog stay null until they are
 * set from outside; only context is fixed.
 */
public final class DeleteDiaryDialog {

    public final Context context;
    public ItemDialogBinding binding;
    public Dialog dialog;

    public DeleteDiaryDialog(Context context) {
        this.context = context;
    }
}
