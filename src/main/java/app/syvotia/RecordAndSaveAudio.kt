/*
 * Records the microphone for as long as the finger is pressed and stores the take as a WAV sound.
 * On press it checks the permission, creates an AudioRecord and starts a thread that fills
 * audioPlayer.samples. On release it stops the thread and the recorder, trims silence, wraps the
 * samples in a 44-byte header, stores the bytes in the sound set's params under a random key
 * and calls addSound. recordingState is true while the button is held.
 */
package app.syvotia

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.brararex.syvotia.MainActivity
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import studio.EditorHost

internal class RecordAndSaveAudio(
    private val context: Context,
    private val activity: EditorHost,
    private val viewModel: FlipbookEditor,
    private val recordingState: MutableState<Boolean>
) {
    suspend fun PressGestureScope.invoke(offset: Offset) {
        // Without the permission the permission name is passed to contentPicker.a and this press
        // returns without recording.
        if (T0.b_2.x(
                context,
                "android.permission.RECORD_AUDIO"
            ) != PackageManager.PERMISSION_GRANTED) {
            (activity as MainActivity).requestLauncher.a("android.permission.RECORD_AUDIO")
            return
        }
        val audioPlayer = viewModel.audioPlayer
        // If a recording is already running, setup is skipped and this press only waits for
        // release and then finishes that recording.
        if (!audioPlayer.recording) {
            val sampleRate = 44100
            val bufferSize = AudioRecord.getMinBufferSize(
                sampleRate,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )
            // A thrown constructor error becomes null, so it and an uninitialized record both lead
            // to the same message below. The buffer given to AudioRecord is at least 8192 bytes,
            // whatever getMinBufferSize reports.
            val newRecord = try {
                AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    max(bufferSize, 8192)
                )
            } catch (e: Throwable) {
                null
            }
            if (newRecord == null || newRecord.state != AudioRecord.STATE_INITIALIZED) {
                // An uninitialized record is still released before returning.
                newRecord?.release()
                EditorState.showToast(
                    Localizer.localize(
                        "The microphone isn't available",
                        "Le micro n'est pas disponible"
                    )
                )
                return
            }
            // 8 seconds at 44.1 kHz
            audioPlayer.samples = ShortArray(352800)
            // The count is reset before the thread starts, because the thread writes at offset
            // sampleCount.
            audioPlayer.sampleCount = 0
            audioPlayer.recorder = newRecord
            audioPlayer.recording = true
            newRecord.startRecording()
            // The reader thread stops when recording is cleared on release, when the 352800-sample
            // buffer is full, or when read returns zero or an error code. Each read asks for at
            // most bufferSize samples and never more than the space left.
            audioPlayer.recordThread = Thread {
                while (audioPlayer.recording && audioPlayer.sampleCount < audioPlayer.samples.size) {
                    val read = newRecord.read(
                        audioPlayer.samples,
                        audioPlayer.sampleCount,
                        minOf(bufferSize, audioPlayer.samples.size - audioPlayer.sampleCount)
                    )
                    if (read <= 0) break
                    audioPlayer.sampleCount += read
                }
            }.also { it.start() }
        }
        // Set only after setup succeeds; the early returns above leave it unchanged.
        recordingState.value = true
        tryAwaitRelease()

        recordingState.value = false
        var wav: ByteArray? = null
        val recorder = viewModel.audioPlayer
        if (recorder.recorder != null) {
            // Order matters: clearing recording ends the thread's loop, join waits up to 500 ms
            // for its last read, and only then is the record stopped and released.
            recorder.recording = false
            recorder.recordThread?.join(500L)
            // A failing stop() is ignored so that release() still runs.
            recorder.recorder?.let { record ->
                runCatching { record.stop() }
                record.release()
            }
            // Clearing record means a later release skips this block.
            recorder.recorder = null
            // Shorter takes leave wav null, which shows the too-short message below.
            val count = recorder.sampleCount
            // At least 0.2 s of audio
            if (count >= 8820) {
                // copyOf(count) drops the unused tail of the 8-second buffer.
                var samples = recorder.samples.copyOf(count)
                // Trim the silence, keeping 20 ms before and 100 ms after the voice
                var start = samples.indexOfFirst { abs(it.toInt()) > 600 }
                if (start >= 0) {
                    // Example: the first loud sample at 10000 and the last at 200000 give start
                    // 9118 and end 204410, so 195292 samples remain.
                    start -= 882
                    if (start < 0) {
                        start = 0
                    }
                    var end = samples.indexOfLast { abs(it.toInt()) > 600 } + 4410
                    // end is exclusive and capped at samples.size; a last loud sample at 299000 in
                    // a 300000-sample take gives 303410, which becomes 300000.
                    if (end > samples.size) {
                        end = samples.size
                    }
                    if (end > start) {
                        samples = samples.copyOfRange(start, end)
                    }
                }
                // 16-bit mono PCM WAV file
                val dataSize = samples.size * 2
                // Each sample takes 2 bytes plus 44 for the header: 44100 samples give 88200 data
                // bytes in an 88244-byte array. RIFF stores all integer fields little-endian.
                val buffer = ByteBuffer.allocate(dataSize + 44).order(ByteOrder.LITTLE_ENDIAN)
                // The RIFF size counts everything after its own 8-byte header: 36 header bytes
                // plus the data.
                buffer.put("RIFF".toByteArray()).putInt(dataSize + 36)
                buffer.put("WAVE".toByteArray())
                // fmt body is 16 bytes: format 1 (PCM), 1 channel, 44100 Hz, byte rate 44100 × 2 =
                // 88200, block align 2, 16 bits per sample.
                buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(44100).putInt(88200)
                    .putShort(2).putShort(16)
                buffer.put("data".toByteArray()).putInt(dataSize)
                for (sample in samples) {
                    buffer.putShort(sample)
                }
                wav = buffer.array()
            }
        }
        if (wav == null) {
            EditorState.showToast(
                Localizer.localize(
                    "Too short: hold the button while you speak",
                    "Trop court : garde le bouton appuy\u00e9 pendant que tu parles"
                )
            )
        } else {
            // The first 8 characters of a random UUID form the key; the bytes are stored under it
            // and addSound receives "r:" followed by the key.
            val id = UUID.randomUUID().toString().take(8)
            viewModel.soundSet.params[id] = wav
            viewModel.addSound("r:$id")
            // The number shown is pages.current + 1, so the first image reads as 1.
            EditorState.showToast(
                Localizer.localize(
                    "Your voice is on image " + (viewModel.currentFrameIndex.h() + 1),
                    "Ta voix est sur l'image " + (viewModel.currentFrameIndex.h() + 1)
                )
            )
        }
    }
}
