/*
 * Ignores which button and dialog fired and calls fetchConfig with the same activity again.
 */
package app.screens

import android.content.DialogInterface
import pol.animalmod.minecraft.MainActivity_vhglak

/** The load-error dialog's Repeat button: requests the config again. */
class RetryClickListener(val mainActivity: MainActivity_vhglak) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fetchConfig(mainActivity)
    }
}
