/*
 * Renders one of two panels chosen by section: 0 gives help actions, and any other value gives a
 * read-only memory report. Every label goes through Localizer.localize with an English and a
 * French string. The memory panel reads device figures from Build, ActivityManager and the Java
 * Runtime on each recomposition, and adds the size of the drawing that is open, if any. Values in
 * bytes are shown through formatMegabytes.
 */
package app.syvotia

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun HelpAndMemoryContent(context: Context, section: Int) {
    // Any section other than 0, including negative values, falls through to the memory panel.
    when (section) {
        // Help screen: show the bubbles again or replay the guided tour
        0 -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            val helpTitle = Localizer.localize("Help", "Aide")
            TextComposable(helpTitle)
            val helpIntro = Localizer.localize(
                "Help bubbles appear the first time you use something, and every « ? » opens the help of what is next to it. Each bubble has a Listen button.",
                "Les bulles d'aide apparaissent la première fois que tu utilises quelque chose, et chaque « ? » ouvre l'aide de ce qui est à côté. Chaque bulle a un bouton Écouter."
            )
            Text(helpIntro, color = HelpTextColor, fontSize = 13.sp, lineHeight = 19.sp)
            val showHelpLabel = Localizer.localize("Show the help bubbles again", "Revoir les bulles d'aide")
            // Keying remember on context keeps the same lambda across recompositions, so ActionRow
            // is not given a new callback each time; a different context creates a new one.
            val onShowHelp = remember(context) { { showHelpBubblesAgain(context) } }
            ActionRow(showHelpLabel, Icons.Filled.Lightbulb, false, onShowHelp, null)
            val tourLabel = Localizer.localize("Replay the guided tour", "Revoir la visite guidée")
            val onReplayTour = remember(context) { { replayGuidedTour(context) } }
            ActionRow(tourLabel, Icons.Filled.Explore, false, onReplayTour, null)
        }
        // Memory screen: what this device can actually hold (no benchmarks, just the platform's own numbers)
        else -> Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            val deviceTitle = Localizer.localize("This tablet", "Cette tablette")
            TextComposable(deviceTitle)
            // Chip name; before API 31 only the hardware name is available.
            val chipLabel = Localizer.localize("Chip", "Puce")
            val chipValue = if (Build.VERSION.SDK_INT >= 31) {
                "${Build.SOC_MANUFACTURER} ${Build.SOC_MODEL}"
            } else {
                Build.HARDWARE
            }
            // trim removes leading or trailing blanks, such as the joining space when a SoC field
            // is blank.
            InfoRow(chipLabel, chipValue.trim())
            val ramLabel = Localizer.localize("Tablet memory (RAM)", "Mémoire de la tablette (RAM)")
            // Total device RAM, 0 when it can't be read
            val ramBytes = runCatching {
                // The cast throws if the service is of another type. runCatching turns that, and
                // any failure of getMemoryInfo, into 0.
                val manager = context.getSystemService("activity") as ActivityManager
                val info = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(info)
                info.totalMem
            }.getOrDefault(0L)
            InfoRow(ramLabel, formatMegabytes(ramBytes))
            val appHeapLabel = Localizer.localize("Memory given to the app", "Mémoire accordée à l'appli")
            // maxMemory is the heap ceiling this process may grow to, not the amount in use.
            InfoRow(appHeapLabel, formatMegabytes(Runtime.getRuntime().maxMemory()))
            val usedLabel = Localizer.localize("Used right now", "Utilisée en ce moment")
            val rt = Runtime.getRuntime()
            // totalMemory minus freeMemory is the heap currently occupied by objects, including
            // garbage not yet collected.
            InfoRow(usedLabel, formatMegabytes(rt.totalMemory() - rt.freeMemory()))
            // What the open drawing costs (pixel layers + undo/redo history)
            val live = EditorState.getCurrentEditor()
            if (live != null) {
                val drawingLabel = Localizer.localize("Open drawing (pixels + undo)", "Dessin ouvert (pixels + annulation)")
                // Layers and both history stacks are summed; an empty stack adds 0.
                val layerBytes = live.layers.sumOf { it.estimateBytes() }
                val undoBytes = live.history.undo.sumOf { it.step.estimateBytes() }
                val redoBytes = live.history.redo.sumOf { it.step.estimateBytes() }
                InfoRow(drawingLabel, formatMegabytes(layerBytes + undoBytes + redoBytes))
            }
            // Rough count of full-colour layers that fit in 55% of the app's heap, at 4 bytes per pixel.
            InfoRow(Localizer.localize("Full layers at 2048 px", "Calques pleins en 2048 px"), "≈ ${(Runtime.getRuntime().maxMemory() * 0.55 / (2048L * 2048L * 4L)).toInt()}")
            // The same heap over 67108864 bytes per 4096-px layer gives 4.4, shown as ≈ 4.
            InfoRow(Localizer.localize("Full layers at 4096 px", "Calques pleins en 4096 px"), "≈ ${(Runtime.getRuntime().maxMemory() * 0.55 / (4096L * 4096L * 4L)).toInt()}")
        }
    }
}
