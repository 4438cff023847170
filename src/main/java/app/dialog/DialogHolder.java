package app.dialog;

import android.app.Dialog;
import android.content.Context;

import app.layout.ItemDialogBinding;

public final class DialogHolder {

    public final Context context;
    /**
     * binding and dialog stay null until they are set from outside; only context is fixed.
     */
    public ItemDialogBinding binding;
    public Dialog dialog;

    public DialogHolder(Context context) {
        this.context = context;
    }
}
