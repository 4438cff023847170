package app.util.view

import android.widget.TextView

/**
 * The text colour of a TextView as a property (a colour value, not a resource id).
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
