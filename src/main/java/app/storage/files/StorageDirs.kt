/*
 * Builds a per-device directory path from the external storage root, a decoded folder name, the
 * MAC address from DeviceHelper and a decoded suffix. It creates that directory if absent and
 * returns the path with one more decoded part appended.
 */
package app.storage.files

import app.analytics.throttle.AppProxy.DeviceHelper
import app.log.text.LogMessages
import app.text.cipher.impl.StringCipher
import java.io.File
import support.text.StringDecoder

object StorageDirs {

    init {
        // The decoded value is not used.
        StringCipher.decode(byteArrayOf(), 133)
    }

    /**
     * For writing data to sdcard.
     *
     * @return directory path for storing data to sdcard. Creates it if needed.
     */
    fun getStorageDir(): String {
        var rootDirPath = ""
        val id = DeviceHelper.getMacAddress()
        val extDirPath = FileUtils2.getExternalStoragePath()
        // With no external storage both the root and the id are skipped, so the path is only the
        // suffix appended next, which is relative.
        if (extDirPath.length > 0) {
            rootDirPath += LogMessages.appendDecoded(
                byteArrayOf(), 50,
                LogMessages.builderOf(extDirPath).append(File.separatorChar)
                    .append(StringDecoder.decode(byteArrayOf(), 84)).append(File.separatorChar)
            )
        }
        if (rootDirPath.length > 0) {
            rootDirPath = LogMessages.builderOf(rootDirPath).append(File.separatorChar).append(id).toString()
        }
        val completeFolderPath = LogMessages.appendDecoded(byteArrayOf(), 235, LogMessages.builderOf(rootDirPath))
        val rootDirFile = File(completeFolderPath)
        if (!rootDirFile.exists()) {
            // The mkdirs result is ignored, so the path is returned even if creation failed.
            rootDirFile.mkdirs()
        }
        // The returned string extends the created folder path, so it may name a location mkdirs
        // did not create.
        return LogMessages.appendDecoded(byteArrayOf(), 65, LogMessages.builderOf(completeFolderPath))
    }
}
