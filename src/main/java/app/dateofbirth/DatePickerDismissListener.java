/*
 * Runs whenever the dialog goes away, for any reason, so the null check is what tells a cancelled
 * picker from one where a date was set.
 */
package app.dateofbirth;

import android.content.DialogInterface;

/**
 * Posts the date left on the picker context to the view model when the picker closes; a picker
 * cancelled before any date was set posts nothing.
 */
public final class DatePickerDismissListener implements DialogInterface.OnDismissListener {
    public final DatePickerContext context;
    public final DateOfBirthViewModel viewModel;

    public DatePickerDismissListener(DatePickerContext context, DateOfBirthViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // picked is not cleared after posting, so a second dismiss on the same context posts the
        // same date again.
        if (context.picked != null) {
            viewModel.getDateOfBirthState().setValue(context.picked);
        }
    }
}
