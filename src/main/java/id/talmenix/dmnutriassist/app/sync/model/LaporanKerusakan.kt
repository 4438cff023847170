package id.talmenix.dmnutriassist.app.sync.model

import androidx.annotation.Keep

import p5.h_2
import p5.k_2

@h_2
@Keep
data class LaporanKerusakan(
    val judulKerusakan: String,
    val deskripsiKerusakan: String,
    val timestamp: Map<String, String> = k_2.a,
    val isResponse: Boolean = false
)
