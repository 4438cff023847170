/*
 * Realtime Database record of nama and saran. The timestamp defaults to a server-time placeholder,
 * and isResponse starts false.
 */
package id.talmenix.dmnutriassist.app.sync.model

import androidx.annotation.Keep

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.ServerValue

@IgnoreExtraProperties
@Keep
data class Saran @JvmOverloads constructor(
    val nama: String,
    val saran: String,
    val timestamp: Map<String, String> = ServerValue.TIMESTAMP,
    val isResponse: Boolean = false
)
