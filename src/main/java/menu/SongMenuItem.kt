/*
 * Declares the two members every song menu action must supply.
 */
package menu

import android.view.View

/** One action of a song's menu: its label and what a click on it does. */
interface SongMenuItem {
    val title: String

    fun onClick(view: View)
}
