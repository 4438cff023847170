/*
 * Turns a click on a cholesterol row into one of two freshly built dialogs, chosen by the mode
 * fixed at construction. The delete path inflates ItemDialogBinding into a DialogHolder and routes
 * OK to DeleteDiaryOkListener and cancel to ClickHandler. The edit path inflates
 * dialog_kolesterol_edit, packs its views into EditProfileBinding and hands them to an
 * InputDialogHolder. It then prefills the fields from the item and wires OK and cancel. No state
 * survives between clicks: each click creates a new holder, dialog and listeners.
 */
package ui.cholesterol

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.EditProfileBinding
import app.dialog.DialogHolder
import app.dialog.InputDialogHolder
import app.layout.ItemDialogBinding
import ui.clicks.DispatchClickListener
import cholesterolnotify.CholesterolNotifyViewModel
import id.talmenix.dmnutriassist.R
import id.talmenix.dmnutriassist.app.db.model.Cholesterol
import java.text.SimpleDateFormat
import java.util.Locale
import ui.clicks.ClickHandler
import app.listener.DeleteDiaryOkListener
import app.cholesterol.CholesterolViewHolder

/**
 * Handles clicks on a cholesterol entry: shows a delete-confirmation or an edit dialog and wires
 * the corresponding dialog callbacks to the item notify view model.
 */
class CholesterolClickListener(val holder: CholesterolViewHolder, val item: Cholesterol, val viewModel : CholesterolNotifyViewModel, val mode : Int)
    : View.OnClickListener {

    /**
     * Opens the edit dialog bound to [item] or the delete-confirmation dialog for
     * [Cholesterol] entries, then shows it.
     */
    override fun onClick(view: View?) {
        // Mode 0 shows the delete confirmation, any other mode the edit dialog
        when (mode) {
            0 -> {
                // The dialog takes its context from the clicked row's view, so it is created in
                // whatever context hosts the list.
                val deleteDialog = DialogHolder(holder.itemView.context)
                val dialog = Dialog(deleteDialog.context, R.style.DialogTheme)
                // The holder gets its dialog and binding before the button listeners are created
                // from it, so those listeners receive an already filled holder.
                deleteDialog.dialog = dialog
                val dialogBinding = ItemDialogBinding.inflate(dialog.layoutInflater)
                deleteDialog.binding = dialogBinding
                // Android requires window features to be requested before content is set, so this
                // call must stay ahead of setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(dialogBinding.root)

                // OK gets both the item and the view model, while cancel gets only the view model
                // and the holder.
                dialogBinding.btnOk.setOnClickListener(DeleteDiaryOkListener(deleteDialog, item, viewModel))
                dialogBinding.btnCancel.setOnClickListener(ClickHandler(viewModel, deleteDialog))
                dialog.show()
            }
            else -> {
                val editDialog = InputDialogHolder(holder.itemView.context, viewModel)
                val dialog = Dialog(editDialog.context, R.style.DialogTheme)
                editDialog.dialog = dialog
                // The view is inflated with no parent and not attached; setContentView below
                // places it in the dialog window.
                val root = dialog.layoutInflater.inflate(R.layout.dialog_kolesterol_edit, null, false)

                // Looks up a child view of the inflated layout, failing with its resource name when it is missing
                fun <T : View> requiredView(id: Int): T =
                    ViewBindings.findChildViewById<T>(root, id)
                        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

                // Each lookup throws at once if the layout lacks the id, so a renamed or removed
                // view fails when the dialog opens rather than later.
                val btnCancel: ImageView = requiredView(R.id.btn_cancel)
                val btnOk: ImageView = requiredView(R.id.btn_ok)
                val etCholesterolInput: EditText = requiredView(R.id.et_cholesterol_input)
                val etNote: EditText = requiredView(R.id.et_note)
                val icArrowDropdown1: ImageView = requiredView(R.id.ic_arrow_dropdown_1)
                val icArrowDropdown2: ImageView = requiredView(R.id.ic_arrow_dropdown_2)
                val sectionCholesterolLevel: ConstraintLayout = requiredView(R.id.section_cholesterol_level)
                val sectionDate: ConstraintLayout = requiredView(R.id.section_date)
                val sectionTime: ConstraintLayout = requiredView(R.id.section_time)
                val txtCholesterolLevel: TextView = requiredView(R.id.txt_cholesterol_level)
                val txtDate: TextView = requiredView(R.id.txt_date)
                val txtDateInput: TextView = requiredView(R.id.txt_date_input)
                val txtMgDl: TextView = requiredView(R.id.txt_mg_dl)
                val txtNote: TextView = requiredView(R.id.txt_note)
                val txtTime: TextView = requiredView(R.id.txt_time)
                val txtTimeInput: TextView = requiredView(R.id.txt_time_input)
                val txtUbahCatatanKolesterol: TextView = requiredView(R.id.txt_ubah_catatan_kolesterol)

                // The cast requires the layout's root to be a ConstraintLayout. The binding's
                // properties read below are assigned by constructor position, so reordering these
                // arguments changes which view each field points to.
                val editBinding = EditProfileBinding(root as ConstraintLayout, btnCancel, btnOk,
                    etCholesterolInput, etNote, icArrowDropdown1, icArrowDropdown2,
                    sectionCholesterolLevel, sectionDate, sectionTime, txtCholesterolLevel, txtDate,
                    txtDateInput, txtMgDl, txtNote, txtTime, txtTimeInput,
                    txtUbahCatatanKolesterol, 1)
                // This call uses the same order as the delete path: binding set, title feature
                // removed, then content set.
                editDialog.binding = editBinding
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(editBinding.mainLayout)

                // Both listeners attached below receive editDialog, so these fields are filled
                // before they are attached.
                editDialog.btnOk = editBinding.secondView as ImageView
                editDialog.btnCancel = editBinding.mainImage
                editDialog.tvDate = editBinding.secondText
                editDialog.tvTime = editBinding.fourthText
                editDialog.etNote = editBinding.secondEditText
                editDialog.etCholesterolInput = editBinding.firstEditText

                val dateInput = editBinding.secondText
                // The stored date's text is read as year-month-day and shown as day/month/year.
                // Text that does not match that pattern makes parse throw. Locale.US keeps both
                // patterns independent of the device locale.
                dateInput.text = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(item.recordDate.toString()))
                editBinding.fourthText.text = item.recordTime
                editBinding.secondEditText.setText(item.recordNote)
                // The level is shown in its default string form, ready for editing.
                editBinding.firstEditText.setText(item.cholesterolLevel.toString())

                (editBinding.secondView as ImageView).setOnClickListener(ClickHandler(editDialog, item))
                // Cancel is dispatched through the holder, unlike the delete dialog's cancel,
                // which goes to ClickHandler.
                editBinding.mainImage.setOnClickListener(DispatchClickListener(editDialog))
                // The dialog is shown only after every field is prefilled and both buttons are
                // wired.
                dialog.show()
            }
        }
    }

}
