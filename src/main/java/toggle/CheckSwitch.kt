package toggle

import android.content.Context
import androidx.appcompat.widget.SwitchCompat

/** The on/off switch of a settings row. */
class CheckSwitch(context: Context) : SwitchCompat(context)
