/*
 * Realtime Database record for judulKerusakan and deskripsiKerusakan. Its default timestamp is the
 * server-time placeholder, which the database fills in on write.
 */
package id.talmenix.dmnutriassist.app.sync.model

import androidx.annotation.Keep

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.ServerValue

@IgnoreExtraProperties
@Keep
data class LaporanKerusakan @JvmOverloads constructor(
    val judulKerusakan: String,
    val deskripsiKerusakan: String,
    val timestamp: Map<String, String> = ServerValue.TIMESTAMP,
    val isResponse: Boolean = false
)
