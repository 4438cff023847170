/*
 * Shows a delete or edit dialog for one blood pressure record when a list row is clicked. The
 * constructor's `kind` value picks the branch. The delete branch inflates a generated binding. The
 * edit branch inflates its layout by hand, looks up each child view and builds the binding from
 * them. It then fills the edit fields from the record before showing the dialog.
 */
package app.bloodpressure

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.EditBloodPressureBinding
import ui.clicks.DispatchClickListener
import id.talmenix.dmnutriassist.R
import id.talmenix.dmnutriassist.app.db.model.BloodPressure
import pressurenotify.BloodPressureNotifyViewModel
import app.layout.ItemDialogBinding
import ui.clicks.ClickHandler
import dialogs.DeleteDiaryDialog
import app.listener.DeleteDiaryOkListener
import dialogs.EditBloodPressureDialog
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * `holder` supplies only the context for the dialog, while `item` and `itemViewModel` are passed
 * on to the listeners of the dialog buttons.
 */
class BloodPressureClickListener(
    private val holder: BloodPressureViewHolder,
    private val item: BloodPressure,
    private val itemViewModel: BloodPressureNotifyViewModel,
    private val kind: Int
) : View.OnClickListener {

    /**
     * A `kind` of 0 opens the delete dialog, and every other value falls to the edit branch.
     */
    private val CLICK_DELETE = 0

    /**
     * The clicked view `v` is not read; the branch depends only on `kind`.
     */
    override fun onClick(v: View?) {
        when(kind) {
            CLICK_DELETE -> {
                DeleteDiaryDialog(holder.itemView.context).apply {
                    dialog = Dialog(context, R.style.DialogTheme)
                    binding = ItemDialogBinding.inflate(dialog.layoutInflater)
                    // The title feature must be requested before `setContentView`, because Android
                    // rejects feature requests once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(binding.root)
                    // Both button listeners get the `DeleteDiaryDialog` instance itself as `this`,
                    // so they can act on it.
                    binding.btnOk.setOnClickListener(DeleteDiaryOkListener(this, item, itemViewModel))
                    binding.btnCancel.setOnClickListener(ClickHandler(itemViewModel, this))
                    dialog.show()
                }
            }
            else -> {
                EditBloodPressureDialog(holder.itemView.context, itemViewModel).apply {
                    dialog = Dialog(context, R.style.DialogTheme)
                    // The layout is inflated with no parent and is not attached, so the dialog
                    // becomes its owner through `setContentView` below.
                    val root = dialog.layoutInflater.inflate(R.layout.dialog_tekanan_darah_edit, null, false)

                    // Every view of the layout is required; the first missing one is reported by its resource name
                    fun <T : View> findRequired(id: Int): T =
                        ViewBindings.findChildViewById<T>(root, id)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(root.resources.getResourceName(id))
                            )

                    // The lookups run in this order, so a layout lacking several of these views
                    // fails on the first of them listed here.
                    val btnCancelView: ImageView = findRequired(R.id.btn_cancel)
                    val btnOkView: ImageView = findRequired(R.id.btn_ok)
                    val etDiastolView: EditText = findRequired(R.id.et_diastol_input)
                    val etNoteView: EditText = findRequired(R.id.et_note)
                    val etSistolView: EditText = findRequired(R.id.et_sistol_input)
                    val icArrowDropdown1: ImageView = findRequired(R.id.ic_arrow_dropdown_1)
                    val icArrowDropdown2: ImageView = findRequired(R.id.ic_arrow_dropdown_2)
                    val sectionDate: ConstraintLayout = findRequired(R.id.section_date)
                    val sectionDiastol: ConstraintLayout = findRequired(R.id.section_tekanan_darah_diastol)
                    val sectionSistol: ConstraintLayout = findRequired(R.id.section_tekanan_darah_sistol)
                    val sectionTime: ConstraintLayout = findRequired(R.id.section_time)
                    val txtDate: TextView = findRequired(R.id.txt_date)
                    val txtDateInput: TextView = findRequired(R.id.txt_date_input)
                    val txtMmHg1: TextView = findRequired(R.id.txt_mm_hg1)
                    val txtMmHg2: TextView = findRequired(R.id.txt_mm_hg2)
                    val txtNote: TextView = findRequired(R.id.txt_note)
                    val txtDiastol: TextView = findRequired(R.id.txt_tekanan_darah_diastol)
                    val txtSistol: TextView = findRequired(R.id.txt_tekanan_darah_sistol)
                    val txtTime: TextView = findRequired(R.id.txt_time)
                    val txtTimeInput: TextView = findRequired(R.id.txt_time_input)
                    val txtUbahCatatanKolesterol: TextView = findRequired(R.id.txt_ubah_catatan_kolesterol)
                    // The root is cast to `ConstraintLayout`, so a layout with a different root
                    // type throws `ClassCastException` here.
                    binding = EditBloodPressureBinding(
                        root as ConstraintLayout,
                        btnCancelView, btnOkView, etDiastolView, etNoteView, etSistolView,
                        icArrowDropdown1, icArrowDropdown2,
                        sectionDate, sectionDiastol, sectionSistol, sectionTime,
                        txtDate, txtDateInput, txtMmHg1, txtMmHg2, txtNote,
                        txtDiastol, txtSistol, txtTime, txtTimeInput, txtUbahCatatanKolesterol
                    )

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(binding.root)
                    // These dialog fields are set from the binding before they are filled below,
                    // because the code that follows writes through them.
                    btnOk = binding.btnOk
                    btnCancel = binding.btnCancel
                    tvDate = binding.txtDateInput
                    tvTime = binding.txtTimeInput
                    etNote = binding.etNote
                    etSistolInput = binding.etSistolInput
                    etDiastolInput = binding.etDiastolInput

                    // `Locale.US` keeps the digits plain ASCII whatever the device locale is. The
                    // stored pattern puts the year first with dashes, while the shown one puts the
                    // day first with slashes.
                    val storedFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val shownFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    // `parse` throws `ParseException` when the text of `recordDate` does not begin
                    // with the `yyyy-MM-dd` pattern.
                    val date = storedFormat.parse(item.recordDate.toString())
                    tvDate.text = shownFormat.format(date)
                    tvTime.text = item.recordTime
                    etNote.setText(item.recordNote)
                    // The two pressure values are written as text through `toString`, so the user
                    // edits them as plain strings.
                    etSistolInput.setText(item.systole.toString())
                    etDiastolInput.setText(item.diastole.toString())

                    // OK gets a listener holding this dialog and the original record, and Cancel
                    // gets one holding only the dialog.
                    btnOk.setOnClickListener(ClickHandler(this, item))
                    btnCancel.setOnClickListener(DispatchClickListener(this))
                    // The dialog is shown only after every field has been filled.
                    dialog.show()
                }
            }
        }
    }
}
